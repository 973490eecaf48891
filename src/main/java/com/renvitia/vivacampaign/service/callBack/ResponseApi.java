package com.renvitia.vivacampaign.service.callBack;

/**
 * Holds the plain reply of an action that returns no id (edit, share, follow, token, ...); the
 * field names follow the JSON keys, so renaming one stops it from being filled.
 */
public class ResponseApi {

  /**
   * false unless the reply sets it, so a reply without the key counts as success.
   */
  private boolean error;
  private String message;

  public void setError(boolean error) {
    this.error = error;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public boolean isError() {
    return error;
  }

  public String getMessage() {
    return message;
  }
}
