/*
 * Drives the requests tab of the main screen. There, incoming follow and volunteer requests can be
 * accepted or rejected, and suggested users can be followed through a checkbox. The tests create
 * requests through the API, tap row buttons, and confirm through the server what each tap stored;
 * tap waits for the list to lose one row after each decision. Other cases check that two quick
 * accepts each remove their own row. They also check that a follow or a cancel that cannot reach
 * the server leaves the checkbox as it was.
 */
package com.renvitia.vivacampaign.main.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.MainTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;


public class RequestTest extends MainTest {

    /**
     * Collects each user's user_fname in array order, for comparison with the expected first
     * names.
     */
    private List<String> names(JsonArray users) {
        List<String> out = new ArrayList<String>();
        for (JsonElement u : users) {
            out.add(u.getAsJsonObject().get("user_fname").getAsString());
        }
        return out;
    }

    private void tap(RecyclerView list, String name, int button) {
        // Rows are found by name because positions shift after each removal; the wait requires
        // exactly one row fewer than before the tap.
        int rows = count(list);
        row(list, rowWith(list, name)).findViewById(button).performClick();
        waitUntil(() -> count(list) == rows - 1);
    }

    @Test
    public void requestsAreAcceptedOrRejectedAndASuggestionFollowed() {
        user("ann@example.org", "Ann", "Lee", 1);
        int ann = userId("ann@example.org");
        call("POST", "/follower", user("bo@example.org", "Bo", "Kim", 5), "user", String.valueOf(ann));
        call("POST", "/follower", user("cy@example.org", "Cy", "Ray", 5), "user", String.valueOf(ann));
        call("POST", "/volunteer", user("di@example.org", "Di", "Orr", 5), "user", String.valueOf(ann));
        call("POST", "/volunteer", user("ed@example.org", "Ed", "Poe", 5), "user", String.valueOf(ann));
        // Fay is created with 2 and sends no request, so she appears as a suggestion and not as a
        // request.
        String fay = user("fay@example.org", "Fay", "Sun", 2);

        RecyclerView list = list(tab(signIn("ann@example.org"), R.id.tab_request, RequestFragment.class).getView());
        // Four requests plus one suggestion give 5 rows.
        waitUntil(() -> count(list) == 5);
        View suggestion = row(list, rowWith(list, "Fay Sun"));
        // On the suggestion row the request_l view is hidden, and the row shows the role name
        // instead.
        assertEquals(View.GONE, suggestion.findViewById(R.id.request_l).getVisibility());
        assertTrue(texts(suggestion).contains("Member of Parliament"));

        tap(list, "Bo Kim", R.id.accept);
        tap(list, "Cy Ray", R.id.reject);
        tap(list, "Di Orr", R.id.accept);
        tap(list, "Ed Poe", R.id.reject);
        // After four decisions only Fay's row is left, at position 0; ticking its box sends Ann's
        // follow request to Fay.
        row(list, 0).findViewById(R.id.request_check_box).performClick();

        // A fresh login supplies Ann's key for reading the results back.
        String key = call("POST", "/login", null, "email", "ann@example.org", "password", "secret")
                .getAsJsonObject("user_details").get("api_key").getAsString();
        // Only the accepted requests remain: Bo as a follower and Di as a volunteer.
        assertEquals(List.of("Bo"), names(call("GET", "/followerof/" + ann, key).getAsJsonArray("followers")));
        assertEquals(List.of("Di"), names(call("GET", "/getvolunteerof/" + ann, key).getAsJsonArray("result")));
        // The follow is sent in the background, so the test polls until Fay's requests include
        // Ann.
        waitUntil(() -> names(call("GET", "/getrequest", fay).getAsJsonArray("result")).contains("Ann"));
    }

    private static CheckBox box(RecyclerView list) {
        return (CheckBox) row(list, 0).findViewById(R.id.request_check_box);
    }

    @Test
    public void twoQuickAcceptsEachRemoveTheirOwnRow() throws Exception {
        String key = user("ann@example.org", "Ann", "Lee", 1);
        int ann = userId("ann@example.org");
        call("POST", "/follower", user("bo@example.org", "Bo", "Kim", 5), "user", String.valueOf(ann));
        call("POST", "/follower", user("cy@example.org", "Cy", "Ray", 5), "user", String.valueOf(ann));

        RecyclerView list = list(tab(signIn("ann@example.org"), R.id.tab_request, RequestFragment.class).getView());
        waitUntil(() -> count(list) == 2);
        row(list, 0).findViewById(R.id.accept).performClick();
        // The first reply is on its way before the second tap; neither has reached the list yet.
        while (call("GET", "/followerof/" + ann, key).getAsJsonArray("followers").size() < 1) {
            Thread.sleep(10);
        }
        Thread.sleep(200);
        // Row 1 is tapped because row 0 is still on screen; each accept must remove its own row,
        // leaving none.
        row(list, 1).findViewById(R.id.accept).performClick();
        waitUntil(() -> count(list) == 0);
        waitUntil(() -> call("GET", "/followerof/" + ann, key).getAsJsonArray("followers").size() == 2);
    }

    @Test
    public void aFollowRequestThatFailsToGoOutLeavesTheBoxUnticked() {
        user("ann@example.org", "Ann", "Lee", 1);
        user("fay@example.org", "Fay", "Sun", 2);

        RecyclerView list = list(tab(signIn("ann@example.org"), R.id.tab_request, RequestFragment.class).getView());
        waitUntil(() -> count(list) == 1);
        // The app goes offline only after the list has loaded, so only the checkbox request fails.
        offline();
        box(list).performClick();
        waitUntil(() -> list.getContext().getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the failed request the box stays unticked.
        assertFalse(box(list).isChecked());
    }

    @Test
    public void aCancelThatFailsToGoOutLeavesTheBoxTicked() {
        String key = user("ann@example.org", "Ann", "Lee", 1);
        user("fay@example.org", "Fay", "Sun", 2);
        // Ann already follows Fay, so the box starts ticked and the offline tap is a cancel.
        call("POST", "/follower", key, "user", String.valueOf(userId("fay@example.org")));

        RecyclerView list = list(tab(signIn("ann@example.org"), R.id.tab_request, RequestFragment.class).getView());
        waitUntil(() -> count(list) == 1 && box(list).isChecked());
        offline();
        box(list).performClick();
        waitUntil(() -> list.getContext().getString(R.string.network_error).equals(ShadowToast.getTextOfLatestToast()));
        // After the failed cancel the box stays ticked.
        assertTrue(box(list).isChecked());
    }
}
