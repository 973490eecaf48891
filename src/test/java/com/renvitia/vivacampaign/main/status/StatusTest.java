/*
 * Tests composing and editing posts through AddStatusActivity and EditStatusActivity, launched
 * with the extras other screens put. Each test posts, waits in posted() for the screen to finish
 * with RESULT_OK, then reads the target user's first page of posts from the server and checks
 * text, type and images. The cases covered are a text post on another user's profile, an image
 * post from a picked image, and an edit that keeps an existing image.
 */
package com.renvitia.vivacampaign.main.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.service.callBack.image;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

public class StatusTest extends AppTest {

    /** The extras the profile, group, page and feed screens put. */
    private static Intent compose(int id, String type2) {
        // add_status_id names the user whose timeline receives the post, and add_status_post_type2
        // gives the kind of target; the tests pass "person" for another user's profile and "own"
        // for one's own.
        return new Intent(RuntimeEnvironment.getApplication(), AddStatusActivity.class)
                .putExtra("add_status_id", id).putExtra("add_status_post_type2", type2);
    }

    private static void posted(Activity activity) {
        // Finishing is not enough on its own: the result code must also be RESULT_OK, so a
        // cancelled post fails the test.
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private JsonArray timeline(int userId, String key) {
        // Only the first page (offset 0) is read. Each test makes a single post on the timeline it
        // reads, so element 0 is that post.
        return call("GET", "/getpostbyuser/" + userId + "?offset=0", key).getAsJsonArray("result");
    }

    @Test
    public void aTextPostOnAnotherUsersProfileLandsOnTheirTimeline() {
        String key = user("ann@example.org", "Ann", "Lee", 5);
        user("bo@example.org", "Bo", "Reed", 1);
        int bo = userId("bo@example.org");
        signIn("ann@example.org");

        AddStatusActivity add = launch(AddStatusActivity.class, compose(bo, "person"));
        click(add, R.id.post_btn);
        // Posting with the field empty must send nothing and instead set the inputError message on
        // the status field.
        assertEquals(add.getString(R.string.inputError), add.status.getError().toString());
        type(add, R.id.status_edt, "Vote on Sunday");
        click(add, R.id.post_btn);
        posted(add);

        JsonObject post = timeline(bo, key).get(0).getAsJsonObject();
        assertEquals("Vote on Sunday", post.get("post_status").getAsString());
        assertEquals("txt", post.get("post_type").getAsString());
        assertEquals("person", post.get("post_type2").getAsString());
        // post_on_user_id is the profile owner and post_user_id the author; both are nested
        // objects carrying user_id.
        assertEquals(bo, post.getAsJsonObject("post_on_user_id").get("user_id").getAsInt());
        assertEquals(userId("ann@example.org"), post.getAsJsonObject("post_user_id").get("user_id").getAsInt());
    }

    @Test
    public void anImagePostCarriesTheUploadedImage() throws Exception {
        String key = user("ann@example.org", "Ann", "Lee", 5);
        int ann = userId("ann@example.org");
        signIn("ann@example.org");

        AddStatusActivity add = launch(AddStatusActivity.class, compose(ann, "own"));
        type(add, R.id.status_edt, "At the rally");
        click(add, R.id.add_image);
        // add_image starts the pick and pickImage answers it, so the adapter should then hold one
        // preview.
        pickImage(add);
        assertEquals(1, add.list.getAdapter().getItemCount());
        click(add, R.id.post_btn);
        posted(add);

        JsonObject post = timeline(ann, key).get(0).getAsJsonObject();
        assertEquals("At the rally", post.get("post_status").getAsString());
        assertEquals("image", post.get("post_type").getAsString());
        JsonArray images = post.getAsJsonArray("post_images");
        assertEquals(1, images.size());
        // The server replaces the upload with a URL, so only the http prefix is checked.
        assertTrue(images.get(0).getAsJsonObject().get("original").getAsString().startsWith("http"));
    }

    @Test
    public void anEditedPostKeepsItsImage() {
        String key = user("ann@example.org", "Ann", "Lee", 5);
        int ann = userId("ann@example.org");
        // All four sizes share one URL and image_info is empty, matching the entity built below.
        String picture = "{\"original\":\"http://pics.example.org/a.png\",\"large\":\"http://pics.example.org/a.png\","
                + "\"thumbnail\":\"http://pics.example.org/a.png\",\"mini\":\"http://pics.example.org/a.png\",\"image_info\":\"\"}";
        // The post is made through the API, not the UI, so only the edit screen is under test
        // here.
        int postId = call("POST", "/post", key, "post_status", "Old words", "post_type", "image", "post_type2", "own",
                "post_images", "[" + picture + "]").get("post_id").getAsInt();
        signIn("ann@example.org");

        // The extras FeedFragment.PostEdit puts.
        image.ImageNameEntity kept = new image.ImageNameEntity();
        kept.setOriginal("http://pics.example.org/a.png");
        kept.setLarge("http://pics.example.org/a.png");
        kept.setThumbnail("http://pics.example.org/a.png");
        kept.setMini("http://pics.example.org/a.png");
        kept.setImage_info("");
        ArrayList<image.ImageNameEntity> images = new ArrayList<>();
        images.add(kept);
        // setClass keeps compose's add_status extras and points the intent at the editor. The
        // put_status extras carry the post's images, type, id and text.
        Intent intent = compose(ann, "own").setClass(RuntimeEnvironment.getApplication(), EditStatusActivity.class)
                .putParcelableArrayListExtra("put_status_image", images)
                .putExtra("put_status_type", "image")
                .putExtra("put_status_post_id", postId)
                .putExtra("put_status_str", "Old words");
        EditStatusActivity edit = launch(EditStatusActivity.class, intent);
        // The editor must open already filled with the post's text and its single image.
        assertEquals("Old words", edit.status.getText().toString());
        assertEquals(1, edit.list.getAdapter().getItemCount());
        type(edit, R.id.status_edt, "New words");
        click(edit, R.id.post_btn);
        posted(edit);

        JsonObject post = timeline(ann, key).get(0).getAsJsonObject();
        assertEquals("New words", post.get("post_status").getAsString());
        assertEquals("image", post.get("post_type").getAsString());
        // The edit changed only the text, so the stored post must still hold the original image
        // URL.
        assertEquals("http://pics.example.org/a.png",
                post.getAsJsonArray("post_images").get(0).getAsJsonObject().get("original").getAsString());
    }
}
