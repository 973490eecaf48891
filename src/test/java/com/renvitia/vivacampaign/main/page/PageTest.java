/*
 * Exercises the page feature from start to finish. It covers creating a page, liking and unliking
 * it from its toolbar, listing pages by owner and by like, and opening a page post's comments. It
 * also covers paging past the first batch of posts and surviving failed or abandoned loads.
 * Fixtures are built through the server API by the helpers at the bottom: page creates one and
 * returns its id, likers reads who likes a page, and pageIntent builds the launch intent that
 * carries the page id. Each test then drives the real screens and checks both what they show and
 * what the server stores.
 */
package com.renvitia.vivacampaign.main.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.JsonArray;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.comment.CommentActivity;
import com.renvitia.vivacampaign.main.page.create.CreatePage;
import com.renvitia.vivacampaign.main.page.likeuser.Like_PageUser;
import com.renvitia.vivacampaign.main.page.page.MyPageActivity;
import com.renvitia.vivacampaign.main.page.page.PageActivity;
import com.renvitia.vivacampaign.main.page.seeall.likepagelist.LikePageListActivity;
import com.renvitia.vivacampaign.main.page.seeall.main.MyPageFragment;
import com.renvitia.vivacampaign.main.page.seeall.main.MyPageListActivity;
import com.renvitia.vivacampaign.main.page.seeall.main.OtherPageFragment;
import com.renvitia.vivacampaign.utills.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class PageTest extends AppTest {

    @Test
    public void aCreatedPageOpensOnItsOwnScreen() {
        // The key returned for Ann is used afterwards to read her pages back from the server.
        String key = user("ann@example.org", "Ann", "Bell", 2);
        signIn("ann@example.org");
        CreatePage create = launch(CreatePage.class, new Intent());
        type(create, R.id.name, "Clean Rivers");
        type(create, R.id.desc, "Rivers without plastic");
        // Submitting the form is expected to open the new page on MyPageActivity, the owner's view
        // of a page.
        click(create, R.id.next_btn);
        MyPageActivity page = follow(MyPageActivity.class);
        // Row 0 is the page header, which carries both the name and the description.
        waitUntil(() -> rowTexts(list(page)).size() > 0);
        assertTrue(rowTexts(list(page)).get(0).contains("Clean Rivers"));
        assertTrue(rowTexts(list(page)).get(0).contains("Rivers without plastic"));
        assertEquals("Clean Rivers", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());

        // Server check: Ann owns exactly one page, and it holds the typed description.
        JsonArray mine = call("GET", "/page?offset=0&limit=10", key).getAsJsonArray("pages");
        assertEquals(1, mine.size());
        assertEquals("Rivers without plastic", mine.get(0).getAsJsonObject().get("page_description").getAsString());
    }

    @Test
    public void aPageIsLikedAndUnlikedFromItsToolbarAndShowsWhoLikesIt() {
        // Ann owns the page and Bo does the liking, so the screen under test is PageActivity, the
        // view for someone other than the owner.
        String owner = user("ann@example.org", "Ann", "Bell", 2);
        int pageId = page(owner, "Clean Rivers");
        user("bo@example.org", "Bo", "Cruz", 5);
        signIn("bo@example.org");
        PageActivity page = launch(PageActivity.class, pageIntent(PageActivity.class, pageId));
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        waitUntil(() -> rowTexts(list(page)).size() > 0);
        assertEquals("Clean Rivers", toolbar.getTitle().toString());

        // performIdentifierAction runs the toolbar item's handler as if the item had been tapped.
        toolbar.getMenu().performIdentifierAction(R.id.like, 0);
        // The likers are read with the owner's key; after the like, Bo must be the only one.
        waitUntil(() -> likers(owner, pageId).size() == 1);
        assertEquals("Bo", likers(owner, pageId).get(0).getAsJsonObject().get("user_fname").getAsString());

        // The icon changes only after the reply is handled, so the test polls the drawable
        // resource the icon was created from.
        waitUntil(() -> shadowOf(toolbar.getMenu().findItem(R.id.like).getIcon()).getCreatedFromResId() == R.drawable.ic_like_on);
        toolbar.getMenu().performIdentifierAction(R.id.viewMember, 0);
        Like_PageUser likers = follow(Like_PageUser.class);
        waitUntil(() -> rowTexts(list(likers)).size() == 1);
        assertTrue(rowTexts(list(likers)).get(0).contains("Bo Cruz"));
        // Bo taps his own row while signed in as Bo, so the own-profile screen MyPro_Activity is
        // expected, not Pro_Activity.
        list(likers).getChildAt(0).performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.renvitia.vivacampaign.main.profile.MyPro_Activity", profile.getComponent().getClassName());
        assertEquals(userId("bo@example.org"), profile.getIntExtra(page.getString(R.string.user_id), 0));

        // A second tap on the same item reverses the like: the likers list empties and the icon
        // returns to the off drawable.
        toolbar.getMenu().performIdentifierAction(R.id.like, 0);
        waitUntil(() -> likers(owner, pageId).size() == 0);
        waitUntil(() -> shadowOf(toolbar.getMenu().findItem(R.id.like).getIcon()).getCreatedFromResId() == R.drawable.ic_like_off);
    }

    @Test
    public void pagesAreListedAsYoursAndOthersAndTheOnesYouLike() {
        String ann = user("ann@example.org", "Ann", "Bell", 2);
        // Ann owns Clean Rivers and Bo owns Green Parks; signed in as Ann, hers belongs under "My
        // pages" and Bo's under "Other pages".
        page(ann, "Clean Rivers");
        String bo = user("bo@example.org", "Bo", "Cruz", 5);
        int theirs = page(bo, "Green Parks");
        signIn("ann@example.org");
        MyPageListActivity list = launch(MyPageListActivity.class, new Intent());
        ViewPager pager = list.findViewById(R.id.pager);
        assertEquals("My pages", pager.getAdapter().getPageTitle(0));
        assertEquals("Other pages", pager.getAdapter().getPageTitle(1));
        View mine = tab(list, MyPageFragment.class);
        View others = tab(list, OtherPageFragment.class);
        // Each tab loads on its own, so the test waits for one row in both.
        waitUntil(() -> rowTexts(list(mine)).size() == 1 && rowTexts(list(others)).size() == 1);
        assertTrue(rowTexts(list(mine)).get(0).contains("Clean Rivers"));
        assertTrue(rowTexts(list(others)).get(0).contains("Green Parks"));

        // Like the other user's page from its row in the second tab.
        pager.setCurrentItem(1);
        RecyclerView otherRows = list(others);
        // The like control sits inside the row, so it is found in the first child of the
        // other-pages list.
        otherRows.getChildAt(0).findViewById(R.id.like_dislike).performClick();
        // Bo's key is used because he owns the liked page.
        waitUntil(() -> likers(bo, theirs).size() == 1);

        // Ann has liked only Green Parks, so the liked-pages screen must list that single page.
        LikePageListActivity liked = launch(LikePageListActivity.class, new Intent());
        waitUntil(() -> rowTexts(list(liked)).size() == 1);
        assertTrue(rowTexts(list(liked)).get(0).contains("Green Parks"));
        list(liked).getChildAt(0).performClick();
        PageActivity page = follow(PageActivity.class);
        // The row tap hands the page id to PageActivity as an int extra under the page_id string
        // key.
        assertEquals(theirs, page.getIntent().getIntExtra(page.getString(R.string.page_id), 0));
    }

    @Test
    public void aPagePostsCommentButtonOpensItsComments() {
        String ann = user("ann@example.org", "Ann", "Bell", 2);
        int pageId = page(ann, "Clean Rivers");
        // post_type2 "page" together with page_id attaches the post to the page instead of Ann's
        // own feed.
        int postId = call("POST", "/post", ann, "post_status", "Cleanup on Sunday", "post_type", "txt",
                "post_type2", "page", "page_id", String.valueOf(pageId)).get("post_id").getAsInt();
        call("POST", "/post_comment", ann, "post_id", String.valueOf(postId), "comment", "Count me in");
        signIn("ann@example.org");
        MyPageActivity page = launch(MyPageActivity.class, pageIntent(MyPageActivity.class, pageId));
        // Two rows are expected: the page header at 0 and the single post at 1.
        waitUntil(() -> rowTexts(list(page)).size() == 2);
        assertTrue(rowTexts(list(page)).get(1).contains("Cleanup on Sunday"));
        RecyclerView rv = list(page);
        // comment_click in the post row must open CommentActivity for that post's id.
        rv.getChildAt(1).findViewById(R.id.comment_click).performClick();
        CommentActivity comments = follow(CommentActivity.class);
        assertEquals(postId, comments.getIntent().getIntExtra(comments.getString(R.string.post_id), 0));
        waitUntil(() -> rowTexts(list(comments)).size() == 1);
        assertTrue(rowTexts(list(comments)).get(0).contains("Count me in"));
    }

    @Test
    public void aPagesPostsPageOnPastTheFirstTenToTheOldest() {
        String ann = user("ann@example.org", "Ann", "Bell", 2);
        int pageId = page(ann, "Clean Rivers");
        // Eleven posts: the first batch holds ten, and the oldest comes only from offset 10.
        for (int n = 0; n <= 10; n++) {
            call("POST", "/post", ann, "post_status", n == 0 ? "The oldest post" : "Post " + n, "post_type", "txt",
                    "post_type2", "page", "page_id", String.valueOf(pageId));
        }
        signIn("ann@example.org");
        // The visitor screen and the owner screen go through the same paging steps.
        for (Class<? extends Activity> screen : Arrays.asList(PageActivity.class, MyPageActivity.class)) {
            RecyclerView rv = list(launch(screen, pageIntent(screen, pageId)));
            waitUntil(() -> {
                // Each poll scrolls to the last adapter item so that reaching the end can ask for
                // the next batch; before an adapter is set it scrolls to 0.
                rv.scrollToPosition(rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount() - 1);
                // A fresh layout binds the rows that are newly scrolled into view, so rowTexts can
                // see them.
                layout(rv);
                return String.join("", rowTexts(rv)).contains("The oldest post");
            });
            // 1 header row plus 11 posts: ten from the first batch and one from offset 10, with no
            // duplicate load.
            assertEquals(1 + 11, rv.getAdapter().getItemCount());
        }
    }

    @Test
    public void tappingLikeOnAPageThatCouldNotLoadDoesNothing() {
        user("bo@example.org", "Bo", "Cruz", 5);
        signIn("bo@example.org");
        // No page with id 999 is created here, so the load fails and the error toast is expected.
        PageActivity page = launch(PageActivity.class, pageIntent(PageActivity.class, 999));
        // After the failed load, the test taps like; it passes if that tap does not throw.
        waitUntil(() -> page.getString(R.string.status_error).equals(ShadowToast.getTextOfLatestToast()));
        ((Toolbar) page.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.like, 0);
    }

    @Test
    public void leavingYourPagesBeforeTheyLoadDoesNotCrash() {
        // Runs the shared leave-early steps on the "My pages" tab.
        leaveBeforeTheReply(MyPageFragment.class);
    }

    @Test
    public void leavingOtherPagesBeforeTheyLoadDoesNotCrash() {
        // Runs the shared leave-early steps on the "Other pages" tab.
        leaveBeforeTheReply(OtherPageFragment.class);
    }

    /** Asks the tab for pages, removes it at once, then lets the replies arrive. */
    private void leaveBeforeTheReply(Class<? extends Fragment> type) {
        user("ann@example.org", "Ann", "Bell", 2);
        signIn("ann@example.org");
        MyPageListActivity list = launch(MyPageListActivity.class, new Intent());
        // The tab is cast to OnMoreListener so that onMoreAsked starts a load directly, with no
        // scrolling; the tab is removed right after.
        Fragment tab = fragment(list, type);
        ((OnMoreListener) tab).onMoreAsked(0, 0, 0);
        list.getSupportFragmentManager().beginTransaction().remove(tab).commit();
        list.getSupportFragmentManager().executePendingTransactions();
        // No assertion follows; the test passes if replies reaching the removed tab do not throw.
        letRepliesArrive();
    }

    private static View tab(MyPageListActivity list, Class<? extends Fragment> type) {
        // Returns the tab's root view, which list() and rowTexts() search for rows.
        return fragment(list, type).getView();
    }

    private static Fragment fragment(MyPageListActivity list, Class<? extends Fragment> type) {
        // Returns the first attached fragment of the requested type; if there is none, an
        // AssertionError naming the type fails the test.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type + " not shown");
    }

    private int page(String key, String name) {
        // The description is the name plus " page", for example "Clean Rivers page"; both images
        // use Util.FakeImageArray().
        return call("POST", "/page", key, "page_name", name, "page_description", name + " page",
                "page_image", Util.FakeImageArray(), "page_cover_image", Util.FakeImageArray())
                .get("page_id").getAsInt();
    }

    private JsonArray likers(String key, int pageId) {
        // Reads the likers starting at offset 0, as seen with the given key.
        return call("GET", "/pageuser/" + pageId + "?offset=0", key).getAsJsonArray("page_like_user");
    }

    private static Intent pageIntent(Class<? extends Activity> screen, int pageId) {
        // The extra is keyed by the app's page_id string resource, the same key the screens read
        // with getIntExtra.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.page_id), pageId);
    }
}
