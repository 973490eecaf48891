/*
 * Seeds a post by Ann and likes on it from two other users through the server API, then opens the
 * likes screen for that post while signed in as Ann. It checks that both likers appear by full
 * name. It also checks that tapping the first row starts the other-user profile screen with that
 * liker's id in the "user_id" extra.
 */
package com.renvitia.vivacampaign.main.like;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.renvitia.vivacampaign.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LikeListTest extends AppTest {

    @Test
    public void theLikersOfAPostAreListedAndOpenTheirProfiles() {
        String annKey = user("ann@example.org", "Ann", "Lee", 5);
        // The returned id is used by both like requests and the screen's "post_id" extra.
        int postId = call("POST", "/post", annKey, "post_status", "Rally at noon", "post_type", "txt", "post_type2", "own")
                .get("post_id").getAsInt();
        call("POST", "/post_like/" + postId, user("bo@example.org", "Bo", "Reed", 5));
        call("POST", "/post_like/" + postId, user("cy@example.org", "Cy", "Dale", 5));
        signIn("ann@example.org");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LikeListActivity.class).putExtra("post_id", postId);
        final LikeListActivity likes = launch(LikeListActivity.class, intent);
        // Rows arrive asynchronously, so the test polls until exactly two children are laid out
        // before it reads names.
        waitUntil(() -> list(likes).getChildCount() == 2);
        assertShown(likes, "Bo Reed");
        assertShown(likes, "Cy Dale");

        // The assertions below expect adapter position 0 to hold Cy, the second user to like the
        // post.
        list(likes).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper runs the work posted by the click, so the started intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent profile = shadowOf(likes).getNextStartedActivity();
        assertEquals("com.renvitia.vivacampaign.main.profile.Pro_Activity", profile.getComponent().getClassName());
        assertEquals(userId("cy@example.org"), profile.getIntExtra("user_id", 0));
    }
}
