/*
 * Exercises the group screens against groups, members and posts made through the server API, then
 * checks both what the screens show and what the server returns. Screens are launched with the
 * group id in an extras bundle, as groupIntent builds it, or followed from the screen a click
 * started, and their list rows are read as text. The owner's group opens in MyGroupActivity and a
 * joined group in GroupActivity. Row 0 of either timeline is the group's header, with posts after
 * it. One test swaps the app's static API client for a proxy that returns a prepared error reply,
 * and one rebinds an adapter row by hand.
 */
package com.renvitia.vivacampaign.main.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.group.create.CreateGroup;
import com.renvitia.vivacampaign.main.group.joined.Join_GroupUser;
import com.renvitia.vivacampaign.main.group.main.GroupActivity;
import com.renvitia.vivacampaign.main.group.main.GroupPostApi;
import com.renvitia.vivacampaign.main.group.main.MyGroupActivity;
import com.renvitia.vivacampaign.main.group.main.adapter.MyGroupAdapter;
import com.renvitia.vivacampaign.main.group.seeall.JoinGroupListActivity;
import com.renvitia.vivacampaign.main.group.seeall.JoinGroupListApi;
import com.renvitia.vivacampaign.main.group.seeall.MyGroupListActivity;
import com.renvitia.vivacampaign.main.group.suggetion.Group_Suggestion;
import com.renvitia.vivacampaign.main.status.AddStatusActivity;
import com.renvitia.vivacampaign.service.api;
import com.renvitia.vivacampaign.utills.MainViewHolder;
import com.renvitia.vivacampaign.utills.Util;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import retrofit.Callback;

public class GroupTest extends AppTest {

    @Test
    public void aCreatedGroupOpensOnItsOwnScreen() {
        String key = user("an@example.org", "An", "Ash", 5);
        signIn("an@example.org");
        CreateGroup create = launch(CreateGroup.class, new Intent());
        type(create, R.id.name, "Green Streets");
        type(create, R.id.desc, "Trees on every corner");
        // next_btn both sends the new group and opens its screen, which the follow call below
        // expects to find.
        click(create, R.id.next_btn);
        MyGroupActivity group = follow(MyGroupActivity.class);
        // Row 0 is the group's header, showing the name and description just typed.
        waitUntil(() -> rowTexts(list(group)).size() > 0);
        assertTrue(rowTexts(list(group)).get(0).contains("Green Streets"));
        assertTrue(rowTexts(list(group)).get(0).contains("Trees on every corner"));

        // The server's list of groups this key created must hold exactly this one, with the
        // description stored as typed.
        JsonArray mine = call("GET", "/group", key).getAsJsonArray("group_created");
        assertEquals(1, mine.size());
        assertEquals("Trees on every corner", mine.get(0).getAsJsonObject().get("group_description").getAsString());
    }

    @Test
    public void anInvitedFollowerIsAmongTheMembers() {
        String an = user("an@example.org", "An", "Ash", 5);
        String bo = user("bo@example.org", "Bo", "Birch", 3);
        // The follower sends the request and the group creator approves it, which makes the
        // follower a candidate for an invitation.
        int follow = call("POST", "/follower", bo, "user", String.valueOf(userId("an@example.org"))).get("follow_id").getAsInt();
        call("PUT", "/follower/" + follow, an, "followstatus", "1");
        int groupId = group(an, "Green Streets");
        signIn("an@example.org");
        MyGroupActivity group = launch(MyGroupActivity.class, groupIntent(groupId));
        waitUntil(() -> rowTexts(list(group)).size() > 0);

        // The header row carries both the invite button and the view-members button.
        list(group).getChildAt(0).findViewById(R.id.inviteMember).performClick();
        Group_Suggestion suggestion = follow(Group_Suggestion.class);
        // Exactly one suggestion: the creator's only approved follower.
        waitUntil(() -> rowTexts(list(suggestion)).size() == 1);
        assertTrue(rowTexts(list(suggestion)).get(0).contains("Bo Birch"));
        list(suggestion).getChildAt(0).findViewById(R.id.request_check_box).performClick();
        // Ticking the box sends the invitation and drops the row from the suggestion list.
        waitUntil(() -> rowTexts(list(suggestion)).isEmpty());

        list(group).getChildAt(0).findViewById(R.id.viewMember).performClick();
        Join_GroupUser members = follow(Join_GroupUser.class);
        // Two members: the creator and the invited follower.
        waitUntil(() -> rowTexts(list(members)).size() == 2);
        // Joining the row texts lets one check find the follower's row wherever it sits, with the
        // name followed by the role text Councillor.
        assertTrue(String.join("/", rowTexts(list(members))).contains("Bo Birch|Councillor"));
        // The server agrees that the group has two users.
        assertEquals(2, call("GET", "/getgroupuser/" + groupId, an).getAsJsonArray("group_user").size());
    }

    @Test
    public void yourGroupsAndTheGroupsYouJoinedAreListedApart() {
        String an = user("an@example.org", "An", "Ash", 5);
        String bo = user("bo@example.org", "Bo", "Birch", 3);
        int mine = group(an, "Green Streets");
        int joined = group(bo, "Night Market");
        // The other user's group gets the signed-in user as a member through the API, so it counts
        // as joined rather than owned.
        call("POST", "/groupuser", bo, "group_id", String.valueOf(joined), "user_id", String.valueOf(userId("an@example.org")));
        signIn("an@example.org");

        MyGroupListActivity myList = launch(MyGroupListActivity.class, new Intent());
        // Only the owned group is listed here, not the joined one.
        waitUntil(() -> rowTexts(list(myList)).size() == 1);
        assertTrue(rowTexts(list(myList)).get(0).contains("Green Streets"));
        list(myList).getChildAt(0).performClick();
        MyGroupActivity my = follow(MyGroupActivity.class);
        // The owned group's screen receives its id under the key named by the group_id string
        // resource.
        assertEquals(mine, my.getIntent().getIntExtra(my.getString(R.string.group_id), 0));

        JoinGroupListActivity joinedList = launch(JoinGroupListActivity.class, new Intent());
        waitUntil(() -> rowTexts(list(joinedList)).size() == 1);
        assertTrue(rowTexts(list(joinedList)).get(0).contains("Night Market"));
        list(joinedList).getChildAt(0).performClick();
        // A joined group opens the member screen, GroupActivity, rather than the owner's screen.
        GroupActivity other = follow(GroupActivity.class);
        waitUntil(() -> rowTexts(list(other)).size() > 0);
        assertTrue(rowTexts(list(other)).get(0).contains("Night Market"));
    }

    @Test
    public void aPostWrittenInAGroupShowsOnItsTimeline() {
        String bo = user("bo@example.org", "Bo", "Birch", 3);
        user("an@example.org", "An", "Ash", 5);
        int groupId = group(bo, "Night Market");
        call("POST", "/groupuser", bo, "group_id", String.valueOf(groupId), "user_id", String.valueOf(userId("an@example.org")));
        signIn("an@example.org");
        GroupActivity group = launch(GroupActivity.class, groupIntent(groupId));
        // Before any post, the timeline holds only the header row.
        waitUntil(() -> rowTexts(list(group)).size() == 1);

        // The header's status_click view opens the post editor.
        list(group).getChildAt(0).findViewById(R.id.status_click).performClick();
        AddStatusActivity add = follow(AddStatusActivity.class);
        type(add, R.id.status_edt, "Stalls open at eight");
        click(add, R.id.post_btn);
        waitUntil(add::isFinishing);
        ShadowActivity shadowAdd = shadowOf(add);
        // The result is passed back by hand because Robolectric does not route it between these
        // activities; the request intent names AddStatusActivity.
        shadowOf(group).receiveResult(new Intent(group, AddStatusActivity.class), shadowAdd.getResultCode(), shadowAdd.getResultIntent());
        waitUntil(() -> rowTexts(list(group)).size() == 2);
        // The new post takes row 1, right after the header.
        assertTrue(rowTexts(list(group)).get(1).contains("Stalls open at eight"));
        // The server's list of group posts has the new post first.
        assertEquals("Stalls open at eight", call("GET", "/grouppost/" + groupId, bo)
                .getAsJsonArray("post").get(0).getAsJsonObject().get("post_status").getAsString());
    }

    @Test
    public void theTimelineLoadsItsNextPageAfterTheHeaderRow() {
        String bo = user("bo@example.org", "Bo", "Birch", 3);
        user("an@example.org", "An", "Ash", 5);
        int groupId = group(bo, "Night Market");
        call("POST", "/groupuser", bo, "group_id", String.valueOf(groupId), "user_id", String.valueOf(userId("an@example.org")));
        // Eleven group posts: ten fill the first page after the header, and the eleventh, Post 1,
        // needs a second page.
        for (int i = 1; i <= 11; i++) {
            call("POST", "/post", bo, "post_status", "Post " + i, "post_type", "txt", "post_type2", "group", "group_id", String.valueOf(groupId));
        }
        signIn("bo@example.org");
        // The same paging is checked on the owner's screen and on the member's screen, each after
        // signing in as the matching user.
        pagesOnToTheOldestPost(launch(MyGroupActivity.class, groupIntent(groupId)));
        signIn("an@example.org");
        pagesOnToTheOldestPost(launch(GroupActivity.class, groupIntent(groupId)));
    }

    /** Asks the group's timeline for more, as a scroll to its end does, and sees the oldest post. */
    private static <T extends Activity & OnMoreListener> void pagesOnToTheOldestPost(T group) {
        // The bound on T lets one helper drive both group screens, since each is an Activity that
        // also implements OnMoreListener; the wait also checks for a null adapter, as the list has
        // none before the first reply arrives.
        waitUntil(() -> list(group).getAdapter() != null && list(group).getAdapter().getItemCount() == 11);
        // The arguments follow OnMoreListener's order: 11 items in all, 1 item before more is
        // asked, and 10 as the last visible position, which is what a scroll to the end of an
        // 11-item list gives.
        group.onMoreAsked(11, 1, 10);
        // One more item arrives: the eleventh post.
        waitUntil(() -> list(group).getAdapter().getItemCount() == 12);
        list(group).scrollToPosition(11);
        // After scrolling to the last position, the last row shown must be the oldest post.
        assertTrue(rowTexts(list(group)).get(rowTexts(list(group)).size() - 1).contains("Post 1"));
    }

    @Test
    public void aGroupWhoseImagesHaveNoLinksStillOpens() {
        String bo = user("bo@example.org", "Bo", "Birch", 3);
        user("an@example.org", "An", "Ash", 5);
        // The image fields are empty JSON objects, so neither image has a link.
        int groupId = call("POST", "/group", bo, "group_name", "Night Market", "group_description", "Stalls",
                "group_image", "{}", "group_cover_image", "{}").get("group_id").getAsInt();
        signIn("an@example.org");
        GroupActivity group = launch(GroupActivity.class, groupIntent(groupId));
        // The header still loads and shows the group's name.
        waitUntil(() -> rowTexts(list(group)).size() == 1);
        assertTrue(rowTexts(list(group)).get(0).contains("Night Market"));
    }

    @Test
    public void aRecycledVideoRowWithoutAPreviewDoesNotPlayTheEarlierVideo() {
        String an = user("an@example.org", "An", "Ash", 5);
        int groupId = group(an, "Green Streets");
        for (String video : new String[]{"one.mp4", "two.mp4"}) {
            call("POST", "/post", an, "post_videos", "http://example.org/" + video, "post_type", "video",
                    "post_type2", "group", "group_id", String.valueOf(groupId));
        }
        signIn("an@example.org");
        MyGroupActivity group = launch(MyGroupActivity.class, groupIntent(groupId));
        // 3 items: the header and the two video posts.
        waitUntil(() -> list(group).getAdapter() != null && list(group).getAdapter().getItemCount() == 3);
        MyGroupAdapter adapter = (MyGroupAdapter) list(group).getAdapter();
        // The server gives every video a preview; a post from elsewhere may come without one.
        adapter.groups.get(2).setPost_images(new ArrayList<GroupPostApi.PostEntity.PostImagesEntity>());
        RecyclerView.ViewHolder holder = list(group).findViewHolderForAdapterPosition(1);
        // Binding position 2 into the holder of position 1 reuses a row that last showed the first
        // video, as recycling does.
        adapter.onBindViewHolder((MainViewHolder) holder, 2);
        // Drains every intent queued so far, so the final check sees only what the tap starts.
        while (shadowOf(group).getNextStartedActivity() != null) {
            // drops what was started before
        }
        holder.itemView.findViewById(R.id.image_view).performClick();
        // No screen may start, because the rebound row has no preview and must not play the video
        // it showed before.
        assertNull(shadowOf(group).getNextStartedActivity());
    }

    @Test
    public void anErrorReplyForTheJoinedGroupsEndsTheLoadingState() throws Exception {
        user("an@example.org", "An", "Ash", 5);
        signIn("an@example.org");
        // The proxy is in place before the list screen launches, so its first request already gets
        // the error.
        answerJoinedGroupsWithAnError();
        JoinGroupListActivity joined = launch(JoinGroupListActivity.class, new Intent());
        // The empty-list text appears once loading has ended.
        waitUntil(() -> texts(joined.getWindow().getDecorView()).contains(joined.getString(R.string.empty_list)));
        // The error string is also shown as a toast.
        assertEquals(joined.getString(R.string.status_error), waitForToast());
    }

    /** Makes the app's client answer the joined-groups request with the server's error reply. */
    private static void answerJoinedGroupsWithAnError() throws Exception {
        // git is a private static field of AppController, so it is read and replaced through
        // reflection.
        Field field = AppController.class.getDeclaredField("git");
        field.setAccessible(true);
        final api real = (api) field.get(null);
        // A dynamic proxy over the api interface forwards every method to the saved client except
        // get_joingroup.
        field.set(null, Proxy.newProxyInstance(api.class.getClassLoader(), new Class<?>[]{api.class}, (proxy, method, args) -> {
            if (!method.getName().equals("get_joingroup")) {
                return method.invoke(real, args);
            }
            final JoinGroupListApi reply = new JoinGroupListApi();
            reply.setError(true);
            // The reply arrives on the main looper as a success whose body has error set; args[1],
            // the call's second argument, is cast to the callback.
            new Handler(Looper.getMainLooper()).post(() -> ((Callback<JoinGroupListApi>) args[1]).success(reply, null));
            // The call returns nothing, since the reply comes only through the callback.
            return null;
        }));
    }

    private int group(String key, String name) {
        // Creates a group under the key, with the name plus " group" as its description and
        // placeholder images, and returns the group_id from the server's reply.
        return call("POST", "/group", key, "group_name", name, "group_description", name + " group",
                "group_image", Util.FakeImageArray(), "group_cover_image", Util.FakeImageArray())
                .get("group_id").getAsInt();
    }

    /** The extras MyGroupListAdapter, JoinGroupListAdapter and CreateGroup put. */
    private static Intent groupIntent(int groupId) {
        Bundle bundle = new Bundle();
        // The id goes under the literal key group_id.
        bundle.putInt("group_id", groupId);
        return new Intent().putExtras(bundle);
    }
}
