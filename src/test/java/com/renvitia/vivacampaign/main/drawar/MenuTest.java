/*
 * Drives the main screen's menu tab against data created through the server API: each test creates
 * users, pages or groups with call, signs in, finds menu rows by their text and taps them. Each
 * tap is checked through the next activity the application was asked to start, comparing its class
 * and, where asked, an int extra. Each test sets the fields main and list before the open and
 * seeAll helpers use them, so those helpers only work once the menu list has been found. One test
 * alters the stored login data before the menu is built, and another checks that logout clears it.
 */
package com.renvitia.vivacampaign.main.drawar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvitia.vivacampaign.LoginActivity;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.MainActivity;
import com.renvitia.vivacampaign.main.MainTest;
import com.renvitia.vivacampaign.main.group.create.CreateGroup;
import com.renvitia.vivacampaign.main.group.main.MyGroupActivity;
import com.renvitia.vivacampaign.main.group.seeall.JoinGroupListActivity;
import com.renvitia.vivacampaign.main.group.seeall.MyGroupListActivity;
import com.renvitia.vivacampaign.main.page.create.CreatePage;
import com.renvitia.vivacampaign.main.page.page.MyPageActivity;
import com.renvitia.vivacampaign.main.page.seeall.likepagelist.LikePageListActivity;
import com.renvitia.vivacampaign.main.page.seeall.main.MyPageListActivity;
import com.renvitia.vivacampaign.main.political.list.PoliticalActivity;
import com.renvitia.vivacampaign.main.political.seeall.PoliticalListActivity;
import com.renvitia.vivacampaign.main.profile.MyPro_Activity;
import com.renvitia.vivacampaign.main.setting.about.AboutActivity;
import com.renvitia.vivacampaign.main.setting.help.HelpActivity;
import com.renvitia.vivacampaign.main.setting.setting.SettingActivity;
import com.renvitia.vivacampaign.utills.Util;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MenuTest extends MainTest {

    /**
     * Set by each test after signing in; open resolves extra keys through it, so it must be set
     * before open is called.
     */
    private MainActivity main;
    /**
     * The menu's RecyclerView, found inside the menu tab's view; both helpers tap rows of this
     * list.
     */
    private RecyclerView list;

    /** Taps the row at the position and returns the screen it started, with the int extra under key (0 if none). */
    private int open(int position, Class<?> screen, int key) {
        row(list, position).performClick();
        // notNull fails the test when the tap started nothing, so a row with no click action is
        // reported here rather than as a null pointer below.
        Intent started = notNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // A key of 0 means the screen's extra is not checked and 0 is returned; otherwise the key
        // is a string resource whose text names the extra, and a missing extra reads as 0.
        return key == 0 ? 0 : started.getIntExtra(main.getString(key), 0);
    }

    /** The see-all row's tap target is its title. */
    private void seeAll(int position, Class<?> screen) {
        // The click goes to the member_name view inside the row rather than to the row itself.
        row(list, position).findViewById(R.id.member_name).performClick();
        assertEquals(screen.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        String ann = user("ann@example.org", "Ann", "Lee", 5);
        // The page and group are made through the API before sign-in, so they are part of the
        // user's data when the menu is first built; their ids are kept to compare with the extras
        // of the screens they open.
        int page = call("POST", "/page", ann, "page_name", "Ann's page", "page_description", "",
                "page_image", Util.FakeImageArray(), "page_cover_image", Util.FakeImageArray()).get("page_id").getAsInt();
        int group = call("POST", "/group", ann, "group_name", "Ann's group", "group_description", "",
                "group_image", Util.FakeImageArray(), "group_cover_image", Util.FakeImageArray()).get("group_id").getAsInt();
        main = signIn("ann@example.org");
        list = list(tab(main, R.id.tab_menu, MenuFragment.class).getView());
        // 22 is the row count the menu reaches with one page and one group; waiting for it keeps
        // the taps below from looking for rows that have not loaded yet.
        waitUntil(() -> count(list) == 22);

        assertEquals(userId("ann@example.org"), open(rowWith(list, "Ann Lee"), MyPro_Activity.class, R.string.user_id));
        // Political rows carry fixed ids: the test expects 1 under the President row and 4 under
        // the Mayor row.
        assertEquals(1, open(rowWith(list, "President"), PoliticalActivity.class, R.string.political_id));
        assertEquals(4, open(rowWith(list, "Mayor"), PoliticalActivity.class, R.string.political_id));
        // Each see-all row sits directly below the last entry of its section, hence the found
        // position plus one.
        seeAll(rowWith(list, "Mayor") + 1, PoliticalListActivity.class);
        assertEquals(page, open(rowWith(list, "Ann's page"), MyPageActivity.class, R.string.page_id));
        open(rowWith(list, "Create page"), CreatePage.class, 0);
        open(rowWith(list, "Liked pages"), LikePageListActivity.class, 0);
        seeAll(rowWith(list, "Liked pages") + 1, MyPageListActivity.class);
        assertEquals(group, open(rowWith(list, "Ann's group"), MyGroupActivity.class, R.string.group_id));
        open(rowWith(list, "Create group"), CreateGroup.class, 0);
        open(rowWith(list, "Joined groups"), JoinGroupListActivity.class, 0);
        seeAll(rowWith(list, "Joined groups") + 1, MyGroupListActivity.class);
        open(rowWith(list, "Settings"), SettingActivity.class, 0);
        open(rowWith(list, "Help center"), HelpActivity.class, 0);
        open(rowWith(list, "About us"), AboutActivity.class, 0);
        // Help is launched directly rather than through the tap above, and the first line of its
        // text view is checked to show that the screen fills in its content.
        assertTrue(texts(launch(HelpActivity.class, new Intent()).findViewById(R.id.text)).get(0).startsWith("Your feed shows"));
    }

    @Test
    public void aPageAndAGroupWithNoImageStillShowInTheMenu() {
        String ann = user("ann@example.org", "Ann", "Lee", 5);
        call("POST", "/page", ann, "page_name", "Ann's page", "page_description", "",
                "page_image", Util.FakeImageArray(), "page_cover_image", Util.FakeImageArray());
        call("POST", "/group", ann, "group_name", "Ann's group", "group_description", "",
                "group_image", Util.FakeImageArray(), "group_cover_image", Util.FakeImageArray());
        main = signIn("ann@example.org");
        // The stored login data holds the page and the group with no image set.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // The stored login reply is kept in the default preferences under the key named by the
        // login_api string resource.
        JsonObject login = new JsonParser().parse(prefs.getString(main.getString(R.string.login_api), "")).getAsJsonObject();
        // Only the first entry of each array is changed, which is the single page and group made
        // above.
        login.getAsJsonArray("user_page").get(0).getAsJsonObject().remove("page_image");
        login.getAsJsonArray("user_group").get(0).getAsJsonObject().remove("group_image");
        // This write comes before the menu tab is opened, so the menu is built from the altered
        // data; apply updates the in-memory preferences at once even though the disk write happens
        // later.
        prefs.edit().putString(main.getString(R.string.login_api), login.toString()).apply();

        list = list(tab(main, R.id.tab_menu, MenuFragment.class).getView());
        waitUntil(() -> count(list) == 22);
        // Key 0 skips the extra check; the test only needs each row to start its screen despite
        // the missing image.
        open(rowWith(list, "Ann's page"), MyPageActivity.class, 0);
        open(rowWith(list, "Ann's group"), MyGroupActivity.class, 0);
    }

    @Test
    public void logoutForgetsTheUserAndReturnsToTheLoginForm() {
        user("ann@example.org", "Ann", "Lee", 5);
        main = signIn("ann@example.org");
        list = list(tab(main, R.id.tab_menu, MenuFragment.class).getView());
        // Any rows are enough here, since only the Logout row is used.
        waitUntil(() -> count(list) > 0);

        row(list, rowWith(list, "Logout")).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Masking with both flags keeps any other flags out of the comparison; both must be set,
        // so the login screen starts in a new task with the old back stack cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // Checks the literal key login_api, so the sign-in data stored under that key must be gone
        // after logout.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(main).contains("login_api"));
        LoginActivity login = launch(LoginActivity.class, started);
        // Child 0 of the login screen's ViewAnimator must be the one shown after logout.
        assertEquals(0, ((android.widget.ViewAnimator) login.findViewById(R.id.viewAnimator)).getDisplayedChild());
    }
}
