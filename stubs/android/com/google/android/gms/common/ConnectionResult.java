/*
 * Stand-in for com.google.android.gms.common.ConnectionResult from Google Play services
 * (play-services-base), which no reachable registry serves. Only the member the app uses.
 */
package com.google.android.gms.common;

public class ConnectionResult {

    public static final int SUCCESS = 0;
}
