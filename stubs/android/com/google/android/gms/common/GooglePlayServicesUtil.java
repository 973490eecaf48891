/*
 * Stand-in for com.google.android.gms.common.GooglePlayServicesUtil from Google Play services
 * (play-services-base), which no reachable registry serves. This host always has the services the
 * app needs (GcmListenerService and InstanceID stand-ins), so it reports them available.
 */
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        // Always SUCCESS here; the library checks the services installed on the device.
        return ConnectionResult.SUCCESS;
    }

    /**
     * No error here can be fixed by the user, since none is ever reported.
     */
    public static boolean isUserRecoverableError(int errorCode) {
        return false;
    }

    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google Play services error " + errorCode)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
