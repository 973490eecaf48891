package com.renvitia.vivacampaign.main.political.list;

import java.util.List;

/**
 * Models the user list reply for a political id with plain getters and setters whose names match
 * the keys listed in its comments: an error flag and a list of ResultEntity user records. Each
 * record has an optional image made of five string fields. PoliticalActivity checks isError and
 * passes getResult to its adapter. Nothing here validates or converts values: each getter returns
 * the field as set, null when unset, and the birth date and datetime fields stay strings.
 */
public class PoliticalUserListApi {

    /**
     * error : false
     * result : list of users
     */

    private boolean error;
    /**
     * user_id : 23
     * user_fname :
     * user_lname :
     * user_email :
     * user_password :
     * user_country : ET
     * user_role : Citizen
     * user_gender : male
     * user_dob : null
     * user_image : {"image_info":"","original":"","thumbnail":"","mini":"","large":""}
     * api_key :
     * token :
     * device :
     * status :
     * last_page :
     * user_datetime : 2016-07-27 08:54:29 pm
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

    /**
     * Null when no list was set. PoliticalActivity passes this straight to its adapter's addAll
     * after a reply without the error flag.
     */
    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * One user record. user_id is the only numeric field and reads 0 when unset, and every field
     * except user_dob has a matching setter.
     */
    public static class ResultEntity {
        private int user_id;
        private String user_fname;
        private String user_lname;
        private String user_email;
        private String user_password;
        /**
         * Stored as given, with no check of the country code here.
         */
        private String user_country;
        /**
         * Free text, with no set of allowed roles enforced here.
         */
        private String user_role;
        private String user_gender;
        /**
         * Held as a String, but its getter returns Object and it has no setter.
         */
        private String user_dob;
        /**
         * image_info :
         * original :
         * thumbnail :
         * mini :
         * large :
         */

        private UserImageEntity user_image;
        private String api_key;
        private String token;
        private String device;
        private String status;
        private String last_page;
        /**
         * Kept as the raw string from the reply, and nothing here parses the date or time.
         */
        private String user_datetime;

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

        /**
         * Returns the String field typed as Object, so a cast to String is needed to use it as
         * text.
         */
        public Object getUser_dob() {
            return user_dob;
        }

        /**
         * May be null when the record has no image object.
         */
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

        /**
         * Holds the user's image variants as strings. It has the same five fields as the page
         * image types but is a separate class, so it cannot stand in for them.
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
