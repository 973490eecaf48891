/*
 * Stand-in for com.google.android.gms.gcm.GoogleCloudMessaging from Google Play services
 * (play-services-gcm), which no reachable registry serves. Only the scope constant used with
 * InstanceID.getToken.
 */
package com.google.android.gms.gcm;

public class GoogleCloudMessaging {

    public static final String INSTANCE_ID_SCOPE = "GCM";
}
