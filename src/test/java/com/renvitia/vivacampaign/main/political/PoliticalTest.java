/*
 * Creates four users and signs in as Di. Two of the users, An and Cy, are created with 2, the
 * number the roles list maps to "Member of Parliament". The test checks that the roles list shows
 * that role at position 1 and that tapping it opens the holders screen with political_id 2. The
 * holders list must show exactly An and Cy, each as "name|role". Tapping Cy's row must start
 * Pro_Activity with Cy's id.
 */
package com.renvitia.vivacampaign.main.political;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.political.list.PoliticalActivity;
import com.renvitia.vivacampaign.main.political.seeall.PoliticalListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PoliticalTest extends AppTest {

    @Test
    public void aRoleListsTheUsersWhoHoldItAndOpensTheirProfiles() {
        // Only An and Cy use 2; Bo (4) and Di (5) must not appear among the holders.
        user("an@example.org", "An", "Ash", 2);
        user("bo@example.org", "Bo", "Birch", 4);
        user("cy@example.org", "Cy", "Cole", 2);
        user("di@example.org", "Di", "Dale", 5);
        signIn("di@example.org");
        PoliticalListActivity roles = launch(PoliticalListActivity.class, new Intent());
        // The roles list is read at once without waiting, so it is expected to be filled as soon
        // as the activity starts.
        assertEquals("Member of Parliament", rowTexts(list(roles)).get(1));
        list(roles).getChildAt(1).performClick();
        PoliticalActivity holders = follow(PoliticalActivity.class);
        assertEquals(2, holders.getIntent().getIntExtra(holders.getString(R.string.political_id), 0));

        // Holders come from the server, so the test polls until both rows are shown.
        waitUntil(() -> rowTexts(list(holders)).size() == 2);
        assertTrue(rowTexts(list(holders)).contains("An Ash|Member of Parliament"));
        assertTrue(rowTexts(list(holders)).contains("Cy Cole|Member of Parliament"));
        // The test does not assume an order for the holders; it finds Cy's row by its text.
        list(holders).getChildAt(rowTexts(list(holders)).indexOf("Cy Cole|Member of Parliament")).performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.renvitia.vivacampaign.main.profile.Pro_Activity", profile.getComponent().getClassName());
        assertEquals(userId("cy@example.org"), profile.getIntExtra(holders.getString(R.string.user_id), 0));
    }
}
