package com.renvitia.vivacampaign.service.callBack;

/**
 * Holds the reply to a video upload; video_name is the absolute URL of the stored video. The field
 * names follow the JSON keys, so renaming one stops it from being filled.
 */
public class VideoApi {

  /**
   * false unless the reply sets it; video_name stays null when the reply omits it.
   */
  private boolean error;
  private String message;
  private String video_name;

  public void setError(boolean error) {
    this.error = error;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setVideo_name(String video_name) {
    this.video_name = video_name;
  }

  public boolean isError() {
    return error;
  }

  public String getMessage() {
    return message;
  }

  public String getVideo_name() {
    return video_name;
  }
}
