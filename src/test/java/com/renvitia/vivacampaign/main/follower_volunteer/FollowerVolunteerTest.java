/*
 * Checks the follower and volunteer lists that open from a user's profile. rows returns the inner
 * RecyclerView of a screen's SuperRecyclerView after a fixed measure and layout, and tap clicks a
 * row or a view inside it, then runs the main looper's queued work. The test builds one profile
 * owner with eleven approved followers and one approved volunteer, signs in as a separate user and
 * walks from the profile to both lists.
 */
package com.renvitia.vivacampaign.main.follower_volunteer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.main.follower_volunteer.follower.FollowerActivity;
import com.renvitia.vivacampaign.main.follower_volunteer.volunteer.VolunteerActivity;
import com.renvitia.vivacampaign.main.profile.Pro_Activity;

import org.junit.Test;

public class FollowerVolunteerTest extends AppTest {

    static RecyclerView rows(Activity activity) {
        RecyclerView rv = ((SuperRecyclerView) activity.findViewById(R.id.list)).getRecyclerView();
        // Measuring and laying out at a fixed 1080 by 4000 pixel size makes the list create its
        // child rows without a real window, so getChildCount and findViewHolderForAdapterPosition
        // can see them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static void tap(Activity activity, int position, int id) {
        // An id of 0 clicks the whole row; the holder at that position has to be laid out already,
        // which the call to rows takes care of.
        View row = rows(activity).findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        // Idling runs any work the click posted before the caller checks what it did.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void follows(String key, int target) {
        int follow = call("POST", "/follower", key, "user", "" + target).get("follow_id").getAsInt();
        // Approval is always sent with annKey, so this helper only yields approved follows whose
        // target is the user behind annKey, and that field must be set before the first call.
        call("PUT", "/follower/" + follow, annKey, "followstatus", "1");
    }

    private String annKey;

    @Test
    public void aUsersFollowersAndVolunteersAreListedFromTheirProfile() {
        user("me@example.org", "Mo", "Self", 5);
        annKey = user("ann@example.org", "Ann", "Diaz", 4);
        int ann = userId("ann@example.org");
        String boKey = user("bo@example.org", "Bo", "Reed", 5);
        follows(boKey, ann);
        for (int i = 1; i <= 10; i++) {
            follows(user("f" + i + "@example.org", "Fan", "No" + i, 5), ann);
        }
        String cyKey = user("cy@example.org", "Cy", "Dale", 5);
        int volunteer = call("POST", "/volunteer", cyKey, "user", "" + ann).get("volunteer_id").getAsInt();
        call("PUT", "/volunteer/" + volunteer, annKey, "volunteerstatus", "1");

        MainActivity main = signIn("me@example.org");
        // After the main screen is asked to open the owner's profile, the next started screen must
        // be Pro_Activity.
        main.intent(ann);
        final Pro_Activity profile = follow(Pro_Activity.class);
        waitUntil(() -> rows(profile).getChildCount() > 0);

        tap(profile, 0, R.id.follower_count);
        final FollowerActivity followers = follow(FollowerActivity.class);
        // Eleven users follow, but the first page holds ten, so the wait expects exactly ten rows.
        waitUntil(() -> rows(followers).getChildCount() == 10);
        assertShown(followers, "Bo Reed");
        // The eleventh follower comes with the next page.
        rows(followers).scrollToPosition(9);
        // Counted on the adapter rather than on child views, which reflect only the rows that are
        // laid out.
        waitUntil(() -> rows(followers).getAdapter().getItemCount() == 11);
        tap(followers, 0, 0);
        Intent bo = shadowOf(followers).getNextStartedActivity();
        assertEquals(Pro_Activity.class.getName(), bo.getComponent().getClassName());
        // Row 0 is the first follower added, and tapping it opens that user's profile with the id
        // under the literal key user_id.
        assertEquals(userId("bo@example.org"), bo.getIntExtra("user_id", 0));

        tap(profile, 0, R.id.volunteer_count);
        final VolunteerActivity volunteers = follow(VolunteerActivity.class);
        waitUntil(() -> rows(volunteers).getChildCount() == 1);
        assertShown(volunteers, "Cy Dale");
    }
}
