/*
 * Tests the main screen's feed tab against posts made through the server API. people sets up one
 * user who follows a second, with the follow approved by the followed user, and stores both keys
 * in fields. post creates a text post under a key and returns its id, and feed opens the feed tab
 * and waits for an exact row count. Row 0 of the feed is not a post in these tests: posts begin at
 * row 1, newest first.
 */
package com.renvitia.vivacampaign.main.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.main.MainTest;
import com.renvitia.vivacampaign.main.share.shareuser.ShareActivity;
import com.renvitia.vivacampaign.main.status.EditStatusActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class FeedTest extends MainTest {

    private String ann;
    private String bo;

    /** Ann follows Bo; Cy is a stranger to her. */
    private void people() {
        ann = user("ann@example.org", "Ann", "Lee", 5);
        bo = user("bo@example.org", "Bo", "Kim", 1);
        // The follower sends the request and the followed user approves it with followstatus 1.
        int follow = call("POST", "/follower", ann, "user", String.valueOf(userId("bo@example.org"))).get("follow_id").getAsInt();
        call("PUT", "/follower/" + follow, bo, "followstatus", "1");
    }

    private int post(String key, String text) {
        return call("POST", "/post", key, "post_status", text, "post_type", "txt", "post_type2", "own").get("post_id").getAsInt();
    }

    private RecyclerView feed(MainActivity main, int rows) {
        RecyclerView list = list(tab(main, R.id.tab_feed, FeedFragment.class).getView());
        // The expected count includes the non-post row 0, so one post gives 2 rows.
        waitUntil(() -> count(list) == rows);
        return list;
    }

    @Test
    public void theFeedListsPostsOfThePeopleYouFollowAndPagesMoreOnScroll() {
        people();
        String cy = user("cy@example.org", "Cy", "Ray", 5);
        post(cy, "a stranger's post");
        for (int i = 1; i <= 12; i++) {
            post(bo, "Bo's post " + i);
        }
        // With twelve followed posts and one stranger's post, the first page shows 11 rows: row 0
        // plus ten posts, newest first, so row 1 holds post 12 and row 10 holds post 3.
        RecyclerView list = feed(signIn("ann@example.org"), 11);
        assertTrue(texts(row(list, 1)).contains("Bo's post 12"));
        assertTrue(texts(row(list, 10)).contains("Bo's post 3"));

        // Each poll touches the last row, as a scroll to the end would, until the next page brings
        // posts 2 and 1 and the count reaches 13.
        waitUntil(() -> {
            row(list, count(list) - 1);
            return count(list) == 13;
        });
        assertTrue(texts(row(list, 12)).contains("Bo's post 1"));
        // Rows 1 to 12 are all followed posts, so the stranger's post appears on neither page.
        for (int i = 1; i < 13; i++) {
            assertFalse(texts(row(list, i)).contains("a stranger's post"));
        }
    }

    @Test
    public void yourOwnPostIsRemovedAndEditedFromItsMenu() {
        people();
        int kept = post(ann, "first draft");
        int removed = post(ann, "posted by mistake");
        MainActivity main = signIn("ann@example.org");
        // 3 rows: row 0 and the user's two posts.
        RecyclerView list = feed(main, 3);

        row(list, rowWith(list, "posted by mistake")).findViewById(R.id.menu_option).performClick();
        popupItem(main, "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> count(list) == 2);
        // Deleting again through the API must answer Post not found, which shows that the post was
        // removed on the server and not just from the list.
        assertEquals("Post not found", call("DELETE", "/post/" + removed, ann).get("message").getAsString());

        row(list, rowWith(list, "first draft")).findViewById(R.id.menu_option).performClick();
        popupItem(main, "Edit");
        // Edit starts the editor for a result, with the post id and its current text as extras
        // named by string resources.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EditStatusActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(kept, started.getIntExtra(main.getString(R.string.put_status_post_id), 0));
        assertEquals("first draft", started.getStringExtra(main.getString(R.string.put_status_str)));
        EditStatusActivity edit = launch(EditStatusActivity.class, started);
        type(edit, R.id.status_edt, "final text");
        click(edit, R.id.post_btn);
        waitUntil(edit::isFinishing);
        // Robolectric does not hand results between these activities by itself, so the editor's
        // result code and intent are passed back to the main screen, after which row 1 must show
        // the new text.
        shadowOf(main).receiveResult(started, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        waitUntil(() -> count(list) == 2 && texts(row(list, 1)).contains("final text"));
    }

    @Test
    public void anotherUsersPostIsSharedFromItsMenu() {
        people();
        int post = post(bo, "worth sharing");
        MainActivity main = signIn("ann@example.org");
        RecyclerView list = feed(main, 2);

        // Row 1 is the followed user's post, and its menu is where Share is picked.
        row(list, 1).findViewById(R.id.menu_option).performClick();
        popupItem(main, "Share");
        ShareActivity share = follow(ShareActivity.class);
        // The share screen receives the post's id as an int extra.
        assertEquals(post, share.getIntent().getIntExtra(main.getString(R.string.post_id), 0));
    }

    @Test
    public void aPostMadeAMinuteAfterTheAppStartedShowsItsAgeFromNow() throws Exception {
        // The pause puts over a minute between the start of the run and the post, so the expected
        // 0 minutes ago holds only when the age is measured from the current time.
        Thread.sleep(61000);
        people();
        post(bo, "made just now");
        RecyclerView list = feed(signIn("ann@example.org"), 2);
        assertTrue(texts(row(list, 1)).contains("0 minutes ago"));
    }
}
