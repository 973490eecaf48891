package com.renvitia.vivacampaign.service.callBack;

/**
 * Holds the reply to a follow request; follow_id is the new request's id. The field names follow
 * the JSON keys, so renaming one stops it from being filled.
 */
public class FollowRequestApi {

  private boolean error;
  private String message;
  /**
   * An int, so it reads 0 when the reply carries no follow_id.
   */
  private int follow_id;

  public void setError(boolean error) {
    this.error = error;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setFollow_id(int follow_id) {
    this.follow_id = follow_id;
  }

  public boolean isError() {
    return error;
  }

  public String getMessage() {
    return message;
  }

  public int getFollow_id() {
    return follow_id;
  }
}
