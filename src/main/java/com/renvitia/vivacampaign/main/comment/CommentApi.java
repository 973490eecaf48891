/*
 * Models the reply to a comment-list request: an error flag and a list of comments, each carrying
 * ids, author names and images. Gson fills the private fields by name from the reply, so each
 * field name must match its JSON key. CommentActivity also uses the setters to build rows for new
 * comments. The date getter formats the stored value on every read.
 */
package com.renvitia.vivacampaign.main.comment;

import com.renvitia.vivacampaign.AppController;

import java.util.List;

public class CommentApi {

    /**
     * When true, CommentActivity ignores result and shows an error toast.
     */
    private boolean error;
    /**
     * Comments in the order the server sends them. CommentActivity reverses this list in place
     * before prepending it.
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

    public static class ResultEntity {
        private int post_comment_id;
        private int post_id;
        /**
         * Compared with the stored login user id to decide whether a row gets the edit menu.
         */
        private int user_id;
        private String post_comment;
        private String post_comment_datetime;
        private String user_fname;
        private String user_lname;
        private UserImageEntity user_image;

        public void setPost_comment_id(int post_comment_id) {
            this.post_comment_id = post_comment_id;
        }

        public void setPost_id(int post_id) {
            this.post_id = post_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setPost_comment(String post_comment) {
            this.post_comment = post_comment;
        }

        public void setPost_comment_datetime(String post_comment_datetime) {
            this.post_comment_datetime = post_comment_datetime;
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

        public int getPost_comment_id() {
            return post_comment_id;
        }

        public int getPost_id() {
            return post_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getPost_comment() {
            return post_comment;
        }

        public String getPost_comment_datetime() {
            // Returns AppController.getTime applied to the stored value, so a value set through
            // setPost_comment_datetime comes back reformatted rather than as given.
            return AppController.getInstance().getTime(post_comment_datetime);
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
         * Holds several strings for one user picture; the comment row uses only thumbnail, through
         * Util.getUri.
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
