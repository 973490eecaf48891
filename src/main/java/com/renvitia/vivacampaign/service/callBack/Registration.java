/*
 * Models a mutable record with an error flag, a message and one nested user-details bean, which in
 * turn nests two holders of five image Strings each. Instances come from implicit no-argument
 * constructors and are filled by setters, while getters return stored values and references
 * unchanged. The nested classes are separate types from the similarly named ones in Login, so
 * objects can't be passed from one to the other without copying field by field.
 */
package com.renvitia.vivacampaign.service.callBack;

/**
 * A new instance has error false and both reference fields null until set.
 */
public class Registration {
  private boolean error;
  private String message;
  private UserDetailsEntity user_details;

  public void setError(boolean error) {
    this.error = error;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Keeps the given reference; later changes to that object show through getUser_details.
   */
  public void setUser_details(UserDetailsEntity user_details) {
    this.user_details = user_details;
  }

  public boolean isError() {
    return error;
  }

  public String getMessage() {
    return message;
  }

  /**
   * Returns null if setUser_details was never called, so check before reaching into nested fields.
   */
  public UserDetailsEntity getUser_details() {
    return user_details;
  }

  /**
   * Compared with Login.UserDetailsEntity it adds user_desc and cover_image and lacks
   * user_reset_pwd, so the two are not interchangeable.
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
    private String user_dob;
    private String user_desc;
    private UserImageEntity user_image;
    private CoverImageEntity cover_image;
    private String political_party;
    private String api_key;
    private String token;
    private String device;
    private String status;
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

    public void setUser_gender(String user_gender) {
      this.user_gender = user_gender;
    }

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

    /**
     * The return type is Object although the field is a String, so a caller needing String methods
     * must cast; the same holds for getUser_dob and getUser_desc.
     */
    public Object getUser_role() {
      return user_role;
    }

    public String getUser_gender() {
      return user_gender;
    }

    public Object getUser_dob() {
      return user_dob;
    }

    public Object getUser_desc() {
      return user_desc;
    }

    public UserImageEntity getUser_image() {
      return user_image;
    }

    /**
     * Returns null when no cover holder was set, independent of user_image.
     */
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
     * Same five-String layout as CoverImageEntity but a distinct class, so an instance of one
     * can't be stored in the other's field.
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
     * Like every image holder here it relates none of its five Strings to one another, and any may
     * be null.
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

      /**
       * Returns the stored String unchanged, or null when setMini was never called.
       */
      public String getMini() {
        return mini;
      }

      public String getLarge() {
        return large;
      }
    }
  }
}
