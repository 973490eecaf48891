/*
 * Shows the activity_setting_list layout under a toolbar with an up arrow, and opens
 * EditProfileActivity or EditPoliticalActivity from its two text items. The click methods are
 * attached during ButterKnife.inject, so they work only after onCreate has run it.
 */
package com.renvitia.vivacampaign.main.setting.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.setting.setting.political.EditPoliticalActivity;
import com.renvitia.vivacampaign.main.setting.setting.profile.EditProfileActivity;

/**
 * Settings hub from the drawer: opens the profile editor and the political party editor.
 */
public class SettingActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the toolbar and the two click listeners; all three views must be present once
        // super.onCreate has run.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_setting_list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.edit_profile_txt)
    void EditProfile() {
        // Each tap starts a new EditProfileActivity with no extras, and this screen stays on the
        // back stack beneath it.
        startActivity(new Intent(this, EditProfileActivity.class));
    }

    @OnClick(R.id.edit_political_txt)
    void EditPolitical() {
        startActivity(new Intent(this, EditPoliticalActivity.class));
    }
}
