/*
 * Covers the notification tab of the main screen. One test has Bo send Ann a follow request and
 * opens Ann's notification list. It waits for the single row naming the request, taps it, and
 * checks that Bo's profile opens and that the server later reports the notification as read. The
 * other test attaches the fragment and removes it before its load can finish, then lets the
 * pending replies arrive; it passes as long as nothing throws.
 */
package com.renvitia.vivacampaign.main.notification;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.main.MainTest;
import com.renvitia.vivacampaign.main.profile.Pro_Activity;

import org.junit.Test;

public class NotificationTest extends MainTest {

    @Test
    public void aNotificationOpensItsSendersProfileAndIsMarkedRead() {
        String ann = user("ann@example.org", "Ann", "Lee", 1);
        // The follow request is made with Bo's key against Ann's id, and it produces the one
        // notification Ann sees.
        call("POST", "/follower", user("bo@example.org", "Bo", "Kim", 5), "user", String.valueOf(userId("ann@example.org")));

        MainActivity main = signIn("ann@example.org");
        RecyclerView list = list(tab(main, R.id.tab_notification, NotificationFragment.class).getView());
        // The wait checks both the count and the text, because the row can be laid out before its
        // content is bound.
        waitUntil(() -> count(list) == 1 && texts(row(list, 0)).contains("Bo Kim sent you a follow request"));
        row(list, 0).performClick();

        Pro_Activity profile = follow(Pro_Activity.class);
        assertEquals(userId("bo@example.org"), profile.getIntent().getIntExtra(main.getString(R.string.user_id), 0));
        // The read mark is sent after the tap and not on the test thread, so the server is polled
        // until read_status of the first result becomes 1.
        waitUntil(() -> call("GET", "/getnoty", ann).getAsJsonArray("result").get(0).getAsJsonObject().get("read_status").getAsInt() == 1);
    }

    @Test
    public void leavingTheListBeforeItArrivesIsNoCrash() {
        user("ann@example.org", "Ann", "Lee", 1);
        call("POST", "/follower", user("bo@example.org", "Bo", "Kim", 5), "user", String.valueOf(userId("ann@example.org")));
        MainActivity main = signIn("ann@example.org");

        // The fragment is added straight to the content view and not through a tab, so it can be
        // removed right after its load starts.
        NotificationFragment notifications = new NotificationFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, notifications).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        main.getSupportFragmentManager().beginTransaction().remove(notifications).commit();
        main.getSupportFragmentManager().executePendingTransactions();
        // No assertion follows; the test passes if delivering the reply to a removed fragment does
        // not throw.
        letRepliesArrive();
    }
}
