/*
 * Models a page of group posts and the row type the group screen lists. The reply carries an error
 * flag and a list of PostEntity, and GroupActivity appends that list after a header row it builds
 * itself through the four-argument constructor. Header and posts therefore share one class, and
 * getTypes tells the adapter which layout each row needs, deciding from post_type and, for image
 * posts, the image count. getPost_datetime returns text formatted by AppController rather than the
 * stored value. The nested classes mirror the JSON objects under post_user_id, post_on_user_id,
 * group_id and post_images.
 */
package com.renvitia.vivacampaign.main.group.main;

import android.util.Log;

import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.main.group.main.adapter.GroupAdapter;
import com.renvitia.vivacampaign.service.Prefrance;

import java.util.List;

public class GroupPostApi {

    /**
     * When true, GroupActivity adds nothing from this page.
     */
    private boolean error;
    /**
     * Appended in order to the adapter, after the rows already shown.
     */
    private List<PostEntity> post;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setPost(List<PostEntity> post) {
        this.post = post;
    }

    public boolean isError() {
        return error;
    }

    public List<PostEntity> getPost() {
        return post;
    }

    /**
     * Rows built with the four-argument constructor are headers whose post fields keep Java
     * defaults (0 or null); server posts leave the four header fields null unless the reply
     * carries those keys.
     */
    public static class PostEntity {
        private int post_id;
        private PostUserIdEntity post_user_id;
        private PostOnUserIdEntity post_on_user_id;
        /**
         * Held as a nested object, not a number; its own group_id field carries the number.
         */
        private GroupIdEntity group_id;
        private int page_id;
        private String post_status;
        private String post_videos;
        private String post_type;
        private String post_type2;
        private String post_datetime;
        private int post_comment_cnt;
        /**
         * Replaced with the server's count after each like or unlike from GroupActivity.
         */
        private int post_like_cnt;
        /**
         * GroupActivity overwrites this with the like id returned by the like and unlike replies.
         */
        private int post_like_usr;
        /**
         * Null or the list of images; getTypes uses its size to choose between the single and
         * multi image layouts.
         */
        private List<PostImagesEntity> post_images;

        /* ----------------- Header -------------------- */
        private String group_name;
        private String group_desciption;
        /**
         * GroupActivity fills this with the group image's image_info string, or null when the
         * group has no image.
         */
        private String group_image;
        /**
         * The logged-in user's thumbnail, read from the login JSON stored in shared preferences.
         */
        private String login_user_image;


        /**
         * No-arg path, used for Gson-built posts: the type defaults to TXT. A type the server sends
         * as null replaces it, and getTypes treats it as text.
         */
        public PostEntity() {
            post_type = Prefrance.TXT;
        }

        /**
         * Used once per load by GroupActivity to make row 0; the type goes through setPost_type,
         * so it is logged like any other set type.
         */
        public PostEntity(String group_name, String group_desciption, String group_image, String login_user_image) {
            this.group_name = group_name;
            this.group_desciption = group_desciption;
            this.group_image = group_image;
            this.login_user_image = login_user_image;
            setPost_type(Prefrance.HEADER);
        }

        /**
         * Starts from TYPE_TEXT and changes only for the known constants. For example, IMAGE with
         * 2 images gives TYPE_IMAGE and IMAGE with 3 gives TYPE_MULTI_IMAGE. IMAGE with an empty
         * list gives TYPE_IMAGE since 0 is at most 2, IMAGE with a null list stays TYPE_TEXT, and
         * an unknown string also stays TYPE_TEXT.
         */
        public int getTypes() {
            int typ = GroupAdapter.TYPE_TEXT;

            // The constants come first, so a post_type of null falls through to 3.
            if (Prefrance.TXT.equals(post_type)) {
                typ = GroupAdapter.TYPE_TEXT;
            } else if (Prefrance.IMAGE.equals(post_type)) {

                if (getPost_images() != null)
                    typ = (getPost_images().size() <= 2) ? GroupAdapter.TYPE_IMAGE : GroupAdapter.TYPE_MULTI_IMAGE;
            } else if (Prefrance.VIDEO.equals(post_type)) {
                typ = GroupAdapter.TYPE_VIDEO;
            } else if (Prefrance.HEADER.equals(post_type)) {
                typ = GroupAdapter.TYPE_HEADER;
            }
            return typ;
        }

        public String getLogin_user_image() {
            return login_user_image;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_desciption() {
            return group_desciption;
        }

        public String getGroup_image() {
            return group_image;
        }

        public void setGroup_image(String group_image) {
            this.group_image = group_image;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setGroup_desciption(String group_desciption) {
            this.group_desciption = group_desciption;
        }

        public void setPost_id(int post_id) {
            this.post_id = post_id;
        }

        public void setPost_user_id(PostUserIdEntity post_user_id) {
            this.post_user_id = post_user_id;
        }

        public void setPost_on_user_id(PostOnUserIdEntity post_on_user_id) {
            this.post_on_user_id = post_on_user_id;
        }

        public void setGroup_id(GroupIdEntity group_id) {
            this.group_id = group_id;
        }

        public void setPage_id(int page_id) {
            this.page_id = page_id;
        }

        public void setPost_status(String post_status) {
            this.post_status = post_status;
        }

        public void setPost_videos(String post_videos) {
            this.post_videos = post_videos;
        }

        /**
         * Every call writes the value to the error log under the tag "post type" before storing
         * it; fields that Gson fills by reflection skip this setter and its log.
         */
        public void setPost_type(String post_type) {
            Log.e("post type", post_type);
            this.post_type = post_type;
        }

        public void setPost_type2(String post_type2) {
            this.post_type2 = post_type2;
        }

        public void setPost_datetime(String post_datetime) {
            this.post_datetime = post_datetime;
        }

        public void setPost_comment_cnt(int post_comment_cnt) {
            this.post_comment_cnt = post_comment_cnt;
        }

        public void setPost_like_cnt(int post_like_cnt) {
            this.post_like_cnt = post_like_cnt;
        }

        public void setPost_like_usr(int post_like_usr) {
            this.post_like_usr = post_like_usr;
        }

        public void setPost_images(List<PostImagesEntity> post_images) {
            this.post_images = post_images;
        }

        public int getPost_id() {
            return post_id;
        }

        public PostUserIdEntity getPost_user_id() {
            return post_user_id;
        }

        public PostOnUserIdEntity getPost_on_user_id() {
            return post_on_user_id;
        }

        public GroupIdEntity getGroup_id() {
            return group_id;
        }

        public int getPage_id() {
            return page_id;
        }

        public String getPost_status() {
            return post_status;
        }

        public String getPost_videos() {
            return post_videos;
        }

        public String getPost_type() {
            return post_type;
        }

        public String getPost_type2() {
            return post_type2;
        }

        /**
         * Passes the stored value through AppController.getTime on every call; no getter returns
         * the raw server string.
         */
        public String getPost_datetime() {
            return AppController.getInstance().getTime(post_datetime);
        }

        public int getPost_comment_cnt() {
            return post_comment_cnt;
        }

        public int getPost_like_cnt() {
            return post_like_cnt;
        }

        public int getPost_like_usr() {
            return post_like_usr;
        }

        public List<PostImagesEntity> getPost_images() {
            return post_images;
        }


        /**
         * Maps the object under post_user_id: an id, a name and a nested image object of five
         * strings.
         */
        public static class PostUserIdEntity {
            private int user_id;
            private String user_name;
            private UserImageEntity user_image;

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUser_image(UserImageEntity user_image) {
                this.user_image = user_image;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public UserImageEntity getUser_image() {
                return user_image;
            }

            /**
             * Has the same fields as PostOnUserIdEntity.UserImageEntity but is a distinct class,
             * so values of one cannot be assigned to the other.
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

        /**
         * Same shape as PostUserIdEntity, with its own UserImageEntity type.
         */
        public static class PostOnUserIdEntity {
            /**
             * user_id : 0
             * user_name :
             * user_image :
             */
            private int user_id;
            private String user_name;
            private UserImageEntity user_image;

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUser_image(UserImageEntity user_image) {
                this.user_image = user_image;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public UserImageEntity getUser_image() {
                return user_image;
            }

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

        public static class GroupIdEntity {
            /**
             * group_id : 0
             * group_name :
             * group_image :
             */
            private int group_id;
            private String group_name;
            /**
             * Declared as Object, so Gson fills it with a generic value (a map, list, string,
             * number, boolean or null) and readers must check its runtime type before use.
             */
            private Object group_image;

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public void setGroup_image(Object group_image) {
                this.group_image = group_image;
            }

            public int getGroup_id() {
                return group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public Object getGroup_image() {
                return group_image;
            }
        }

        /**
         * One entry of post_images; only the number of entries is read in this file.
         */
        public static class PostImagesEntity {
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
