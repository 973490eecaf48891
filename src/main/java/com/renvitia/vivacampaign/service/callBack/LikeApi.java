/*
 * Carries a boolean error flag, a message and two int values as a mutable bean; each field is
 * written only by its setter and read back unchanged by its getter.
 */
package com.renvitia.vivacampaign.service.callBack;

public class LikeApi {

  private boolean error;
  private String message;
  /**
   * An int, so it reads 0 until setPost_like_id runs.
   */
  private int post_like_id;
  private int post_like_cnt;

  public void setError(boolean error) {
    this.error = error;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setPost_like_id(int post_like_id) {
    this.post_like_id = post_like_id;
  }

  public void setPost_like_cnt(int post_like_cnt) {
    this.post_like_cnt = post_like_cnt;
  }

  public boolean isError() {
    return error;
  }

  public String getMessage() {
    return message;
  }

  public int getPost_like_id() {
    return post_like_id;
  }

  public int getPost_like_cnt() {
    return post_like_cnt;
  }
}
