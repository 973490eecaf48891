/*
 * Models the page list reply with plain getters and setters whose field names match the keys
 * listed in its comments: an error flag and a list of PagesEntity. Each PagesEntity has an
 * optional main image and an optional cover image, and both are made of the same five string
 * fields. OtherPageListAdapter keeps PagesEntity objects in its data list and reads the name,
 * description, image thumbnail and page_user_like to draw a row. It writes page_user_like back
 * after a like or dislike. No field is checked or converted here, and every getter returns what
 * was set, null included.
 */
package com.renvitia.vivacampaign.main.page.seeall.main;

import java.util.List;

public class PageListApi {

    /**
     * error : false
     * pages : list of pages
     */

    private boolean error;
    /**
     * page_id : 1
     * user_id : 16
     * page_name : unnamed
     * page_description : unknown
     * page_image : {"image_info":"","original":"","thumbnail":"","mini":"","large":""}
     * page_cover_image : {"image_info":"","original":"","thumbnail":"","mini":"","large":""}
     * page_datetime : 2016-08-03 10:43:09
     * page_user_like : 0
     */

    private List<PagesEntity> pages;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setPages(List<PagesEntity> pages) {
        this.pages = pages;
    }

    public boolean isError() {
        return error;
    }

    /**
     * Returns the list as stored, which is null when no list was set.
     */
    public List<PagesEntity> getPages() {
        return pages;
    }

    /**
     * One page entry and the element type of OtherPageListAdapter's data list. page_user_like is
     * the only field the adapter changes.
     */
    public static class PagesEntity {
        private int page_id;
        private int user_id;
        private String page_name;
        private String page_description;
        /**
         * image_info :
         * original :
         * thumbnail :
         * mini :
         * large :
         */

        private PageImageEntity page_image;
        /**
         * image_info :
         * original :
         * thumbnail :
         * mini :
         * large :
         */

        private PageCoverImageEntity page_cover_image;
        /**
         * Kept as the raw string from the reply, and nothing here parses it.
         */
        private String page_datetime;
        /**
         * The adapter reads this as a flag where 0 means not liked and any other value means
         * liked. After a like it holds the page_like_id from the server reply, and after a dislike
         * it holds 0.
         */
        private int page_user_like;

        public void setPage_id(int page_id) {
            this.page_id = page_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public void setPage_description(String page_description) {
            this.page_description = page_description;
        }

        public void setPage_image(PageImageEntity page_image) {
            this.page_image = page_image;
        }

        public void setPage_cover_image(PageCoverImageEntity page_cover_image) {
            this.page_cover_image = page_cover_image;
        }

        public void setPage_datetime(String page_datetime) {
            this.page_datetime = page_datetime;
        }

        public void setPage_user_like(int page_user_like) {
            this.page_user_like = page_user_like;
        }

        /**
         * The page id is put into the Intent that opens PageActivity, and it is sent with like and
         * dislike requests.
         */
        public int getPage_id() {
            return page_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getPage_name() {
            return page_name;
        }

        public String getPage_description() {
            return page_description;
        }

        /**
         * May be null, and the adapter then clears the row image instead of reading a thumbnail.
         */
        public PageImageEntity getPage_image() {
            return page_image;
        }

        public PageCoverImageEntity getPage_cover_image() {
            return page_cover_image;
        }

        public String getPage_datetime() {
            return page_datetime;
        }

        public int getPage_user_like() {
            return page_user_like;
        }

        /**
         * Image URI strings for the page's main image. The adapter reads only thumbnail.
         */
        public static class PageImageEntity {
            private String image_info;
            private String original;
            private String thumbnail;
            private String mini;
            private String large;

            public void setImage_info(String image_info) {
                this.image_info = image_info;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setMini(String mini) {
                this.mini = mini;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public String getImage_info() {
                return image_info;
            }

            public String getOriginal() {
                return original;
            }

            /**
             * The adapter passes this value straight to Uri.parse when a row is bound, with no
             * check for empty text.
             */
            public String getThumbnail() {
                return thumbnail;
            }

            public String getMini() {
                return mini;
            }

            public String getLarge() {
                return large;
            }
        }

        /**
         * Has the same five fields as PageImageEntity but is a separate type. Nothing in the
         * adapter reads the cover image.
         */
        public static class PageCoverImageEntity {
            private String image_info;
            private String original;
            private String thumbnail;
            private String mini;
            private String large;

            public void setImage_info(String image_info) {
                this.image_info = image_info;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setMini(String mini) {
                this.mini = mini;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public String getImage_info() {
                return image_info;
            }

            public String getOriginal() {
                return original;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getMini() {
                return mini;
            }

            public String getLarge() {
                return large;
            }
        }
    }
}
