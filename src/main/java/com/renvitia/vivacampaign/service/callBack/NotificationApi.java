/*
 * Holds a user name and a message as two private String fields.
 */
package com.renvitia.vivacampaign.service.callBack;

public class NotificationApi {


  private String user_name;
  private String message;
}
