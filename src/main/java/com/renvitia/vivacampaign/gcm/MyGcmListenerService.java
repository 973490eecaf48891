/*
 * Turns each incoming push message into a system notification. onMessageReceived reads the message
 * text and a JSON user object from the payload, joins the user's first and last names into a
 * title, and hands both to sendNotification. sendNotification posts a notification that opens
 * LoginActivity when tapped. Each notification takes a fresh id from a process-wide counter, so a
 * new message adds a notification instead of replacing the last one.
 */
package com.renvitia.vivacampaign.gcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GcmListenerService;
import com.renvitia.vivacampaign.LoginActivity;
import com.renvitia.vivacampaign.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGcmListenerService extends GcmListenerService {

    private static final String TAG = "MyGcmListenerService";

    /**
     * Shared by every instance. It starts at 0, so the first id handed out is 1, and it starts
     * again from 0 when the process restarts.
     */
    private static final AtomicInteger notificationCounter = new AtomicInteger(0);

    public static int getID() {
        return notificationCounter.incrementAndGet();
    }

    @Override
    public void onMessageReceived(String from, Bundle data) {
        String message = data.getString("message");
        Log.e("notification", message);
        try {
            // The user field must hold JSON text with user_fname and user_lname. If parsing fails
            // or either key is missing, the exception is caught below and no notification is
            // shown. For first name "A" and last name "B" the title is "A B".
            JSONObject user = new JSONObject(data.getString("user"));
            String user_fname = user.getString("user_fname");
            String user_lname = user.getString("user_lname");
            String user_name = user_fname.concat(" ").concat(user_lname);
            sendNotification(user_name, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    private void sendNotification(String user_name, String message) {
        Intent intent = new Intent(this, LoginActivity.class);
        // If LoginActivity is already running in the task, the activities above it are closed and
        // it comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(user_name)
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(getID(), notificationBuilder.build());
    }
}
