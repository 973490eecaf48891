/*
 * Holds one reply of the group-suggestion request: an error flag and a list of suggested users,
 * each carrying follow numbers, profile text fields and two separate sets of image strings.
 * Group_Suggestion reads isError first and hands getSuggestion to its adapter only when the flag
 * is false. It later reads getUser_id from a chosen entry to add that user to the group. The class
 * does no parsing or checking of its own: every field is filled through its setter or by a
 * converter that writes fields, and each getter shown returns the stored value unchanged.
 */
package com.renvitia.vivacampaign.main.group.suggetion;

import java.util.List;

public class GroupSuggestApi {

    /**
     * Stays false unless set, so a reply that omits the flag is treated as a success and its list
     * is passed on.
     */
    private boolean error;

    /**
     * Null until set; no empty list stands in for it, so a success reply without this key makes
     * getSuggestion return null.
     */
    private List<SuggestionEntity> suggestion;

    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Keeps the given list reference; no copy is made here, so later changes to that list show
     * through getSuggestion.
     */
    public void setSuggestion(List<SuggestionEntity> suggestion) {
        this.suggestion = suggestion;
    }

    public boolean isError() {
        return error;
    }

    public List<SuggestionEntity> getSuggestion() {
        return suggestion;
    }

    /**
     * One suggested user; the int fields read as 0 when never set, while the String and image
     * fields read as null.
     */
    public static class SuggestionEntity {
        private int follow_id;
        private int user_id1;
        private int user_id2;
        /**
         * A plain int with no range check here; whatever number the reply carries is kept.
         */
        private int followstatus;
        private String createdate;
        private String updatedate;
        /**
         * This is the id Group_Suggestion sends with the add-to-group request; user_id1 and
         * user_id2 are not read there.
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
         * Held as its own nested type even though it has the same five string fields as
         * CoverImageEntity, so the two cannot be assigned to each other.
         */
        private UserImageEntity user_image;

        private CoverImageEntity cover_image;
        private String political_party;
        private String api_key;
        private String token;
        private String device;
        private String status;
        /**
         * Held as a String, not a number, so any numeric comparison needs the caller to parse it
         * first.
         */
        private String last_page;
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

        public void setUser_email(String user_email) {
            this.user_email = user_email;
        }

        public void setUser_password(String user_password) {
            this.user_password = user_password;
        }

        public void setUser_country(String user_country) {
            this.user_country = user_country;
        }

        public void setUser_gender(String user_gender) {
            this.user_gender = user_gender;
        }

        public void setUser_dob(String user_dob) {
            this.user_dob = user_dob;
        }

        /**
         * Accepts null, which getUser_image then returns as is.
         */
        public void setUser_image(UserImageEntity user_image) {
            this.user_image = user_image;
        }

        public void setCover_image(CoverImageEntity cover_image) {
            this.cover_image = cover_image;
        }

        public void setPolitical_party(String political_party) {
            this.political_party = political_party;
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

        /**
         * Returned exactly as received; unlike the like time in LikeUserApi, no formatting is
         * applied on the way out.
         */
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

        /**
         * Returns null when the reply held no image object, so a caller reading one of its sizes
         * has to check for null first.
         */
        public UserImageEntity getUser_image() {
            return user_image;
        }

        public CoverImageEntity getCover_image() {
            return cover_image;
        }

        public String getPolitical_party() {
            return political_party;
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
         * Plain holder of five strings for one profile picture; nothing ties them together, so any
         * of them may be null while the others are set.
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

        /**
         * Same shape as UserImageEntity but a separate class, used only by the cover_image field.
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
