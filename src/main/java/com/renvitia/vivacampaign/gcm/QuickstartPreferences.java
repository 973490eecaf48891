/*
 * Holds two public string constants that other classes can share as key names.
 */
package com.renvitia.vivacampaign.gcm;

public class QuickstartPreferences {

    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
}
