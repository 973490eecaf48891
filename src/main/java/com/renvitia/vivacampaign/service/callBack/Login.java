/*
 * Models a nested, mutable object graph: a top-level record with an error flag, a message, two int
 * counts and three lists, plus static nested bean classes for user details, pages, groups and
 * posts, each nesting its own holder of five image Strings. Each class gets its implicit
 * no-argument constructor and is filled only through setters, while getters hand back the stored
 * values and references as they are, without copying. No method checks one field against another,
 * so any consistency between flag, message, counts and lists rests with whoever fills the object.
 */
package com.renvitia.vivacampaign.service.callBack;

import java.util.List;

/**
 * A new instance has error false, both counts 0 and every reference field null until the matching
 * setter runs.
 */
public class Login {
  /**
   * Set independently of message; nothing here makes one depend on the other or requires either to
   * be set.
   */
  private boolean error;
  private String message;
  private UserDetailsEntity user_details;
  /**
   * A plain int, so a value never set and a value set to zero both read as 0 and can't be told
   * apart.
   */
  private int user_like_page;
  private int user_join_group;
  /**
   * Nothing ties the sizes of these three lists to user_like_page, user_join_group or each other;
   * every value is set on its own.
   */
  private List<UserPageEntity> user_page;
  private List<UserGroupEntity> user_group;
  private List<UserPostEntity> user_post;

  public void setError(boolean error) {
    this.error = error;
  }

  public void setUser_details(UserDetailsEntity user_details) {
    this.user_details = user_details;
  }

  public void setUser_like_page(int user_like_page) {
    this.user_like_page = user_like_page;
  }

  public void setUser_join_group(int user_join_group) {
    this.user_join_group = user_join_group;
  }

  /**
   * Keeps the caller's list reference, so later changes made to that list elsewhere show through
   * getUser_page.
   */
  public void setUser_page(List<UserPageEntity> user_page) {
    this.user_page = user_page;
  }

  public void setUser_group(List<UserGroupEntity> user_group) {
    this.user_group = user_group;
  }

  public void setUser_post(List<UserPostEntity> user_post) {
    this.user_post = user_post;
  }

  public boolean isError() {
    return error;
  }

  /**
   * Returns null if setUser_details was never called, so callers reaching into nested fields
   * should check it first.
   */
  public UserDetailsEntity getUser_details() {
    return user_details;
  }

  public int getUser_like_page() {
    return user_like_page;
  }

  public int getUser_join_group() {
    return user_join_group;
  }

  /**
   * Returns the held list itself, or null if never set; callers that iterate or add to it should
   * check for null and know they change the list stored here.
   */
  public List<UserPageEntity> getUser_page() {
    return user_page;
  }

  public List<UserGroupEntity> getUser_group() {
    return user_group;
  }

  /**
   * Same reference behaviour as getUser_page: the stored list or null, never a copy.
   */
  public List<UserPostEntity> getUser_post() {
    return user_post;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Static nested class, so it is created without any Login instance; it is a different type from
   * Registration.UserDetailsEntity, whose set of fields differs, so instances can't be passed
   * between the two.
   */
  public static class UserDetailsEntity {
    private int user_id;
    private String user_fname;
    private String user_lname;
    private String user_email;
    private String user_password;
    private String user_country;
    private String user_role;
    private String user_gender;
    /**
     * Kept as a raw String; no parsing or format check happens here, and the same holds for
     * user_datetime.
     */
    private String user_dob;
    private String political_party;
    private UserImageEntity user_image;
    private String api_key;
    private String token;
    private String device;
    private String status;
    /**
     * An int, so an unset value reads as 0.
     */
    private int user_reset_pwd;
    private String last_page;
    private String user_datetime;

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

    public String getPolitical_party() {
      return political_party;
    }

    public void setPolitical_party(String political_party) {
      this.political_party = political_party;
    }

    /**
     * Stores the reference as given; if null, getUser_image returns null and callers must check
     * before reading image fields.
     */
    public void setUser_image(UserImageEntity user_image) {
      this.user_image = user_image;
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

    public void setUser_reset_pwd(int user_reset_pwd) {
      this.user_reset_pwd = user_reset_pwd;
    }

    public void setLast_page(String last_page) {
      this.last_page = last_page;
    }

    public void setUser_datetime(String user_datetime) {
      this.user_datetime = user_datetime;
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
     * Returns the stored image holder, or null when none was set.
     */
    public UserImageEntity getUser_image() {
      return user_image;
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
     * Nested inside UserDetailsEntity, so it is a distinct type from the identically named
     * UserImageEntity under UserPostEntity.PostUserIdEntity even though both hold the same five
     * Strings; one can't be assigned where the other is expected.
     */
    public static class UserImageEntity {
      /**
       * The five Strings are independent, unchecked against each other, and any may be null.
       */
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
   * Element type of the user_page list; like the other nested beans it is filled only through
   * setters.
   */
  public static class UserPageEntity {
    private int page_id;
    /**
     * A separate field from UserDetailsEntity.user_id; nothing in this class checks that the two
     * match.
     */
    private int user_id;
    private String page_name;
    private String page_description;
    /**
     * PageImageEntity and PageCoverImageEntity share identical fields but are separate classes, so
     * an instance of one can't be stored in the other's field.
     */
    private PageImageEntity page_image;
    private PageCoverImageEntity page_cover_image;
    private String page_datetime;

    public void setPage_id(int page_id) {
      this.page_id = page_id;
    }

    public void setUser_id(int user_id) {
      this.user_id = user_id;
    }

    public void setPage_name(String page_name) {
      this.page_name = page_name;
    }

    public void setPage_description(String page_description) {
      this.page_description = page_description;
    }

    public void setPage_image(PageImageEntity page_image) {
      this.page_image = page_image;
    }

    public void setPage_cover_image(PageCoverImageEntity page_cover_image) {
      this.page_cover_image = page_cover_image;
    }

    public void setPage_datetime(String page_datetime) {
      this.page_datetime = page_datetime;
    }

    public int getPage_id() {
      return page_id;
    }

    public int getUser_id() {
      return user_id;
    }

    public String getPage_name() {
      return page_name;
    }

    public String getPage_description() {
      return page_description;
    }

    public PageImageEntity getPage_image() {
      return page_image;
    }

    /**
     * Returns null when no cover holder was set, independent of whether page_image is set.
     */
    public PageCoverImageEntity getPage_cover_image() {
      return page_cover_image;
    }

    public String getPage_datetime() {
      return page_datetime;
    }

    /**
     * Same five-String shape as every other image holder in this file, kept as its own class.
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

    /**
     * Mirrors PageImageEntity field for field; the two must be kept in step by hand if their
     * fields change.
     */
    public static class PageCoverImageEntity {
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
   * Element type of the user_group list; same pattern as UserPageEntity with an added group_status
   * String.
   */
  public static class UserGroupEntity {
    private int group_id;
    private int user_id;
    private String group_name;
    private GroupImageEntity group_image;
    private GroupCoverImageEntity group_cover_image;
    private String group_description;
    /**
     * A free-form String; no set of allowed values is enforced here.
     */
    private String group_status;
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
     * Independent of GroupCoverImageEntity despite the identical fields, so code copying one into
     * the other has to move each String across.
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
     * Held in group_cover_image and read back unchanged by getGroup_cover_image.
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

  /**
   * Element type of the user_post list; several of its fields are typed Object rather than a fixed
   * type, so they accept any value, including null.
   */
  public static class UserPostEntity {
    private int post_id;
    /**
     * Unlike post_on_user_id, the poster is a structured PostUserIdEntity rather than an Object.
     */
    private PostUserIdEntity post_user_id;
    /**
     * Typed Object, as are group_id, page_id and post_images; callers must test the runtime type
     * with instanceof before casting, or the cast throws ClassCastException.
     */
    private Object post_on_user_id;
    private Object group_id;
    private Object page_id;
    private String post_status;
    private Object post_images;
    private String post_videos;
    private String post_type;
    private String post_type2;
    private String post_datetime;
    /**
     * The two counts are plain ints defaulting to 0; nothing here keeps them in step with any list
     * or other object.
     */
    private int post_comment_cnt;
    private int post_like_cnt;
    private int post_like_usr;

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

    public void setPage_id(Object page_id) {
      this.page_id = page_id;
    }

    public void setPost_status(String post_status) {
      this.post_status = post_status;
    }

    public void setPost_images(Object post_images) {
      this.post_images = post_images;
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

    public void setPost_like_cnt(int post_like_cnt) {
      this.post_like_cnt = post_like_cnt;
    }

    public void setPost_like_usr(int post_like_usr) {
      this.post_like_usr = post_like_usr;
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

    public Object getPage_id() {
      return page_id;
    }

    public String getPost_status() {
      return post_status;
    }

    /**
     * Returns whatever object was stored, unconverted, so its concrete type depends entirely on
     * what was passed to setPost_images.
     */
    public Object getPost_images() {
      return post_images;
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

    public String getPost_datetime() {
      return post_datetime;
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
     * Holds an int id, a single name String and an image holder; a new instance has id 0 and both
     * references null.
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
       * A second class named UserImageEntity in this file; where both are in scope it must be
       * written with its enclosing classes to tell it from UserDetailsEntity.UserImageEntity.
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

        /**
         * Like every getter here it returns the field as stored, null when never set.
         */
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
}
