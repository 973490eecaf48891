/*
 * Holds one reply of the group-users request made by Join_GroupUser: an error flag and a list of
 * users, each with profile, account and image fields. Join_GroupUser reads only isError and
 * getGroup_user and hands the list to its adapter. The setters and getters store and return values
 * without checks. The nested classes give that list, and each user's image, their shape.
 */
package com.renvitia.vivacampaign.main.group.joined;

import java.util.List;

public class JoinGroupUserApi {

    /**
     * Defaults to false when never set, so a reply without this flag counts as success in
     * Join_GroupUser.
     */
    private boolean error;

    /**
     * Null until set. Join_GroupUser passes it to mAdapter.addAll whenever error is false.
     */
    private List<GroupUserEntity> group_user;

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * here.
     */
    public void setGroup_user(List<GroupUserEntity> group_user) {
        this.group_user = group_user;
    }

    public boolean isError() {
        return error;
    }

    public List<GroupUserEntity> getGroup_user() {
        return group_user;
    }

    /**
     * One member of the group as carried in the reply. Fields run from identity and profile,
     * through image data, to account and session values.
     */
    public static class GroupUserEntity {
        /**
         * A primitive, so it reads 0, not null, when no value was given. The same holds for
         * user_reset_pwd.
         */
        private int user_id;
        private String user_fname;
        private String user_lname;
        private String user_email;
        private String user_password;
        private String user_country;
        private String user_role;
        private String user_gender;
        private String user_dob;
        /**
         * Typed as Object, as are array_image, logo and reason, so a reader must check the runtime
         * type before using the value.
         */
        private Object user_desc;
        /**
         * image_info :
         * original :
         * thumbnail :
         * mini :
         * large :
         */

        private UserImageEntity user_image;
        private Object array_image;
        private Object logo;
        private String api_key;
        private String token;
        private String device;
        private String status;
        private Object reason;
        private int user_reset_pwd;
        private String last_page;
        /**
         * Dates such as user_dob and user_datetime are kept as raw strings. Nothing here parses or
         * checks their format.
         */
        private String user_datetime;

        /**
         * Each setter below only assigns its argument, so null or empty values pass through
         * unchanged.
         */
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

        public void setUser_desc(Object user_desc) {
            this.user_desc = user_desc;
        }

        public void setUser_image(UserImageEntity user_image) {
            this.user_image = user_image;
        }

        public void setArray_image(Object array_image) {
            this.array_image = array_image;
        }

        public void setLogo(Object logo) {
            this.logo = logo;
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

        public void setReason(Object reason) {
            this.reason = reason;
        }

        public void setUser_reset_pwd(int user_reset_pwd) {
            this.user_reset_pwd = user_reset_pwd;
        }

        public void setLast_page(String last_page) {
            this.last_page = last_page;
        }

        public void setUser_datetime(String user_datetime) {
            this.user_datetime = user_datetime;
        }

        /**
         * Each getter below returns the stored value as is. String and Object fields return null
         * when never set.
         */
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

        public Object getUser_desc() {
            return user_desc;
        }

        /**
         * Returns null when no image was set, so callers must check before reading its sizes.
         */
        public UserImageEntity getUser_image() {
            return user_image;
        }

        public Object getArray_image() {
            return array_image;
        }

        public Object getLogo() {
            return logo;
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

        public Object getReason() {
            return reason;
        }

        public int getUser_reset_pwd() {
            return user_reset_pwd;
        }

        public String getLast_page() {
            return last_page;
        }

        public String getUser_datetime() {
            return user_datetime;
        }

        /**
         * Image data of one user: an info string plus four strings, one per size name. None is
         * parsed here, and all are null until set.
         */
        public static class UserImageEntity {
            private String image_info;
            private String original;
            private String thumbnail;
            private String mini;
            private String large;

            /**
             * Setters and getters here also only store and return, with no checks.
             */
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
