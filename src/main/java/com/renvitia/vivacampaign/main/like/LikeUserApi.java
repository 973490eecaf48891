/*
 * Holds one reply of the post-likes request: an error flag and a list of liking users, each with
 * like and post ids, a name, a like time and one set of image strings. LikeListActivity checks
 * isError and appends getResult to its adapter. Only getPost_like_datetime transforms data,
 * passing the stored time through AppController's getTime; each other getter returns its field as
 * stored.
 */
package com.renvitia.vivacampaign.main.like;

import com.renvitia.vivacampaign.AppController;

import java.util.List;

public class LikeUserApi {

    /**
     * False unless set, so a reply without the flag counts as a success.
     */
    private boolean error;

    /**
     * Null until set, so a success reply without this key hands null to the adapter.
     */
    private List<ResultEntity> result;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public boolean isError() {
        return error;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * One like entry; its int ids read as 0 when never set and its strings as null.
     */
    public static class ResultEntity {
        private int post_like_id;
        private int post_id;
        private int user_id;
        /**
         * Holds the raw value as received; only the getter formats it.
         */
        private String post_like_datetime;
        private String user_fname;
        private String user_lname;

        private UserImageEntity user_image;

        public void setPost_like_id(int post_like_id) {
            this.post_like_id = post_like_id;
        }

        public void setPost_id(int post_id) {
            this.post_id = post_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setPost_like_datetime(String post_like_datetime) {
            this.post_like_datetime = post_like_datetime;
        }

        public void setUser_fname(String user_fname) {
            this.user_fname = user_fname;
        }

        public void setUser_lname(String user_lname) {
            this.user_lname = user_lname;
        }

        public void setUser_image(UserImageEntity user_image) {
            this.user_image = user_image;
        }

        public int getPost_like_id() {
            return post_like_id;
        }

        public int getPost_id() {
            return post_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getPost_like_datetime() {
            // Formats on every call rather than once, so the field keeps the raw value and each
            // call redoes the work; the output form depends on AppController.getTime.
            return AppController.getInstance().getTime(post_like_datetime);
        }

        public String getUser_fname() {
            return user_fname;
        }

        public String getUser_lname() {
            return user_lname;
        }

        public UserImageEntity getUser_image() {
            return user_image;
        }

        /**
         * Separate from GroupSuggestApi's image type of the same shape, so the two cannot be
         * assigned to each other.
         */
        public static class UserImageEntity {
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
