package com.renvitia.vivacampaign.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.follower_volunteer.follower.FollowerActivity;
import com.renvitia.vivacampaign.main.follower_volunteer.volunteer.VolunteerActivity;
import com.renvitia.vivacampaign.main.profile.MyPro_Activity;
import com.renvitia.vivacampaign.main.profile.Pro_Activity;
import com.renvitia.vivacampaign.service.api;

/**
 * Base of the signed-in screens: sets the layout the subclass names, and gives it the
 * authenticated api, the default preferences and a progress indicator.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected api git;
    protected SharedPreferences sharedPreferences;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here, before subclasses call ButterKnife.inject after
        // super.onCreate; without it the required-view lookups would throw.
        setContentView(getLayoutResourceId());
        // git and sharedPreferences are usable by subclasses only after super.onCreate has run.
        git = AppController.getApi();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
    }

    protected abstract int getLayoutResourceId();

    @Override
    protected void onDestroy() {
        // Dismissing before the window goes avoids a dialog that outlives its activity.
        Hide();
        super.onDestroy();
    }

    public void Show() {
        // One dialog per activity, made on first use and reused after. It can't be cancelled by
        // the user, so only Hide dismisses it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    public void Hide() {
        // Does nothing when Show was never called or the dialog is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Opens a user's profile: the signed-in user's own id opens MyPro_Activity, any other
     * Pro_Activity, with the id under R.string.user_id.
     */
    public void intent(int user_id) {
        Intent intent;
        // The stored id defaults to 0 when none is saved, so a user_id of 0 then opens
        // MyPro_Activity.
        if (sharedPreferences.getInt(getString(R.string.login_user_id), 0) == user_id) {
            intent = new Intent(this, MyPro_Activity.class);
        } else {
            intent = new Intent(this, Pro_Activity.class);
        }
        Bundle bundle = new Bundle();
        // The key is the text of R.string.user_id; the profile screens must read it with the same
        // key.
        bundle.putInt(getString(R.string.user_id), user_id);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Shows a post's full text under the poster's name.
     */
    public void showContainer(String title, String text) {
        // A null listener leaves the OK button to just dismiss the dialog.
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Opens the list of the given user's followers.
     */
    public void showFollower(int user_id) {
        Intent intent = new Intent(this, FollowerActivity.class);
        // Same key as intent(). FollowerActivity leaves at once if no extras arrive.
        intent.putExtra(getString(R.string.user_id), user_id);
        startActivity(intent);
    }

    /**
     * Opens the list of the given user's volunteers.
     */
    public void showVolunteer(int user_id) {
        Intent intent = new Intent(this, VolunteerActivity.class);
        intent.putExtra(getString(R.string.user_id), user_id);
        startActivity(intent);
    }
}
