/*
 * Holds the reply to the single-group request: an error flag, the group record and a group_user
 * number, each behind a getter and setter named after its snake_case JSON key. GroupActivity
 * treats the reply as usable only when error is false and getGroup is non-null. It then keeps the
 * whole object so its cover and profile viewers can read image strings later. GroupEntity carries
 * the group's text fields and two image objects, and each image type holds the same five strings:
 * image_info plus four size variants.
 */
package com.renvitia.vivacampaign.main.group.main;

public class GetGroupApi {

    /**
     * True means the server reported a failure; GroupActivity then shows its status error toast
     * and leaves the screen empty, whatever group holds.
     */
    private boolean error;
    /**
     * Can be null even when error is false, so callers check both before reading it.
     */
    private GroupEntity group;
    /**
     * Not read by the app; kept so the JSON key still maps.
     */
    private int group_user;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setGroup(GroupEntity group) {
        this.group = group;
    }

    public void setGroup_user(int group_user) {
        this.group_user = group_user;
    }

    public boolean isError() {
        return error;
    }

    public GroupEntity getGroup() {
        return group;
    }

    public int getGroup_user() {
        return group_user;
    }

    /**
     * Group record. Either image entity may be missing; the screens check each before use.
     */
    public static class GroupEntity {
        /**
         * GroupActivity sends its own intent-supplied id for later requests rather than this
         * value.
         */
        private int group_id;
        private int user_id;
        private String group_name;
        /**
         * GroupActivity passes this object's image_info to the header row and opens its original
         * in the image viewer from img_profile_view.
         */
        private GroupImageEntity group_image;
        /**
         * Null when the group has no cover; both the banner load and the tap handler test for that
         * before reading it.
         */
        private GroupCoverImageEntity group_cover_image;
        private String group_description;
        /**
         * Kept as raw text; nothing parses it.
         */
        private String group_status;
        /**
         * Returned as received; unlike post times, its getter applies no formatting.
         */
        private String group_datetime;

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setGroup_image(GroupImageEntity group_image) {
            this.group_image = group_image;
        }

        public void setGroup_cover_image(GroupCoverImageEntity group_cover_image) {
            this.group_cover_image = group_cover_image;
        }

        public void setGroup_description(String group_description) {
            this.group_description = group_description;
        }

        public void setGroup_status(String group_status) {
            this.group_status = group_status;
        }

        public void setGroup_datetime(String group_datetime) {
            this.group_datetime = group_datetime;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public GroupImageEntity getGroup_image() {
            return group_image;
        }

        public GroupCoverImageEntity getGroup_cover_image() {
            return group_cover_image;
        }

        public String getGroup_description() {
            return group_description;
        }

        public String getGroup_status() {
            return group_status;
        }

        public String getGroup_datetime() {
            return group_datetime;
        }

        /**
         * Shares its shape with GroupCoverImageEntity but is a separate type; GroupActivity reads
         * only image_info (for the header) and original (for the viewer) from it.
         */
        public static class GroupImageEntity {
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
         * GroupActivity loads large into the cover banner and opens original full screen when the
         * banner is tapped.
         */
        public static class GroupCoverImageEntity {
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
