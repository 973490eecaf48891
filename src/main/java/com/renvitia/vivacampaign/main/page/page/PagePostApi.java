/*
 * Holds the reply of the page posts request: an error flag and a list of PostEntity rows that
 * PageActivity appends to its adapter only when the flag is false. PostEntity serves as both a
 * post and the list header. The four-argument constructor fills the header fields and marks the
 * type HEADER, while the no-argument one starts as text. getTypes turns post_type, and for image
 * posts the number of images, into the adapter's view type constant. The nested classes hold the
 * post's author, its page, and image sets.
 */
package com.renvitia.vivacampaign.main.page.page;

import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.main.page.page.adapter.PageAdapter;
import com.renvitia.vivacampaign.service.Prefrance;

import java.util.List;

/**
 * Callers should read getPost only when isError is false, as PageActivity.serviceCall does.
 */
public class PagePostApi {

    private boolean error;
    /**
     * Passed whole to mAdapter.addAll, so its order is the display order after the header.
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
     * One row of the page list. A post uses the post_ fields, and the header row uses page_name,
     * page_desciption, page_image and login_user_image.
     */
    public static class PostEntity {
        private String post_datetime;
        private String post_status;
        private String post_type;
        private int post_id;
        private String post_videos;
        private int post_like_cnt;
        /**
         * PageActivity overwrites this with the like id from each like or unlike reply, alongside
         * post_like_cnt.
         */
        private int post_like_usr;
        private PostUserIdEntity post_user_id;
        private String post_type2;
        private List<PostImagesEntity> post_images;
        private PageIdEntity page_id;
        private int post_comment_cnt;
        private Object post_on_user_id;
        private Object group_id;

        //Header
        private String page_name, page_desciption, page_image, login_user_image;

        /**
         * Builds the header row shown at index 0. Setting post_type to HEADER makes getTypes
         * return TYPE_HEADER for it.
         */
        public PostEntity(String name, String description, String image_thumb, String login_user_thumb) {
            page_name = name;
            page_desciption = description;
            page_image = image_thumb;
            login_user_image = login_user_thumb;
            setPost_type(Prefrance.HEADER);
        }

        /**
         * An instance built this way counts as a text post until post_type is set to something
         * else.
         */
        public PostEntity() {
            setPost_type(Prefrance.TXT);
        }

        /**
         * Picks the adapter view type from post_type, which must be non-null because equals is
         * called on it. For example, IMAGE with 2 images gives TYPE_IMAGE, IMAGE with 3 gives
         * TYPE_MULTI_IMAGE, and IMAGE with a null image list falls through to TYPE_TEXT, as does
         * any unrecognised type.
         */
        public int getTypes() {
            if (post_type.equals(Prefrance.TXT)) {
                return PageAdapter.TYPE_TEXT;
            } else if (post_type.equals(Prefrance.IMAGE)) {
                // An empty image list also counts as at most 2 and gives TYPE_IMAGE.
                if (getPost_images() != null)
                    return getPost_images().size() <= 2 ? PageAdapter.TYPE_IMAGE : PageAdapter.TYPE_MULTI_IMAGE;
            } else if (post_type.equals(Prefrance.VIDEO)) {
                return PageAdapter.TYPE_VIDEO;
            } else if (post_type.equals(Prefrance.HEADER)) {
                return PageAdapter.TYPE_HEADER;
            }
            return PageAdapter.TYPE_TEXT;
        }

        public void setPage_name(String page_name) {
            this.page_name = page_name;
        }

        public void setPage_desciption(String page_desciption) {
            this.page_desciption = page_desciption;
        }

        public void setPage_image(String page_image) {
            this.page_image = page_image;
        }

        public void setLogin_user_image(String login_user_image) {
            this.login_user_image = login_user_image;
        }

        public String getPage_name() {
            return page_name;
        }

        public String getPage_desciption() {
            return page_desciption;
        }

        public String getPage_image() {
            return page_image;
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

        public void setPost_on_user_id(Object post_on_user_id) {
            this.post_on_user_id = post_on_user_id;
        }

        public void setGroup_id(Object group_id) {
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

        /**
         * Called by PageActivity with the count from a like or unlike reply before the row is
         * rebound.
         */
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

        public Object getPost_on_user_id() {
            return post_on_user_id;
        }

        public Object getGroup_id() {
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
         * Returns the stored value passed through AppController's getTime rather than the raw
         * string that setPost_datetime stored.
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
         * The post's author: id, name and image set.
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
             * One image as five strings: image_info plus the original, thumbnail, mini and large
             * variants.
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
         * The page the post belongs to, held as an object with id, name and image rather than a
         * bare id.
         */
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

            /**
             * The page's image, with the same five string fields as the other image classes.
             */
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
         * One image of an image post. The length of post_images decides between TYPE_IMAGE and
         * TYPE_MULTI_IMAGE in getTypes.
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

            /**
             * The same five variants are kept per image, and any of them may be null if never set.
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
    }
}
