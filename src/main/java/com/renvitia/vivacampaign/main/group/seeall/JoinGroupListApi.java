/*
 * Holds the reply of the join-group list request: an error flag and a list of group entries, each
 * with plain fields and two nested image records. The activity checks isError first and passes the
 * list to its adapter only when the flag is false. Nothing here validates or converts values. The
 * underscored field names mirror the reply's keys wherever a field-name-based JSON converter, such
 * as Retrofit's default Gson one, fills these objects.
 */
package com.renvitia.vivacampaign.main.group.seeall;

import java.util.List;

public class JoinGroupListApi {

    /**
     * Defaults to false, so a reply with no error key is treated as a success by the activity.
     */
    private boolean error;
    /**
     * Null unless the reply carries this list or setGroup_join is called; nothing here substitutes
     * an empty list.
     */
    private List<GroupJoinEntity> group_join;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setGroup_join(List<GroupJoinEntity> group_join) {
        this.group_join = group_join;
    }

    public boolean isError() {
        return error;
    }

    public List<GroupJoinEntity> getGroup_join() {
        return group_join;
    }

    /**
     * One row of the list; the activity's adapter receives these through getGroup_join.
     */
    public static class GroupJoinEntity {
        /**
         * The int ids read 0 when the key is missing from the reply, which cannot be told apart
         * from a real id of 0.
         */
        private int group_id;
        private int user_id;
        private String group_name;
        /**
         * Profile and cover images use two separate classes of identical shape, so an object of
         * one type cannot be stored in the other field.
         */
        private GroupImageEntity group_image;
        private GroupCoverImageEntity group_cover_image;
        private String group_description;
        private String group_status;
        /**
         * Kept as the raw text from the reply; nothing here parses it into a date or time value.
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
         * Five string variants of one image, image_info plus four sizes; each stays null when its
         * key is absent.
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
         * Same five fields as GroupImageEntity, but a distinct class, and distinct again from the
         * like-named classes in MyGrouplistApi, so image objects cannot be shared between the two
         * reply types without copying.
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
