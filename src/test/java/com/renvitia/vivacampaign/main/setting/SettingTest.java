/*
 * Walks the profile and political-party editors reached from the drawer's Settings row, and checks
 * through fresh /login calls that the server stored each change. Rows of EditProfileActivity's
 * preference list are tapped by position. Name and birth date open their own screens, which finish
 * once saved. Gender and country open dialogs whose pick is saved without a further screen. A
 * second test recreates the editor, as on rotation, and checks that the country dialog still
 * saves.
 */
package com.renvitia.vivacampaign.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.MainTest;
import com.renvitia.vivacampaign.main.drawar.MenuFragment;
import com.renvitia.vivacampaign.main.setting.setting.SettingActivity;
import com.renvitia.vivacampaign.main.setting.setting.political.EditPoliticalActivity;
import com.renvitia.vivacampaign.main.setting.setting.profile.EditBirthActivity;
import com.renvitia.vivacampaign.main.setting.setting.profile.EditProfileActivity;
import com.renvitia.vivacampaign.main.setting.setting.profile.Name_ActivityUpdate;
import com.renvitia.vivacampaign.utills.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class SettingTest extends MainTest {

    /** Taps the row of the profile's preference list at the position. */
    private static void preference(EditProfileActivity profile, int position) {
        // Idling before the lookup lets the PreferenceFragment attach and lay out its list, and
        // idling after the click makes the screen or dialog it opens exist when the caller looks.
        // getChildAt counts visible rows, so a position equals an adapter position only while the
        // list is unscrolled; positions 0 to 3 are used here.
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceFragment prefs = (PreferenceFragment) profile.getFragmentManager().findFragmentById(R.id.contentpanel);
        ListView items = prefs.getView().findViewById(android.R.id.list);
        items.performItemClick(items.getChildAt(position), position, items.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in again with the fixed password and returns user_details, so each poll in waitUntil
     * reads the server's current record.
     */
    private JsonObject me() {
        return call("POST", "/login", null, "email", "ann@example.org", "password", "secret").getAsJsonObject("user_details");
    }

    @Test
    public void nameBirthDateGenderCountryAndPartyAreEdited() {
        user("ann@example.org", "Ann", "Lee", 5);
        RecyclerView menu = list(tab(signIn("ann@example.org"), R.id.tab_menu, MenuFragment.class).getView());
        // Menu rows may not be there at once, so wait for at least one before looking for
        // Settings.
        waitUntil(() -> count(menu) > 0);
        row(menu, rowWith(menu, "Settings")).performClick();
        SettingActivity setting = follow(SettingActivity.class);
        click(setting, R.id.edit_profile_txt);
        EditProfileActivity profile = follow(EditProfileActivity.class);

        // Row 0 opens the name editor, which closes itself after saving, so the wait is on
        // isFinishing.
        preference(profile, 0);
        Name_ActivityUpdate name = follow(Name_ActivityUpdate.class);
        type(name, R.id.f_name, "Annie");
        type(name, R.id.l_name, "Leigh");
        click(name, R.id.next_btn);
        waitUntil(name::isFinishing);

        // Row 2 is the birth date editor; it finishes the same way as the name editor.
        preference(profile, 2);
        EditBirthActivity birth = follow(EditBirthActivity.class);
        type(birth, R.id.birthday, "02-Mar-1985");
        click(birth, R.id.next_btn);
        waitUntil(birth::isFinishing);

        // Row 1 opens a choice dialog, and item 1 is expected to save "Male", which is checked by
        // polling the server.
        preference(profile, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil(() -> me().get("user_gender").getAsString().equals("Male"));

        // Row 3 opens the country dialog. The list position is the country's index in
        // Util.countryNames, so the dialog is assumed to list countries in that order; indexOf
        // gives -1 for a name that is not there.
        preference(profile, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, Arrays.asList(Util.countryNames).indexOf("Kenya"), 0);
        waitUntil(() -> me().get("user_country").getAsString().equals("Kenya"));
        // The editor's own list must show the new country too, not only the server.
        assertTrue(texts(profile.findViewById(R.id.contentpanel)).contains("Kenya"));

        // The earlier SettingActivity is still held, so its political row is clicked directly.
        click(setting, R.id.edit_political_txt);
        EditPoliticalActivity party = follow(EditPoliticalActivity.class);
        type(party, R.id.party_name, "Green Party");
        click(party, R.id.next_btn);
        waitUntil(party::isFinishing);

        JsonObject me = me();
        // Joining four fields into one string makes a failure show all of them at once.
        assertEquals("Annie Leigh 02-Mar-1985 Green Party",
                me.get("user_fname").getAsString() + " " + me.get("user_lname").getAsString() + " "
                        + me.get("user_dob").getAsString() + " " + me.get("political_party").getAsString());
    }

    @Test
    public void theProfileEditorStillEditsAfterTheScreenTurns() {
        user("ann@example.org", "Ann", "Lee", 5);
        signIn("ann@example.org");
        // setup() creates, starts and resumes the activity. recreate() replaces it with a new
        // instance, as a configuration change does, and get() returns that new instance, whose
        // list is driven next.
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().recreate().get();
        preference(profile, 3);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView()
                .performItemClick(null, Arrays.asList(Util.countryNames).indexOf("Kenya"), 0);
        waitUntil(() -> me().get("user_country").getAsString().equals("Kenya"));
    }
}
