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
import com.malinskiy.superrecyclerview.SuperRecyclerView;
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

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class PageTest extends AppTest {

    @Test
    public void aCreatedPageOpensOnItsOwnScreen() {
        String key = user("ann@example.org", "Ann", "Bell", 2);
        signIn("ann@example.org");
        CreatePage create = launch(CreatePage.class, new Intent());
        type(create, R.id.name, "Clean Rivers");
        type(create, R.id.desc, "Rivers without plastic");
        click(create, R.id.next_btn);
        MyPageActivity page = follow(MyPageActivity.class);
        waitUntil(() -> rows(page, R.id.list).size() > 0);
        assertTrue(rows(page, R.id.list).get(0).contains("Clean Rivers"));
        assertTrue(rows(page, R.id.list).get(0).contains("Rivers without plastic"));
        assertEquals("Clean Rivers", ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString());

        JsonArray mine = call("GET", "/page?offset=0&limit=10", key).getAsJsonArray("pages");
        assertEquals(1, mine.size());
        assertEquals("Rivers without plastic", mine.get(0).getAsJsonObject().get("page_description").getAsString());
    }

    @Test
    public void aPageIsLikedAndUnlikedFromItsToolbarAndShowsWhoLikesIt() {
        String owner = user("ann@example.org", "Ann", "Bell", 2);
        int pageId = page(owner, "Clean Rivers");
        user("bo@example.org", "Bo", "Cruz", 5);
        signIn("bo@example.org");
        PageActivity page = launch(PageActivity.class, pageIntent(PageActivity.class, pageId));
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        waitUntil(() -> rows(page, R.id.list).size() > 0);
        assertEquals("Clean Rivers", toolbar.getTitle().toString());

        toolbar.getMenu().performIdentifierAction(R.id.like, 0);
        waitUntil(() -> likers(owner, pageId).size() == 1);
        assertEquals("Bo", likers(owner, pageId).get(0).getAsJsonObject().get("user_fname").getAsString());

        waitUntil(() -> shadowOf(toolbar.getMenu().findItem(R.id.like).getIcon()).getCreatedFromResId() == R.drawable.ic_like_on);
        toolbar.getMenu().performIdentifierAction(R.id.viewMember, 0);
        Like_PageUser likers = follow(Like_PageUser.class);
        waitUntil(() -> rows(likers, R.id.list).size() == 1);
        assertTrue(rows(likers, R.id.list).get(0).contains("Bo Cruz"));
        ((SuperRecyclerView) likers.findViewById(R.id.list)).getRecyclerView().getChildAt(0).performClick();
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.renvitia.vivacampaign.main.profile.MyPro_Activity", profile.getComponent().getClassName());
        assertEquals(userId("bo@example.org"), profile.getIntExtra(page.getString(R.string.user_id), 0));

        toolbar.getMenu().performIdentifierAction(R.id.like, 0);
        waitUntil(() -> likers(owner, pageId).size() == 0);
        waitUntil(() -> shadowOf(toolbar.getMenu().findItem(R.id.like).getIcon()).getCreatedFromResId() == R.drawable.ic_like_off);
    }

    @Test
    public void pagesAreListedAsYoursAndOthersAndTheOnesYouLike() {
        String ann = user("ann@example.org", "Ann", "Bell", 2);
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
        waitUntil(() -> rows(mine, R.id.list).size() == 1 && rows(others, R.id.list).size() == 1);
        assertTrue(rows(mine, R.id.list).get(0).contains("Clean Rivers"));
        assertTrue(rows(others, R.id.list).get(0).contains("Green Parks"));

        // Like the other user's page from its row in the second tab.
        pager.setCurrentItem(1);
        RecyclerView otherRows = ((SuperRecyclerView) others.findViewById(R.id.list)).getRecyclerView();
        otherRows.getChildAt(0).findViewById(R.id.like_dislike).performClick();
        waitUntil(() -> likers(bo, theirs).size() == 1);

        LikePageListActivity liked = launch(LikePageListActivity.class, new Intent());
        waitUntil(() -> rows(liked, R.id.list).size() == 1);
        assertTrue(rows(liked, R.id.list).get(0).contains("Green Parks"));
        ((SuperRecyclerView) liked.findViewById(R.id.list)).getRecyclerView().getChildAt(0).performClick();
        PageActivity page = follow(PageActivity.class);
        assertEquals(theirs, page.getIntent().getIntExtra(page.getString(R.string.page_id), 0));
    }

    @Test
    public void aPagePostsCommentButtonOpensItsComments() {
        String ann = user("ann@example.org", "Ann", "Bell", 2);
        int pageId = page(ann, "Clean Rivers");
        int postId = call("POST", "/post", ann, "post_status", "Cleanup on Sunday", "post_type", "txt",
                "post_type2", "page", "page_id", String.valueOf(pageId)).get("post_id").getAsInt();
        call("POST", "/post_comment", ann, "post_id", String.valueOf(postId), "comment", "Count me in");
        signIn("ann@example.org");
        MyPageActivity page = launch(MyPageActivity.class, pageIntent(MyPageActivity.class, pageId));
        waitUntil(() -> rows(page, R.id.list).size() == 2);
        assertTrue(rows(page, R.id.list).get(1).contains("Cleanup on Sunday"));
        RecyclerView rv = ((SuperRecyclerView) page.findViewById(R.id.list)).getRecyclerView();
        rv.getChildAt(1).findViewById(R.id.comment_click).performClick();
        CommentActivity comments = follow(CommentActivity.class);
        assertEquals(postId, comments.getIntent().getIntExtra(comments.getString(R.string.post_id), 0));
        waitUntil(() -> rows(comments, R.id.list).size() == 1);
        assertTrue(rows(comments, R.id.list).get(0).contains("Count me in"));
    }

    private static View tab(MyPageListActivity list, Class<? extends Fragment> type) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    private int page(String key, String name) {
        return call("POST", "/page", key, "page_name", name, "page_description", name + " page")
                .get("page_id").getAsInt();
    }

    private JsonArray likers(String key, int pageId) {
        return call("GET", "/pageuser/" + pageId + "?offset=0", key).getAsJsonArray("page_like_user");
    }

    private static Intent pageIntent(Class<? extends Activity> screen, int pageId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra(RuntimeEnvironment.getApplication().getString(R.string.page_id), pageId);
    }

    /** The texts of each row of the SuperRecyclerView with the given id under root, laid out on a phone screen. */
    static List<String> rows(Object root, int id) {
        View list = root instanceof Activity ? ((Activity) root).findViewById(id) : ((View) root).findViewById(id);
        RecyclerView rv = ((SuperRecyclerView) list).getRecyclerView();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<String>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(String.join("|", texts(rv.getChildAt(i))));
        }
        return out;
    }
}
