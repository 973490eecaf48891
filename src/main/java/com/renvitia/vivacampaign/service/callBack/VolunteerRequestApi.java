package com.renvitia.vivacampaign.service.callBack;

/**
 * Holds the reply to a volunteer request; volunteer_id is the new request's id. The field names
 * follow the JSON keys, so renaming one stops it from being filled.
 */
public class VolunteerRequestApi {

  private boolean error;
  private String message;
  /**
   * An int, so it reads 0 when the reply carries no volunteer_id.
   */
  private int volunteer_id;

  public void setError(boolean error) {
    this.error = error;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setVolunteer_id(int volunteer_id) {
    this.volunteer_id = volunteer_id;
  }

  public boolean isError() {
    return error;
  }

  public String getMessage() {
    return message;
  }

  public int getVolunteer_id() {
    return volunteer_id;
  }
}
