/*
 * Reply model for an image upload: isError and getMessage report the outcome, and getImage_name
 * returns the stored image. ImageNameEntity holds five strings and is written to and read from a
 * Parcel in one fixed order, which both sides must keep.
 */
package com.renvitia.vivacampaign.service.callBack;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds the reply to an image upload; image_name carries the URLs of the stored image in each
 * size. The field names follow the JSON keys, so renaming one stops it from being filled.
 */
public class image {

  private boolean error;
  private String message;
  private ImageNameEntity image_name;

  public void setError(boolean error) {
    this.error = error;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setImage_name(ImageNameEntity image_name) {
    this.image_name = image_name;
  }

  public boolean isError() {
    return error;
  }

  public String getMessage() {
    return message;
  }

  public ImageNameEntity getImage_name() {
    return image_name;
  }

  /**
   * One stored image; Parcelable so it can travel in intent extras (post editing, profile photo).
   */
  public static class ImageNameEntity implements Parcelable {
    private String image_info;
    private String original;
    private String thumbnail;
    private String mini;
    private String large;

    /**
     * Empty constructor; all five fields start as null until their setters are called.
     */
    public ImageNameEntity() {
    }

    /**
     * Reads the five strings in exactly the order writeToParcel writes them. Swapping two lines
     * would mix up the fields, for example putting the thumbnail URL into original.
     */
    protected ImageNameEntity(Parcel in) {
      image_info = in.readString();
      original = in.readString();
      thumbnail = in.readString();
      mini = in.readString();
      large = in.readString();
    }

    /**
     * The Parcelable contract requires this public static CREATOR; getParcelableArrayList and
     * getParcelableExtra use it to rebuild entities.
     */
    public static final Creator<ImageNameEntity> CREATOR = new Creator<ImageNameEntity>() {
      @Override
      public ImageNameEntity createFromParcel(Parcel in) {
        return new ImageNameEntity(in);
      }

      @Override
      public ImageNameEntity[] newArray(int size) {
        return new ImageNameEntity[size];
      }
    };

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

    @Override
    public int describeContents() {
      // 0 means the parcel holds no file descriptors.
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The order must match the Parcel constructor; a null string is written and read back as
      // null.
      dest.writeString(image_info);
      dest.writeString(original);
      dest.writeString(thumbnail);
      dest.writeString(mini);
      dest.writeString(large);
    }
  }
}
