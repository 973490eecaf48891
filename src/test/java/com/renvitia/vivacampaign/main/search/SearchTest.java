/*
 * Exercises the search dialog from the main screen against data seeded on the server. Users and a
 * page are created through call, then one user signs in. The search menu item opens
 * SearchFragment, and text typed into its field fills a RecyclerView of results. The tests check
 * row texts and the Intent each tapped row starts, that a user whose image has no thumbnail still
 * gets a row, and that dismissing the dialog before replies arrive throws nothing.
 */
package com.renvitia.vivacampaign.main.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.main.MainTest;
import com.renvitia.vivacampaign.main.page.page.PageActivity;
import com.renvitia.vivacampaign.main.profile.Pro_Activity;
import com.renvitia.vivacampaign.utills.Util;

import org.junit.Test;

public class SearchTest extends MainTest {

    @Test
    public void theSearchFindsAUserAndAPage() {
        user("ann@example.org", "Ann", "Lee", 5);
        String bo = user("bo@example.org", "Bo", "Kimble", 4);
        // The page is created with Bo Kimble's key, and its page_id is kept so the extra passed by
        // the page row can be checked against it.
        int page = call("POST", "/page", bo, "page_name", "Kimble for Mayor", "page_description", "Vote",
                "page_image", Util.FakeImageArray(), "page_cover_image", Util.FakeImageArray()).get("page_id").getAsInt();
        // Cy Ray matches nothing in "kimble", so the results should be exactly two: the Bo Kimble
        // user row and the page row.
        user("cy@example.org", "Cy", "Ray", 5);

        MainActivity main = signIn("ann@example.org");
        shadowOf(main).clickMenuItem(R.id.action_search);
        // Idling runs the fragment transaction queued by the menu click, so findFragmentByTag can
        // return the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        View search = ((SearchFragment) main.getSupportFragmentManager().findFragmentByTag("SearchFragment")).getView();
        ((EditText) search.findViewById(R.id.search_edt)).setText("kimble");
        RecyclerView list = list(search);
        // Results come back asynchronously, so poll rather than read the adapter at once.
        waitUntil(() -> count(list) == 2);

        // Rows are found by their text, so the test holds whatever order the two results arrive
        // in.
        View user = row(list, rowWith(list, "Bo Kimble"));
        assertTrue(texts(user).contains("Mayor"));
        user.performClick();
        Pro_Activity profile = follow(Pro_Activity.class);
        // 0 is the default for a missing extra, so the assertion also fails when the profile
        // screen gets no user_id.
        assertEquals(userId("bo@example.org"), profile.getIntent().getIntExtra(main.getString(R.string.user_id), 0));

        row(list, rowWith(list, "Kimble for Mayor")).performClick();
        // The page row is checked through the Intent it starts, not by following it to the new
        // screen.
        Intent pageScreen = shadowOf(main).getNextStartedActivity();
        assertEquals(PageActivity.class.getName(), pageScreen.getComponent().getClassName());
        assertEquals(page, pageScreen.getIntExtra(main.getString(R.string.page_id), 0));
    }

    /** Opens the search and types the query, as the test above does; returns the dialog. */
    private static SearchFragment search(MainActivity main, String query) {
        shadowOf(main).clickMenuItem(R.id.action_search);
        shadowOf(Looper.getMainLooper()).idle();
        SearchFragment search = (SearchFragment) main.getSupportFragmentManager().findFragmentByTag("SearchFragment");
        ((EditText) search.getView().findViewById(R.id.search_edt)).setText(query);
        return search;
    }

    @Test
    public void aUserWhosePictureHasNoThumbnailIsListed() {
        user("ann@example.org", "Ann", "Lee", 5);
        String bo = user("bo@example.org", "Bo", "Kimble", 4);
        // The image JSON has only an original and no thumbnail, the case the row must still
        // render.
        call("PUT", "/register", bo, "user_image", "{\"original\":\"http://pics.example.org/a.png\"}");

        RecyclerView list = list(search(signIn("ann@example.org"), "kimble").getView());
        waitUntil(() -> count(list) == 1);
        assertTrue(texts(row(list, 0)).contains("Bo Kimble"));
    }

    @Test
    public void closingTheSearchBeforeItsResultsArriveIsNoCrash() {
        user("ann@example.org", "Ann", "Lee", 5);
        user("bo@example.org", "Bo", "Kimble", 4);
        MainActivity main = signIn("ann@example.org");

        search(main, "kimble").dismiss();
        // Executing pending transactions makes the dismissal take effect before any reply is
        // delivered. letRepliesArrive then runs the callbacks against a fragment that is already
        // removed, and the test passes only if nothing throws.
        main.getSupportFragmentManager().executePendingTransactions();
        letRepliesArrive();
    }
}
