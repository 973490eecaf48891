/*
 * Gets a push token on the service's worker thread and sends it through the api from
 * AppController. Three outcomes are possible: the api reply, a request failure, or an IOException
 * while getting the token. Each one ends in done. done first stores the result in the default
 * preferences and then broadcasts REGISTRATION_COMPLETE locally, so a receiver of the broadcast
 * reads a flag that is already written.
 */
package com.renvitia.vivacampaign.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;

import java.io.IOException;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Gets this install's push token and sends it to the server, then records whether that worked
 * and broadcasts REGISTRATION_COMPLETE.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        // The name given to the superclass is used as the name of the worker thread.
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        try {
            // getToken blocks on the network, which is why it runs here and not on the main
            // thread. The package name is passed as the authorised entity.
            String token = InstanceID.getInstance(this)
                    .getToken(getPackageName(), GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
            AppController.getApi().token(token, new Callback<ResponseApi>() {
                @Override
                public void success(ResponseApi responseApi, Response response) {
                    // The token counts as sent only when the server's reply has its error flag
                    // false.
                    done(sharedPreferences, !responseApi.isError());
                }

                @Override
                public void failure(RetrofitError error) {
                    // A request failure writes false, so a true stored by an earlier run is
                    // overwritten.
                    done(sharedPreferences, false);
                }
            });
        } catch (IOException e) {
            Log.e(TAG, "Failed to get the token", e);
            done(sharedPreferences, false);
        }
    }

    /**
     * apply updates the in-memory preferences straight away, so receivers of the broadcast below
     * already see the new flag even while the disk write is still pending.
     */
    private void done(SharedPreferences sharedPreferences, boolean sent) {
        sharedPreferences.edit().putBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, sent).apply();
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(QuickstartPreferences.REGISTRATION_COMPLETE));
    }
}
