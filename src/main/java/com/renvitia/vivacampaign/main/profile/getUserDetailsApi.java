/*
 * Holds one user-details response: an error flag plus a result record of profile fields, two image
 * records with several address variants each, and follow and volunteer records that each pair an
 * id with a status. Pro_Activity receives an instance from its details request and reads result
 * only when the error flag is false. It builds the toolbar title from the first and last names and
 * keeps the instance so that image taps can open the original user or cover image address.
 */
package com.renvitia.vivacampaign.main.profile;

public class getUserDetailsApi {


    /**
     * When true, Pro_Activity drops the response without a message and never reads result; if
     * nothing sets it, it keeps the Java default, false.
     */
    private boolean error;

    /**
     * Null when nothing sets it, yet once the error flag is false, Pro_Activity's title and image
     * code dereference it without a check.
     */
    private ResultEntity result;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public boolean isError() {
        return error;
    }

    public ResultEntity getResult() {
        return result;
    }

    /**
     * Profile record for one user. Fields that are never set keep Java defaults: 0 for the int
     * fields and null for the rest.
     */
    public static class ResultEntity {
        /**
         * Sent as the target id by Pro_Activity's follow and volunteer requests.
         */
        private int user_id;
        /**
         * Used together with user_lname to build Pro_Activity's toolbar title, which needs both to
         * be non-null.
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
         * Typed Object, so the runtime type depends on how the response is converted, and a reader
         * has to check it before casting; the same holds for logo, reason and user_reset_pwd.
         */
        private Object user_desc;
        /**
         * Its original address is what Pro_Activity's profile-image viewer opens.
         */
        private UserImageEntity user_image;
        /**
         * Its original address is what the cover viewer opens when the placeholder view is tapped.
         */
        private CoverImageEntity cover_image;
        private Object logo;
        private String api_key;
        private String token;
        private String device;
        private String status;
        private Object reason;
        private Object user_reset_pwd;
        private String last_page;
        private String user_datetime;

        public String getPolitical_party() {
            return political_party;
        }

        public void setPolitical_party(String political_party) {
            this.political_party = political_party;
        }

        private String political_party;
        /**
         * Both counts default to 0 when unset.
         */
        private int followers_cnt;
        private int volunteer_cnt;


        /**
         * Pro_Activity's row handlers reach both link records through getters and dereference them
         * without a null check.
         */
        private UserFollowIdEntity user_follow_id;
        private UserVolunteerIdEntity user_volunteer_id;

        /**
         * Setters assign the value as given, with no checks, so null is stored like any other
         * value.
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

        public void setCover_image(CoverImageEntity cover_image) {
            this.cover_image = cover_image;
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

        public void setUser_reset_pwd(Object user_reset_pwd) {
            this.user_reset_pwd = user_reset_pwd;
        }

        public void setLast_page(String last_page) {
            this.last_page = last_page;
        }

        public void setUser_datetime(String user_datetime) {
            this.user_datetime = user_datetime;
        }

        public void setFollowers_cnt(int followers_cnt) {
            this.followers_cnt = followers_cnt;
        }

        public void setVolunteer_cnt(int volunteer_cnt) {
            this.volunteer_cnt = volunteer_cnt;
        }

        public void setUser_follow_id(UserFollowIdEntity user_follow_id) {
            this.user_follow_id = user_follow_id;
        }

        public void setUser_volunteer_id(UserVolunteerIdEntity user_volunteer_id) {
            this.user_volunteer_id = user_volunteer_id;
        }

        /**
         * Getters return the stored references themselves, so a caller that changes a returned
         * nested record changes it here as well, which is how Pro_Activity updates link state.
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

        public UserImageEntity getUser_image() {
            return user_image;
        }

        public CoverImageEntity getCover_image() {
            return cover_image;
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

        public Object getUser_reset_pwd() {
            return user_reset_pwd;
        }

        public String getLast_page() {
            return last_page;
        }

        public String getUser_datetime() {
            return user_datetime;
        }

        public int getFollowers_cnt() {
            return followers_cnt;
        }

        public int getVolunteer_cnt() {
            return volunteer_cnt;
        }

        public UserFollowIdEntity getUser_follow_id() {
            return user_follow_id;
        }

        public UserVolunteerIdEntity getUser_volunteer_id() {
            return user_volunteer_id;
        }

        /**
         * Volunteer link pair: Pro_Activity sets both fields to 0 after a successful cancel, and
         * after a successful send it stores the returned volunteer id with status 0; a cancel
         * sends whatever volunteer_id holds at that time.
         */
        public static class UserVolunteerIdEntity {
            private int volunteer_id;
            private int volunteer_status;

            public void setVolunteer_id(int volunteer_id) {
                this.volunteer_id = volunteer_id;
            }

            public void setVolunteer_status(int volunteer_status) {
                this.volunteer_status = volunteer_status;
            }

            public int getVolunteer_id() {
                return volunteer_id;
            }

            public int getVolunteer_status() {
                return volunteer_status;
            }
        }

        /**
         * Follow link pair, handled the same way as the volunteer pair: both fields go to 0 after
         * a cancel, and the server's id with status 0 after a send.
         */
        public static class UserFollowIdEntity {
            private int follow_id;
            private int followstatus;

            /**
             * delete_follow_Request sends whatever value is here, so it must hold the id from the
             * response or from an earlier send.
             */
            public void setFollow_id(int follow_id) {
                this.follow_id = follow_id;
            }

            public void setFollowstatus(int followstatus) {
                this.followstatus = followstatus;
            }

            public int getFollow_id() {
                return follow_id;
            }

            public int getFollowstatus() {
                return followstatus;
            }
        }

        /**
         * Has the same five address fields as UserImageEntity; the two are separate types with the
         * same shape.
         */
        public static class CoverImageEntity {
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

            /**
             * Pro_Activity passes this to Uri.parse and gives the result to the image viewer as
             * its only entry.
             */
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
         * Image record for the profile picture; original is the address the viewer opens.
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
