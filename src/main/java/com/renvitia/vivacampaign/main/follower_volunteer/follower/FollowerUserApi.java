/*
 * Holds a follower list as plain data: an error flag and a list of FollowersEntity rows. Each row
 * carries a follow record, a user's profile fields and a nested UserImageEntity with five image
 * strings. Every field is private, with a public setter and getter that store or return the value
 * unchanged. Nothing is parsed or checked, so dates stay strings and ids stay ints.
 */
package com.renvitia.vivacampaign.main.follower_volunteer.follower;

import java.util.List;

public class FollowerUserApi {

    /**
     * Defaults to false, so an object whose setter never ran reads as no error.
     */
    private boolean error;
    /**
     * Null until setFollowers runs. getFollowers returns this same list reference, so changes made
     * through it show here.
     */
    private List<FollowersEntity> followers;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setFollowers(List<FollowersEntity> followers) {
        this.followers = followers;
    }

    public boolean isError() {
        return error;
    }

    public List<FollowersEntity> getFollowers() {
        return followers;
    }

    /**
     * Int fields default to 0 and strings to null when their setters never run, so an unset id
     * reads the same as an id of 0.
     */
    public static class FollowersEntity {
        private int follow_id;
        private int user_id1;
        private int user_id2;
        /**
         * An int with no range or set of allowed values checked by the setter.
         */
        private int followstatus;
        /**
         * createdate, updatedate and user_datetime are kept as raw strings, with no parsing or
         * format check.
         */
        private String createdate;
        private String updatedate;
        private int user_id;
        private String user_fname;
        private String user_lname;
        private String user_role;
        /**
         * Null until setUser_image runs, so getUser_image().getThumbnail() throws
         * NullPointerException on an entry whose image was never set.
         */
        private UserImageEntity user_image;
        private String political_party;
        private String user_datetime;

        public void setFollow_id(int follow_id) {
            this.follow_id = follow_id;
        }

        public void setUser_id1(int user_id1) {
            this.user_id1 = user_id1;
        }

        public void setUser_id2(int user_id2) {
            this.user_id2 = user_id2;
        }

        public void setFollowstatus(int followstatus) {
            this.followstatus = followstatus;
        }

        public void setCreatedate(String createdate) {
            this.createdate = createdate;
        }

        public void setUpdatedate(String updatedate) {
            this.updatedate = updatedate;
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

        public int getFollow_id() {
            return follow_id;
        }

        public int getUser_id1() {
            return user_id1;
        }

        public int getUser_id2() {
            return user_id2;
        }

        public int getFollowstatus() {
            return followstatus;
        }

        public String getCreatedate() {
            return createdate;
        }

        public String getUpdatedate() {
            return updatedate;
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
         * A type of its own, separate from the UserImageEntity in VolunteerOfUserApi despite the
         * same five fields, so one cannot be assigned to the other.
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
