/*
 * Checks sharing a post with a follower. Ann posts, Bo follows Mo and Mo accepts, then Mo opens
 * ShareActivity with that post's id. Tapping the single listed follower and confirming the dialog
 * must finish the screen with RESULT_OK and put a share post on Bo's timeline that points at the
 * original post.
 */
package com.renvitia.vivacampaign.main.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.main.share.shareuser.ShareActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ShareTest extends AppTest {

    @Test
    public void aPostIsSharedWithAFollowerAfterConfirming() {
        String annKey = user("ann@example.org", "Ann", "Lee", 5);
        int postId = call("POST", "/post", annKey, "post_status", "Rally at noon", "post_type", "txt", "post_type2", "own")
                .get("post_id").getAsInt();
        String meKey = user("me@example.org", "Mo", "Self", 5);
        String boKey = user("bo@example.org", "Bo", "Reed", 5);
        // Bo's key sends the follow request toward Mo, and Mo's key accepts it with followstatus
        // "1", so Bo becomes Mo's follower.
        int follow = call("POST", "/follower", boKey, "user", "" + userId("me@example.org")).get("follow_id").getAsInt();
        call("PUT", "/follower/" + follow, meKey, "followstatus", "1");
        signIn("me@example.org");

        // The extras FeedFragment.PostShare puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("post_id", postId);
        final ShareActivity share = launch(ShareActivity.class, intent);
        // Exactly one row is expected: Bo, the only accepted follower; Ann has no link to Mo.
        waitUntil(() -> list(share).getChildCount() == 1);
        assertShown(share, "Bo Reed");

        list(share).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling lets the click show its confirm dialog before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(share::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());

        JsonObject shared = call("GET", "/getpostbyuser/" + userId("bo@example.org") + "?offset=0", boKey)
                .getAsJsonArray("result").get(0).getAsJsonObject();
        assertEquals("share", shared.get("post_type2").getAsString());
        // share_id holds the shared post as an object, and its post_id must be the original post's
        // id.
        assertEquals(postId, shared.getAsJsonObject("share_id").get("post_id").getAsInt());
        assertEquals("Rally at noon", shared.get("post_status").getAsString());
    }
}
