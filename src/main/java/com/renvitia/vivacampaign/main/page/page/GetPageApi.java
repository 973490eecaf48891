/*
 * Holds the result of a page lookup: an error flag, the page record with its profile and cover
 * image variants, and two like-related numbers. MyPageActivity receives it in the get_page
 * callback. It checks isError first and only then reads getPage for the toolbar title, the header
 * row and the image viewers. The two nested image types have the same five string fields and carry
 * nothing beyond plain getters and setters.
 */
package com.renvitia.vivacampaign.main.page.page;

public class GetPageApi {

    /**
     * 0 when the viewer has not liked the page, else the viewer's like id; PageActivity toggles
     * and shows it.
     */
    private int like_user_id;

    /**
     * True marks a failed lookup; MyPageActivity then shows a toast and keeps none of the other
     * fields.
     */
    private boolean error;
    /**
     * Read only when error is false; its name becomes the toolbar title and its fields feed the
     * list header row.
     */
    private PageEntity page;
    private int page_like_user;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setPage(PageEntity page) {
        this.page = page;
    }

    public void setPage_like_user(int page_like_user) {
        this.page_like_user = page_like_user;
    }

    public boolean isError() {
        return error;
    }

    public PageEntity getPage() {
        return page;
    }

    public int getPage_like_user() {
        return page_like_user;
    }

    public int getLike_user_id() {
        return like_user_id;
    }

    public void setLike_user_id(int like_user_id) {
        this.like_user_id = like_user_id;
    }

    /**
     * One page record; page_id and user_id are plain ints, so a value never set reads as 0 rather
     * than null.
     */
    public static class PageEntity {
        private int page_id;
        private int user_id;
        private String page_name;
        private String page_description;
        /**
         * Profile picture: image_info goes into the header row, and original is opened full screen
         * from img_profile_view.
         */
        private PageImageEntity page_image;
        /**
         * Cover picture: large fills the placeholder view, and original is opened full screen from
         * img_Cover_view.
         */
        private PageCoverImageEntity page_cover_image;
        /**
         * Kept as the raw text received; nothing here parses it into a date.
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
         * Profile picture strings; MyPageActivity parses original with Uri.parse when the picture
         * is shown full screen, and hands image_info to the header row.
         */
        public static class PageImageEntity {
            /**
             * Handed unchanged to the header row's PostEntity constructor in set_Recycle.
             */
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
         * Same five fields as PageImageEntity but a separate type; MyPageActivity reads large for
         * the placeholder banner and original for the full-screen view.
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
