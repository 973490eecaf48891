/*
 * Holds one parsed reply for the liked-pages list: an error flag and a list of page entries, each
 * with ids, text, a date string and two image records. LikePageListActivity reads isError first
 * and only then takes getPage_likes to append to its adapter. All members are plain fields with
 * matching getters and setters; nothing is checked, converted or defaulted, so absent values stay
 * null, or 0 for the ids and false for the flag.
 */
package com.renvitia.vivacampaign.main.page.seeall.likepagelist;

import java.util.List;

public class LikePageListApi {
    /**
     * When true, the activity shows a status toast and does not read page_likes.
     */
    private boolean error;

    /**
     * The getter returns this list itself, not a copy, so changes made through it change this
     * object.
     */
    private List<PageLikesEntity> page_likes;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setPage_likes(List<PageLikesEntity> page_likes) {
        this.page_likes = page_likes;
    }

    public boolean isError() {
        return error;
    }

    /**
     * May return null if the reply carried no list.
     */
    public List<PageLikesEntity> getPage_likes() {
        return page_likes;
    }

    /**
     * One entry of page_likes, passed unchanged in the list given to LikePageListAdapter.addAll.
     */
    public static class PageLikesEntity {
        private int page_id;
        private int user_id;
        private String page_name;
        private String page_description;

        /**
         * The page image and cover image use separate types with the same five fields, so one
         * cannot be assigned where the other is expected.
         */
        private PageImageEntity page_image;

        private PageCoverImageEntity page_cover_image;
        /**
         * Kept as the raw string; no date parsing happens here.
         */
        private String page_datetime;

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

        public PageImageEntity getPage_image() {
            return page_image;
        }

        public PageCoverImageEntity getPage_cover_image() {
            return page_cover_image;
        }

        public String getPage_datetime() {
            return page_datetime;
        }

        /**
         * Five string variants of one image; each is stored and returned exactly as given, with no
         * check that it is a valid address.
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
         * Same layout as PageImageEntity but a distinct type, so values must be copied field by
         * field to move between them.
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
