/*
 * Tests push messaging without the network's push service. One test checks that the registration
 * service runs after sign-in and that the server then holds a new token. The other starts the
 * message listener directly and checks the notification it shows.
 */
package com.renvitia.vivacampaign.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.LoginActivity;
import com.renvitia.vivacampaign.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends AppTest {

    @Test
    public void theTokenIsSentAtStart() {
        user("ed@example.org", "Ed", "Fox", 2);
        final Context app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString("login_email", "ed@example.org").putString("login_password", "secret").apply();
        launch(LoginActivity.class, new Intent());
        follow(MainActivity.class);
        // Robolectric records the service start instead of running it, so the test takes the
        // recorded intent and runs the service itself.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(RegistrationIntentService.class, service).create().startCommand(0, 1);
        // The test first waits for the key to exist, then checks its value. That tells "not
        // written yet" apart from a stored false.
        waitUntil(() -> PreferenceManager.getDefaultSharedPreferences(app).contains(QuickstartPreferences.SENT_TOKEN_TO_SERVER));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(QuickstartPreferences.SENT_TOKEN_TO_SERVER, false));
        String token = call("POST", "/login", null, "email", "ed@example.org", "password", "secret")
                .getAsJsonObject("user_details").get("token").getAsString();
        // The token the server holds must differ from the "as" sent at registration.
        assertTrue(token.length() > 2 && !token.equals("as"));
    }

    @Test
    public void aPushMessageIsShownAsANotification() {
        Intent message = new Intent(RuntimeEnvironment.getApplication(), MyGcmListenerService.class)
                .putExtra("message", "liked your post")
                .putExtra("user", "{\"user_fname\":\"Flo\",\"user_lname\":\"Gray\"}");
        // No server is involved: the listener gets only the message text and the user JSON as
        // extras.
        Robolectric.buildService(MyGcmListenerService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // This throws if nothing was posted. The expected title joins user_fname and user_lname
        // with a space.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Flo Gray", shadowOf(shown).getContentTitle().toString());
        assertEquals("liked your post", shadowOf(shown).getContentText().toString());
    }
}
