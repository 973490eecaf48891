/*
 * Stand-in for com.google.android.gms.iid.InstanceID from Google Play services (play-services-gcm),
 * which no reachable registry serves. The token is a random UUID made on first use and kept in the
 * app's SharedPreferences, so it stays the same for this app install.
 */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {

    private static final String PREFS = "com.google.android.gms.iid.InstanceID";
    private static final String KEY_TOKEN = "token";

    private final Context context;

    private InstanceID(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public static InstanceID getInstance(Context context) {
        return new InstanceID(context);
    }

    /**
     * The install's token; the same for every call, whatever the entity and scope.
     */
    public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        // Never throws IOException here; the library fetches the token over the network.
        synchronized (InstanceID.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = prefs.getString(KEY_TOKEN, null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_TOKEN, token).commit();
            }
            return token;
        }
    }
}
