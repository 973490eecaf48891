/*
 * Holds response-shaped data as plain Java objects: an error flag and a list of result records.
 * Each record is a user record with a nested set of image strings. RequestApi, ResultEntity and
 * UserImageEntity only store and return what their setters receive, with no checks or conversion,
 * so a value read back is exactly the one set. Field names keep underscore keys such as user_fname
 * and api_key, and the getter and setter names follow them.
 */
package com.renvitia.vivacampaign.main.request;

import java.util.List;

public class RequestApi {

    /**
     * Reads false until setError(true) is called, since a Java boolean field defaults to false.
     */
    private boolean error;
    /**
     * Stays null, not empty, until setResult is called, so callers must check for null; getResult
     * returns this same list reference, so a change a caller makes to the list is also seen here.
     */
    private List<ResultEntity> result;

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Stores the given list reference itself without copying it; passing null clears the result.
     */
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
     * One record in result, holding user fields, a nested image record, and follow, volunteer and
     * type values; because it is static it can be built without a RequestApi instance.
     */
    public static class ResultEntity {

        /**
         * The three int ids read as 0 until they are set, so these getters alone cannot tell a
         * stored 0 from a value that was never set.
         */
        private int user_id;
        /**
         * The String fields, user_dob and user_datetime included, are kept as text with no
         * parsing, and each reads as null until its setter runs.
         */
        private String user_fname;
        private String user_lname;
        private String user_email;
        private String user_password;
        private String user_country;
        private String user_role;
        private String user_gender;
        private String user_dob;
        /**
         * Null until setUser_image is called, so getUser_image().getThumbnail() throws
         * NullPointerException for a record without an image.
         */
        private UserImageEntity user_image;
        private String api_key;
        private String token;
        private String device;
        private String status;
        private String last_page;
        private String user_datetime;
        private int follow_id;
        private String type;
        private int volunteer_id;

        public void setFollow_id(int follow_id) {
            this.follow_id = follow_id;
        }

        public void setVolunteer_id(int volunteer_id) {
            this.volunteer_id = volunteer_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_fname(String user_fname) {
            this.user_fname = user_fname;
        }

        public void setUser_lname(String user_lname) {
            this.user_lname = user_lname;
        }

        public void setUser_email(String user_email) {
            this.user_email = user_email;
        }

        public void setUser_password(String user_password) {
            this.user_password = user_password;
        }

        public void setUser_country(String user_country) {
            this.user_country = user_country;
        }

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public void setUser_dob(String user_dob) {
            this.user_dob = user_dob;
        }

        public void setUser_image(UserImageEntity user_image) {
            this.user_image = user_image;
        }

        public void setApi_key(String api_key) {
            this.api_key = api_key;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setLast_page(String last_page) {
            this.last_page = last_page;
        }

        public void setUser_datetime(String user_datetime) {
            this.user_datetime = user_datetime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getFollow_id() {
            return follow_id;
        }

        public int getVolunteer_id() {
            return volunteer_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_fname() {
            return user_fname;
        }

        public String getUser_lname() {
            return user_lname;
        }

        public String getUser_email() {
            return user_email;
        }

        public String getUser_password() {
            return user_password;
        }

        public String getUser_country() {
            return user_country;
        }

        public String getUser_role() {
            return user_role;
        }

        public String getUser_gender() {
            return user_gender;
        }

        public String getUser_dob() {
            return user_dob;
        }

        public UserImageEntity getUser_image() {
            return user_image;
        }

        public String getApi_key() {
            return api_key;
        }

        public String getToken() {
            return token;
        }

        public String getDevice() {
            return device;
        }

        public String getStatus() {
            return status;
        }

        public String getLast_page() {
            return last_page;
        }

        public String getUser_datetime() {
            return user_datetime;
        }

        public String getType() {
            return type;
        }


        /**
         * Image strings for one user, one field per size name plus image_info; because it is a
         * static nested class it is created on its own and attached through setUser_image.
         */
        public static class UserImageEntity {

            /**
             * All five fields read as null until set, and nothing here checks their format or
             * links one size to another.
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
    }
}
