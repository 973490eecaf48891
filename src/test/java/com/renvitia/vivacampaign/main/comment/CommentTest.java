/*
 * End-to-end tests of the comment screen. Ann's post and any comments are created over HTTP, then
 * Bo signs in and opens the comments. Comments are added, edited and deleted through each row's
 * popup menu, and the screen's list is compared with the server's. Two tests check that an edit
 * still reaches the comment it was opened for after a delete above it moves rows up.
 */
package com.renvitia.vivacampaign.main.comment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CommentTest extends AppTest {

    /**
     * These are the positions of Edit and Delete in a row's popup menu list.
     */
    private static final int EDIT = 0, DELETE = 1;

    private String annKey;
    private int postId;

    /** Ann's post; the signed-in user opens its comments as the post rows do. */
    private CommentActivity open(String email) {
        // signIn waits until MainActivity opens, so the comment screen starts with a signed-in
        // user. post() must run first, because postId is sent as post_id.
        signIn(email);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra("post_id", postId);
        return launch(CommentActivity.class, intent);
    }

    private void post() {
        annKey = user("ann@example.org", "Ann", "Lee", 5);
        postId = call("POST", "/post", annKey, "post_status", "Rally at noon", "post_type", "txt", "post_type2", "own")
                .get("post_id").getAsInt();
    }

    private List<String> onServer() {
        JsonArray result = call("GET", "/getcommentbypost/" + postId + "?offset=0", annKey).getAsJsonArray("result");
        List<String> out = new ArrayList<>();
        // The server lists comments in the opposite order to the screen, so walking the array
        // backwards yields screen order.
        for (int i = result.size() - 1; i >= 0; i--) {
            out.add(result.get(i).getAsJsonObject().get("post_comment").getAsString());
        }
        return out;
    }

    private static RecyclerView rows(Activity activity) {
        // Advancing the clock by a second also runs delayed posts before the rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        return list(activity);
    }

    private static List<String> shown(Activity activity) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = rows(activity);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each row shows its comment text in the view with id accept.
            out.add(((android.widget.TextView) rv.getChildAt(i).findViewById(R.id.accept)).getText().toString());
        }
        return out;
    }

    /** Opens the menu of the row that shows the comment and picks an item. */
    private static void menu(Activity activity, String comment, int item) {
        RecyclerView rv = rows(activity);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (texts(row).contains(comment)) {
                row.findViewById(R.id.menu_option).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // The row menu is a popup window. Its list is found inside the latest popup, and
                // the item is clicked by position with a null view.
                ListView items = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
                items.performItemClick(null, item, items.getAdapter().getItemId(item));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // The failure message lists the comments currently shown.
        throw new AssertionError(comment + " not in " + shown(activity));
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types the new text into the edit dialog and saves it. */
    private static void save(String text) {
        // The latest dialog must be the one opened by the Edit item. Its positive button saves the
        // text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aCommentIsAddedEditedAndDeleted() {
        post();
        user("bo@example.org", "Bo", "Reed", 5);
        final CommentActivity comments = open("bo@example.org");

        type(comments, R.id.edt, "Count me in");
        click(comments, R.id.send_img_btn);
        waitUntil(() -> shown(comments).contains("Count me in"));
        // After the add, the server holds just this comment, and the row shows Bo's name.
        assertEquals(List.of("Count me in"), onServer());
        assertShown(comments, "Bo Reed");

        menu(comments, "Count me in", EDIT);
        save("Count us in");
        waitUntil(() -> shown(comments).contains("Count us in"));
        assertEquals(List.of("Count us in"), onServer());

        menu(comments, "Count us in", DELETE);
        waitUntil(() -> shown(comments).isEmpty());
        assertEquals(List.of(), onServer());
    }

    /** Bo's three comments on the post, open in the comment screen. */
    private CommentActivity threeComments() {
        post();
        String boKey = user("bo@example.org", "Bo", "Reed", 5);
        for (String text : new String[]{"first", "second", "third"}) {
            // All three comments exist before the screen opens, so its first load shows them
            // together.
            call("POST", "/post_comment", boKey, "post_id", "" + postId, "comment", text);
        }
        final CommentActivity comments = open("bo@example.org");
        waitUntil(() -> shown(comments).size() == 3);
        return comments;
    }

    @Test
    public void afterADeleteEditingTheCommentBelowEditsThatOne() {
        final CommentActivity comments = threeComments();

        // Deleting first moves second and third up one position. The edit that follows must reach
        // second's comment on the server.
        menu(comments, "first", DELETE);
        waitUntil(() -> shown(comments).equals(List.of("second", "third")));
        menu(comments, "second", EDIT);
        save("second, edited");
        waitUntil(() -> shown(comments).contains("second, edited"));
        assertEquals(List.of("second, edited", "third"), onServer());
    }

    @Test
    public void anEditSavedAfterADeleteAboveItEditsItsOwnComment() {
        final CommentActivity comments = threeComments();

        // The edit dialog is opened for third, at position 2. Then first is deleted while the
        // dialog is still open, which moves third to position 1. The assertion checks that saving
        // changes third and leaves second alone.
        menu(comments, "third", EDIT);
        menu(comments, "first", DELETE);
        waitUntil(() -> shown(comments).equals(List.of("second", "third")));
        save("third, edited");
        waitUntil(() -> shown(comments).contains("third, edited"));
        assertEquals(List.of("second", "third, edited"), onServer());
    }
}
