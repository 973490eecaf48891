/*
 * Carries a search reply: an error flag and a list of results, each one a user or a page as its
 * type string tells. The search adapter uses the user id, name, role and image for user results,
 * and the page id, name and image for page results. Both image holders keep the same five strings,
 * of which the adapter reads only the thumbnail.
 */
package com.renvitia.vivacampaign.main.search;

import java.util.ArrayList;

public class SearchApi {
    private boolean error;
    /**
     * Null until set, since the field has no initial value.
     */
    private ArrayList<SearchEntity> search;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setSearch(ArrayList<SearchEntity> search) {
        this.search = search;
    }

    public boolean isError() {
        return error;
    }

    public ArrayList<SearchEntity> getSearch() {
        return search;
    }

    public static class SearchEntity {
        /**
         * Decides which fields apply: the search adapter compares it with the user string
         * resource, and any other value makes the result a page.
         */
        private String type;
        /**
         * Ids default to 0 when never set, as an int cannot be null.
         */
        private int page_id;
        private String page_name;
        /**
         * Read only for page rows, where the adapter takes its thumbnail.
         */
        private PageImageEntity page_image;
        private int user_id;
        private String user_name;
        /**
         * The adapter checks this for null and shows no picture then.
         */
        private UserImageEntity user_image;
        /**
         * Displayed only on user rows; page rows set it on a hidden view.
         */
        private String user_role;

        public void setType(String type) {
            this.type = type;
        }

        public void setPage_id(int page_id) {
            this.page_id = page_id;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public void setPage_image(PageImageEntity page_image) {
            this.page_image = page_image;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_image(UserImageEntity user_image) {
            this.user_image = user_image;
        }

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }

        public String getType() {
            return type;
        }

        public int getPage_id() {
            return page_id;
        }

        public String getPage_name() {
            return page_name;
        }

        public PageImageEntity getPage_image() {
            return page_image;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public UserImageEntity getUser_image() {
            return user_image;
        }

        public String getUser_role() {
            return user_role;
        }

        /**
         * Image links in several sizes; for page rows the adapter reads thumbnail and hands it to
         * Uri.parse.
         */
        public static class PageImageEntity {
            private String original;
            private String large;
            private String thumbnail;
            private String mini;
            private String image_info;

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setMini(String mini) {
                this.mini = mini;
            }

            public void setImage_info(String image_info) {
                this.image_info = image_info;
            }

            public String getOriginal() {
                return original;
            }

            public String getLarge() {
                return large;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getMini() {
                return mini;
            }

            public String getImage_info() {
                return image_info;
            }
        }

        /**
         * Same five strings as the page image; the adapter passes thumbnail to Util.getUri after
         * checking this holder itself for null.
         */
        public static class UserImageEntity {
            private String original;
            private String large;
            private String thumbnail;
            private String mini;
            private String image_info;

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setLarge(String large) {
                this.large = large;
            }

            public void setThumbnail(String thumbnail) {
                this.thumbnail = thumbnail;
            }

            public void setMini(String mini) {
                this.mini = mini;
            }

            public void setImage_info(String image_info) {
                this.image_info = image_info;
            }

            public String getOriginal() {
                return original;
            }

            public String getLarge() {
                return large;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getMini() {
                return mini;
            }

            public String getImage_info() {
                return image_info;
            }
        }
    }
}
