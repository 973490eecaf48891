/*
 * Holds a volunteer list as plain data: an error flag and a list of ResultEntity rows. Each row
 * carries a volunteer record, a user's profile fields and a nested UserImageEntity with five image
 * strings. Every field is private, with a public setter and getter that store or return the value
 * unchanged. Nothing is parsed or checked, so dates and statuses stay strings and ids stay ints.
 */
package com.renvitia.vivacampaign.main.follower_volunteer.volunteer;

import java.util.List;

public class VolunteerOfUserApi {

    /**
     * Defaults to false, so an object whose setter never ran reads as no error.
     */
    private boolean error;
    /**
     * Null until setResult runs. getResult returns this same list reference, so changes made
     * through it show here.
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
     * Int fields default to 0 and strings to null when their setters never run, so an unset id
     * reads the same as an id of 0.
     */
    public static class ResultEntity {
        private int volunteer_id;
        private int volunteer_user;
        private int volunteer_of;
        /**
         * created_by is a String while the other ids in this row are ints, so comparing it with
         * user_id needs a conversion first.
         */
        private String created_by;
        /**
         * volunteer_status is a String, unlike followstatus in FollowerUserApi, which is an int.
         * Code handling both must compare them differently.
         */
        private String volunteer_status;
        private int user_id;
        private String user_fname;
        private String user_lname;
        private String user_role;
        /**
         * Null until setUser_image runs, so getUser_image().getLarge() throws NullPointerException
         * on an entry whose image was never set.
         */
        private UserImageEntity user_image;
        private String political_party;
        /**
         * Kept as a raw string, with no parsing or format check.
         */
        private String user_datetime;

        public void setVolunteer_id(int volunteer_id) {
            this.volunteer_id = volunteer_id;
        }

        public void setVolunteer_user(int volunteer_user) {
            this.volunteer_user = volunteer_user;
        }

        public void setVolunteer_of(int volunteer_of) {
            this.volunteer_of = volunteer_of;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public void setVolunteer_status(String volunteer_status) {
            this.volunteer_status = volunteer_status;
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

        public void setUser_role(String user_role) {
            this.user_role = user_role;
        }

        public void setUser_image(UserImageEntity user_image) {
            this.user_image = user_image;
        }

        public void setPolitical_party(String political_party) {
            this.political_party = political_party;
        }

        public void setUser_datetime(String user_datetime) {
            this.user_datetime = user_datetime;
        }

        public int getVolunteer_id() {
            return volunteer_id;
        }

        public int getVolunteer_user() {
            return volunteer_user;
        }

        public int getVolunteer_of() {
            return volunteer_of;
        }

        public String getCreated_by() {
            return created_by;
        }

        public String getVolunteer_status() {
            return volunteer_status;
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

        public String getUser_role() {
            return user_role;
        }

        public UserImageEntity getUser_image() {
            return user_image;
        }

        public String getPolitical_party() {
            return political_party;
        }

        public String getUser_datetime() {
            return user_datetime;
        }

        /**
         * A type of its own, separate from the UserImageEntity in FollowerUserApi despite the same
         * five fields, so one cannot be assigned to the other.
         */
        public static class UserImageEntity {
            private String image_info;
            private String original;
            private String thumbnail;
            private String mini;
            private String large;

            /**
             * Each setter stores its string as given, null included, and the matching getter
             * returns it unchanged.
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
