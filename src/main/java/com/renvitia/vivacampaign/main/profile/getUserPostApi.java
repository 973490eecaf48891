/*
 * Models a response that lists a user's posts: an error flag plus a list of ResultEntity rows.
 * Each row carries ids, text, counts, images and nested user, group and page records. A row's
 * post_type string decides which UserPostAdapter view type getTypes reports, and image posts are
 * split by how many images they hold. Two constructors build a header row from a
 * getUserDetailsApi, and since that row is also a ResultEntity, a header can sit in the same list
 * as posts. The post time getter passes the stored string through AppController instead of
 * returning it as stored.
 */
package com.renvitia.vivacampaign.main.profile;

import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.main.profile.adapter.UserPostAdapter;
import com.renvitia.vivacampaign.service.Prefrance;

import java.util.List;

/**
 * A plain holder with setters and getters only; no field is checked, and none gets a default
 * beyond Java's false and null.
 */
@SuppressWarnings("unused")
public class getUserPostApi {
    private boolean error;
    /**
     * Null until setResult is called; getResult returns this same list reference, so changes made
     * through it show in this object.
     */
    private List<ResultEntity> result;

    public void setError(boolean error) {
        this.error = error;
    }

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * False unless setError(true) was called.
     */
    public boolean isError() {
        return error;
    }

    public List<ResultEntity> getResult() {
        return result;
    }

    /**
     * One post or header row. userDetailsApi and login_user_image have no setters, so only the
     * constructors fill them; every other field is set and read through plain accessors.
     */
    @SuppressWarnings("unused")
    public static class ResultEntity {
        /**
         * post_id and the three int counts below default to 0 until set.
         */
        private int post_id;
        /**
         * These nested records stay null unless set, and header rows from the constructors leave
         * them null.
         */
        private PostUserIdEntity post_user_id;
        private PostOnUserIdEntity post_on_user_id;
        private GroupIdEntity group_id;
        private PageIdEntity page_id;
        private String post_status;
        private String post_videos;
        private String post_type;
        private String post_type2;
        private String post_datetime;
        private int post_comment_cnt;
        private int post_like_cnt;
        private int post_like_usr;
        /**
         * Read by getTypes, where null and the list's size lead to different view types for IMAGE
         * posts.
         */
        private List<PostImagesEntity> post_images;

        /**
         * Only the two-argument constructor sets this; otherwise it stays null.
         */
        private String login_user_image;
        /**
         * The detail record handed to either constructor, read back through getUserDetailsApi.
         */
        private getUserDetailsApi userDetailsApi;
        /**
         * Starts from TYPE_TEXT and replaces it only on a recognised post_type, so an unmatched
         * type yields TYPE_TEXT. For IMAGE the result depends on the image list: null keeps
         * TYPE_TEXT, 0 to 2 images give TYPE_IMAGE, and 3 or more give TYPE_MULTI_IMAGE. For
         * example, IMAGE with 2 images gives TYPE_IMAGE, while IMAGE with 3 gives
         * TYPE_MULTI_IMAGE.
         */
        public int getTypes() {
            int number = UserPostAdapter.TYPE_TEXT;
            // The Prefrance constants are checked in the order TXT, IMAGE, VIDEO, HEADER, and the
            // first equal one decides the type.
            if (post_type.equals(Prefrance.TXT)) {
                number = UserPostAdapter.TYPE_TEXT;
            } else if (post_type.equals(Prefrance.IMAGE)) {
                if (getPost_images() != null) {
                    // The threshold is inclusive, so exactly two images still count as the
                    // single-image type.
                    if (getPost_images().size() <= 2) {
                        number = UserPostAdapter.TYPE_IMAGE;
                    } else
                        number = UserPostAdapter.TYPE_MULTI_IMAGE;
                }
            } else if (post_type.equals(Prefrance.VIDEO)) {
                // VIDEO maps to TYPE_VIDEO without looking at post_videos.
                number = UserPostAdapter.TYPE_VIDEO;
            } else if (post_type.equals(Prefrance.HEADER)) {
                // Reached by rows from either constructor, since both set post_type to HEADER.
                number = UserPostAdapter.TYPE_HEADER;
            }
            return number;
        }
        /**
         * Builds a header row. post_type is set to HEADER through its setter, so getTypes returns
         * TYPE_HEADER. login_user_image is left null, and every post field keeps its default.
         */
        public ResultEntity(getUserDetailsApi userDetailsApi) {
            setPost_type(Prefrance.HEADER);
            this.userDetailsApi = userDetailsApi;
        }
        /**
         * Same as the one-argument constructor, but it also stores user_image in login_user_image.
         */
        public ResultEntity(String user_image, getUserDetailsApi userDetailsApi) {
            setPost_type(Prefrance.HEADER);
            this.userDetailsApi = userDetailsApi;
            login_user_image = user_image;
        }
        /**
         * Returns whatever the constructor received; nothing else in the class changes it.
         */
        public getUserDetailsApi getUserDetailsApi() {
            return userDetailsApi;
        }
        public String getLogin_user_image() {
            return login_user_image;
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

        public void setPage_id(PageIdEntity page_id) {
            this.page_id = page_id;
        }

        public void setPost_status(String post_status) {
            this.post_status = post_status;
        }

        public void setPost_videos(String post_videos) {
            this.post_videos = post_videos;
        }

        /**
         * Changing post_type after construction changes what getTypes returns, and can even turn a
         * header row into a post type.
         */
        public void setPost_type(String post_type) {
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

        /**
         * Replacing the list can move an IMAGE row between TYPE_IMAGE and TYPE_MULTI_IMAGE, for
         * example going from 2 images to 3.
         */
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

        public PageIdEntity getPage_id() {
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
         * Does not return the stored string. It passes post_datetime through AppController's
         * getTime on each call, so a value set by setPost_datetime reads back in that converted
         * form.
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

        /**
         * Returns the stored list itself, so callers share it with this row and with getTypes.
         */
        public List<PostImagesEntity> getPost_images() {
            return post_images;
        }

        /**
         * Same shape as PostOnUserIdEntity but a separate type, so a value of one cannot be
         * assigned to the other; each nests its own UserImageEntity.
         */
        @SuppressWarnings("unused")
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
             * Five string fields with plain accessors; the same shape recurs in the group, page
             * and post image types.
             */
            @SuppressWarnings("unused")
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
         * Mirrors PostUserIdEntity field for field, and its UserImageEntity is a distinct class of
         * the same name.
         */
        @SuppressWarnings("unused")
        public static class PostOnUserIdEntity {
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
             * A different class from PostUserIdEntity.UserImageEntity despite the same name and
             * fields, so references must name the enclosing class.
             */
            @SuppressWarnings("unused")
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
         * A group record: an int id, a name and a nested GroupImageEntity with the shared
         * five-string image shape.
         */
        @SuppressWarnings("unused")
        public static class GroupIdEntity {
            private int group_id;
            private String group_name;
            private GroupImageEntity group_image;

            public void setGroup_id(int group_id) {
                this.group_id = group_id;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }

            public void setGroup_image(GroupImageEntity group_image) {
                this.group_image = group_image;
            }

            public int getGroup_id() {
                return group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public GroupImageEntity getGroup_image() {
                return group_image;
            }

            @SuppressWarnings("unused")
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
        }

        /**
         * A page record built like GroupIdEntity: an int id, a name and a nested PageImageEntity.
         */
        @SuppressWarnings("unused")
        public static class PageIdEntity {
            private int page_id;
            private String page_name;
            private PageImageEntity page_image;

            public void setPage_id(int page_id) {
                this.page_id = page_id;
            }

            public void setPage_name(String page_name) {
                this.page_name = page_name;
            }

            public void setPage_image(PageImageEntity page_image) {
                this.page_image = page_image;
            }

            public int getPage_id() {
                return page_id;
            }

            public String getPage_name() {
                return page_name;
            }

            public PageImageEntity getPage_image() {
                return page_image;
            }

            @SuppressWarnings("unused")
            public static class PageImageEntity {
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
         * One element of post_images; getTypes counts these elements but reads none of their
         * fields.
         */
        @SuppressWarnings("unused")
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
