/*
 * Tests the two profile screens: MyPro_Activity for the signed-in user and Pro_Activity for anyone
 * else. people seeds four users plus accepted follow and volunteer links to Ann. open reaches a
 * profile the way the main screen does and waits until its list has a given number of rows. Other
 * helpers lay out the profile list and the image pager at a fixed size, so rows and pages exist to
 * be read and tapped. They also read a Fresco view's controller to see which image URI the view
 * was asked to show.
 */
package com.renvitia.vivacampaign.main.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.main.image.ImageActivity;
import com.renvitia.vivacampaign.main.upload_image.UploadCoverPhoto;
import com.renvitia.vivacampaign.main.upload_image.UploadProfilePhoto;
import com.renvitia.vivacampaign.main.video.VideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfileTest extends AppTest {

    private static final String IMG = "{\"original\":\"http://img.test/%1$s-o.png\",\"large\":\"http://img.test/%1$s-l.png\","
            + "\"mini\":\"http://img.test/%1$s-m.png\",\"thumbnail\":\"http://img.test/%1$s-t.png\",\"image_info\":\"http://img.test/%1$s-i.png\"}";

    /**
     * Set by people(), which every test calls first.
     */
    private String meKey, annKey;
    private int me, ann;

    /** Me and Ann; Bo follows Ann and Cy volunteers for her, both accepted. */
    private void people() {
        meKey = user("me@example.org", "Mo", "Self", 5);
        annKey = user("ann@example.org", "Ann", "Diaz", 4);
        String boKey = user("bo@example.org", "Bo", "Reed", 5);
        String cyKey = user("cy@example.org", "Cy", "Dale", 5);
        me = userId("me@example.org");
        ann = userId("ann@example.org");
        // Bo follows Ann and she accepts with followstatus 1, so her follower count becomes 1; the
        // volunteer steps do the same for her volunteer count.
        int follow = call("POST", "/follower", boKey, "user", "" + ann).get("follow_id").getAsInt();
        call("PUT", "/follower/" + follow, annKey, "followstatus", "1");
        int volunteer = call("POST", "/volunteer", cyKey, "user", "" + ann).get("volunteer_id").getAsInt();
        call("PUT", "/volunteer/" + volunteer, annKey, "volunteerstatus", "1");
    }

    private void post(String key, String... form) {
        call("POST", "/post", key, form);
    }

    /** Opens a profile the way BaseActivity.intent does from the main screen. */
    private <T extends Activity> T open(Class<T> screen, int userId, final int rows) {
        // Every profile is opened while signed in as Mo ("me").
        MainActivity main = signIn("me@example.org");
        main.intent(userId);
        final T profile = follow(screen);
        // The row count includes the header at position 0, so one post gives 2 rows; with 11 posts
        // it is 11, the header plus a first batch of ten.
        waitUntil(() -> rows(profile).getAdapter() != null && rows(profile).getAdapter().getItemCount() == rows);
        return profile;
    }

    static RecyclerView rows(Activity activity) {
        RecyclerView rv = ((SuperRecyclerView) activity.findViewById(R.id.list)).getRecyclerView();
        // Measuring and laying out on every call at 1080x4000 keeps rows bound, so adapter
        // positions can be looked up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // this call would then throw.
        return rows(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(Activity activity, int position, int id) {
        row(activity, position).findViewById(id).performClick();
        // Idles the main looper so the work posted by the click runs before the test reads its
        // result, such as a started activity or a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject details(String key, int id) {
        // Reads the user record as seen with the given key; the follow and volunteer ids in it
        // depend on who is asking.
        return call("GET", "/getuserbyid/" + id, key).getAsJsonObject("result");
    }

    private JsonObject firstPost(int userId) {
        // Reads the first post of the user's feed with Mo's key; the like tests treat it as the
        // most recent post.
        return call("GET", "/getpostbyuser/" + userId + "?offset=0", meKey).getAsJsonArray("result").get(0).getAsJsonObject();
    }

    static ViewPager pager(Activity images) {
        ViewPager pager = images.findViewById(R.id.pager);
        // Lays out the pager at 1080x1920, so each page's left edge is a multiple of the screen
        // width.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        return pager;
    }

    /** The image each page shows, in page order, with the one on screen marked by a star. */
    static List<String> pages(ViewPager pager) {
        List<View> children = new ArrayList<View>();
        for (int c = 0; c < pager.getChildCount(); c++) {
            children.add(pager.getChildAt(c));
        }
        // The children are sorted by left edge, so the output follows page order and not child
        // order.
        children.sort((x, y) -> x.getLeft() - y.getLeft());
        List<String> out = new ArrayList<String>();
        for (View page : children) {
            // The controller's text holds "uri=" followed by the URI, up to the next comma or
            // brace.
            Matcher uri = Pattern.compile("uri=([^,}]*)").matcher(shown(page));
            uri.find();
            // The page whose left edge equals the pager's scroll offset is the one on screen and
            // gets the star; for two images with b current, the result is [a-o URL, *b-o URL].
            out.add((page.getLeft() == pager.getScrollX() ? "*" : "") + uri.group(1));
        }
        return out;
    }

    /** What a Fresco view was asked to show: its controller names the request's URI. */
    static String shown(View view) {
        // String.valueOf returns "null" if no controller is set.
        return String.valueOf(((SimpleDraweeView) view).getController());
    }

    @Test
    public void yourOwnProfileShowsYourHeaderAndPosts() {
        people();
        post(meKey, "post_status", "My first words", "post_type", "txt", "post_type2", "own");
        MyPro_Activity profile = open(MyPro_Activity.class, me, 2);
        assertShown(profile, "Mo Self");
        // Mo's counts are 0 because the follow and volunteer links made in people() point at Ann.
        assertShown(profile, "0 Followers");
        assertShown(profile, "0 Volunteers");
        assertShown(profile, "My first words");
    }

    @Test
    public void anotherUsersProfileShowsTheirNameCountsAndPosts() {
        people();
        // Eleven posts are one more than the first batch, so the list starts with the header plus
        // ten posts.
        for (int i = 1; i <= 11; i++) {
            post(annKey, "post_status", "Ann post " + i, "post_type", "txt", "post_type2", "own");
        }
        final Pro_Activity profile = open(Pro_Activity.class, ann, 11);
        assertShown(profile, "Ann Diaz");
        assertShown(profile, "1 Followers");
        assertShown(profile, "1 Volunteers");
        // The newest post comes first, so "Ann post 11" is in the first batch.
        assertShown(profile, "Ann post 11");
        // Mo does not follow Ann, so her header offers "Follow".
        assertShown(profile, "Follow");
        assertEquals(11, rows(profile).getAdapter().getItemCount());
        nextPageShows(profile, "Ann post 1");
    }

    /** Scrolling to the end asks for the next page: the oldest post follows, once. */
    private void nextPageShows(Activity profile, String oldest) {
        // Position 10 is the last loaded row; reaching it asks for the next page, which adds the
        // oldest post as row 11, for a total of 12.
        rows(profile).scrollToPosition(10);
        waitUntil(() -> rows(profile).getAdapter().getItemCount() == 12);
        rows(profile).scrollToPosition(11);
        assertShown(profile, oldest);
    }

    @Test
    public void yourOwnProfilePagesOnToYourOldestPost() {
        people();
        for (int i = 1; i <= 11; i++) {
            post(meKey, "post_status", "My post " + i, "post_type", "txt", "post_type2", "own");
        }
        final MyPro_Activity profile = open(MyPro_Activity.class, me, 11);
        nextPageShows(profile, "My post 1");
    }

    @Test
    public void aProfileThatCannotLoadSaysSo() {
        people();
        MainActivity main = signIn("me@example.org");
        // The app goes offline only after sign-in, so sign-in succeeds and both profile loads then
        // fail.
        offline();
        String error = main.getString(R.string.network_error);

        main.intent(ann);
        follow(Pro_Activity.class);
        waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the first toast keeps the second wait from passing on the earlier error.
        ShadowToast.reset();
        main.intent(me);
        follow(MyPro_Activity.class);
        waitUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tappingAPostsTextShowsItInFull() {
        people();
        post(annKey, "post_status", "A long manifesto", "post_type", "txt", "post_type2", "own");
        Pro_Activity profile = open(Pro_Activity.class, ann, 2);
        // Row 1 is the post; tapping its text opens a dialog that shows the author and the full
        // text.
        tap(profile, 1, R.id.other_txt);
        List<String> full = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(full.toString(), full.contains("Ann Diaz") && full.contains("A long manifesto"));
    }

    @Test
    public void followAndVolunteerThenCancel() {
        people();
        Pro_Activity profile = open(Pro_Activity.class, ann, 1);
        // The follow_id becomes nonzero once the request is stored, and the header shows "Pending"
        // because Ann has not accepted.
        tap(profile, 0, R.id.follower_check);
        waitUntil(() -> details(meKey, ann).getAsJsonObject("user_follow_id").get("follow_id").getAsInt() != 0);
        waitUntil(() -> texts(row(profile, 0)).contains("Pending"));
        tap(profile, 0, R.id.volunteer_check);
        waitUntil(() -> details(meKey, ann).getAsJsonObject("user_volunteer_id").get("volunteer_id").getAsInt() != 0);

        // A second tap on each control cancels it, and the server's ids return to 0.
        tap(profile, 0, R.id.follower_check);
        waitUntil(() -> details(meKey, ann).getAsJsonObject("user_follow_id").get("follow_id").getAsInt() == 0);
        tap(profile, 0, R.id.volunteer_check);
        waitUntil(() -> details(meKey, ann).getAsJsonObject("user_volunteer_id").get("volunteer_id").getAsInt() == 0);
        waitUntil(() -> texts(row(profile, 0)).contains("Follow") && texts(row(profile, 0)).contains("Volunteer"));
    }

    @Test
    public void likeAndUnlikeAPostOnAProfile() {
        people();
        post(annKey, "post_status", "Vote for me", "post_type", "txt", "post_type2", "own");
        Pro_Activity profile = open(Pro_Activity.class, ann, 2);
        tap(profile, 1, R.id.like_click);
        waitUntil(() -> firstPost(ann).get("post_like_cnt").getAsInt() == 1);
        waitUntil(() -> texts(row(profile, 1)).contains("1 Likes"));
        tap(profile, 1, R.id.like_click);
        waitUntil(() -> firstPost(ann).get("post_like_cnt").getAsInt() == 0);
        waitUntil(() -> texts(row(profile, 1)).contains("0 Likes"));
    }

    @Test
    public void aLikeOnYourOwnVideoPostReachesTheServer() {
        people();
        // A video post sends the clip URL in post_videos and a single image object in post_images.
        post(meKey, "post_status", "Watch this", "post_type", "video", "post_type2", "own",
                "post_videos", "http://img.test/clip.mp4", "post_images", "[" + String.format(IMG, "clip") + "]");
        MyPro_Activity profile = open(MyPro_Activity.class, me, 2);
        tap(profile, 1, R.id.like_click);
        waitUntil(() -> firstPost(me).get("post_like_cnt").getAsInt() == 1);
        waitUntil(() -> texts(row(profile, 1)).contains("1 Likes"));
        tap(profile, 1, R.id.like_click);
        waitUntil(() -> firstPost(me).get("post_like_cnt").getAsInt() == 0);
    }

    @Test
    public void aPostsImagesOpenInTheViewerAndItsVideoInThePlayer() {
        people();
        post(annKey, "post_status", "Clip", "post_type", "video", "post_type2", "own",
                "post_videos", "http://img.test/clip.mp4", "post_images", "[" + String.format(IMG, "clip") + "]");
        post(annKey, "post_status", "Rally", "post_type", "image", "post_type2", "own",
                "post_images", "[" + String.format(IMG, "a") + "," + String.format(IMG, "b") + "]");
        // Three rows: the header, Rally at 1 as the newest post, and Clip at 2.
        Pro_Activity profile = open(Pro_Activity.class, ann, 3);

        // see_more on the image post opens the viewer over both images, with b on screen as the
        // star marks.
        tap(profile, 1, R.id.see_more);
        assertEquals(Arrays.asList("http://img.test/a-o.png", "*http://img.test/b-o.png"), pages(pager(follow(ImageActivity.class))));

        // Tapping the image on the video row opens the player with the post's video URL.
        tap(profile, 2, R.id.image_view);
        VideoActivity video = follow(VideoActivity.class);
        VideoView player = video.findViewById(R.id.video_view);
        assertEquals("http://img.test/clip.mp4", shadowOf(player).getVideoURIString());
    }

    @Test
    public void theCoverViewerShowsTheCover() {
        people();
        // Each user's cover is set through the API before its profile opens.
        call("PUT", "/register", annKey, "cover_image", String.format(IMG, "anncover"), "last_page", "profile");
        call("PUT", "/register", meKey, "cover_image", String.format(IMG, "mycover"), "last_page", "profile");
        Pro_Activity other = open(Pro_Activity.class, ann, 1);
        // Tapping the placeholder opens the viewer with a single page: the cover's original URL.
        click(other, R.id.placeholder);
        assertEquals(Arrays.asList("*http://img.test/anncover-o.png"), pages(pager(follow(ImageActivity.class))));

        MyPro_Activity mine = open(MyPro_Activity.class, me, 1);
        click(mine, R.id.placeholder);
        assertEquals(Arrays.asList("*http://img.test/mycover-o.png"), pages(pager(follow(ImageActivity.class))));
    }

    @Test
    public void changeYourProfileAndCoverPhoto() throws Exception {
        people();
        // The old URLs are recorded so the waits below can detect when the server holds a new one.
        String photoBefore = details(meKey, me).getAsJsonObject("user_image").get("original").getAsString();
        String coverBefore = details(meKey, me).getAsJsonObject("cover_image").get("original").getAsString();
        MyPro_Activity profile = open(MyPro_Activity.class, me, 1);

        // edit_profile in the header row opens UploadProfilePhoto, and upload drives that screen
        // on behalf of the profile.
        tap(profile, 0, R.id.edit_profile);
        upload(profile, follow(UploadProfilePhoto.class));
        waitUntil(() -> !details(meKey, me).getAsJsonObject("user_image").get("original").getAsString().equals(photoBefore));

        // Tapping img_cover opens UploadCoverPhoto, which goes through the same upload steps.
        click(profile, R.id.img_cover);
        upload(profile, follow(UploadCoverPhoto.class));
        waitUntil(() -> !details(meKey, me).getAsJsonObject("cover_image").get("original").getAsString().equals(coverBefore));
        String cover = details(meKey, me).getAsJsonObject("cover_image").get("large").getAsString();
        assertNotEquals(coverBefore, cover);
        // The placeholder's Fresco controller must now request the large size of the new cover.
        assertTrue(shown(profile.findViewById(R.id.placeholder)).contains(cover));
    }
}
