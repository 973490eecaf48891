package com.renvitia.vivacampaign.main.political;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.political.list.PoliticalActivity;
import com.renvitia.vivacampaign.main.political.seeall.PoliticalListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class PoliticalTest extends AppTest {

    @Test
    public void aRoleListsTheUsersWhoHoldItAndOpensTheirProfiles() {
        user("an@example.org", "An", "Ash", 2);
        user("bo@example.org", "Bo", "Birch", 4);
        user("cy@example.org", "Cy", "Cole", 2);
        user("di@example.org", "Di", "Dale", 5);
        signIn("di@example.org");
        PoliticalListActivity roles = launch(PoliticalListActivity.class, new Intent());
        assertEquals("Member of Parliament", rows(roles).get(1));
        list(roles).getChildAt(1).performClick();
        PoliticalActivity holders = follow(PoliticalActivity.class);
        assertEquals(2, holders.getIntent().getIntExtra(holders.getString(R.string.political_id), 0));

        waitUntil(() -> rows(holders).size() == 2);
        assertTrue(rows(holders).contains("An Ash|Member of Parliament"));
        assertTrue(rows(holders).contains("Cy Cole|Member of Parliament"));
        list(holders).getChildAt(rows(holders).indexOf("Cy Cole|Member of Parliament")).performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.renvitia.vivacampaign.main.profile.Pro_Activity", profile.getComponent().getClassName());
        assertEquals(userId("cy@example.org"), profile.getIntExtra(holders.getString(R.string.user_id), 0));
    }

    private static RecyclerView list(Activity activity) {
        RecyclerView rv = ((SuperRecyclerView) activity.findViewById(R.id.list)).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /** The texts of each row on screen, joined with "|". */
    private static List<String> rows(Activity activity) {
        RecyclerView rv = list(activity);
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(String.join("|", texts(rv.getChildAt(i))));
        }
        return out;
    }
}
