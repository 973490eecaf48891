/*
 * Screen where the user gives a new group a name and a description. onCreate binds the views and
 * makes the toolbar the action bar with an Up arrow. Next validates both fields and sends them
 * through git.create_group. On a reply whose error flag is false, it opens MyGroupActivity with
 * the returned group id. Show is called before the request and Hide in each callback, so the two
 * stay paired however the call ends.
 */
package com.renvitia.vivacampaign.main.group.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.group.main.MyGroupActivity;
import com.renvitia.vivacampaign.utills.Util;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Create our own Group
 */

public class CreateGroup extends BaseActivity {
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_create_group;
    }

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.name)
    EditText name;

    @InjectView(R.id.desc)
    EditText desc;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the next line, since toolbar is null until injected.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow is handled here by going back. Any other item falls through to the
        // superclass, and its result is returned.
        boolean allreadyHandled = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                allreadyHandled = true;

        }
        return allreadyHandled || super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.next_btn)
    protected void Next() {
        // Both values are trimmed, so what is sent carries no leading or trailing spaces.
        String group_name = name.getText().toString().trim();
        String group_description = desc.getText().toString().trim();

        // Length is checked after trimming, so input of only spaces is refused here.
        if (group_name.length() <= 0) {
            // Only the first empty field gets focus and an error. If the name is empty, the
            // description is not checked until the next tap.
            name.requestFocus();
            name.setError(getString(R.string.inputError));
        } else if (group_description.length() <= 0) {
            desc.requestFocus();
            desc.setError(getString(R.string.inputError));
        } else {
            Show();
            git.create_group(group_name, group_description, Util.FakeImageArray(), Util.FakeImageArray(), new Callback<Creat_groupApi>() {
                @Override
                public void success(Creat_groupApi creat_groupApi, Response response) {
                    Hide();
                    if (creat_groupApi.isError()) {
                        Util.toast(CreateGroup.this, getString(R.string.status_error));
                    } else {
                        Intent intent = new Intent(CreateGroup.this, MyGroupActivity.class);
                        Bundle bundle = new Bundle();
                        // The id goes under the key from R.string.group_id, which the next screen
                        // must read it back with. Join_GroupUser reads its id with the same
                        // resource.
                        bundle.putInt(getString(R.string.group_id), creat_groupApi.getGroup_id());
                        intent.putExtras(bundle);
                        // CreateGroup is not finished here, so it stays beneath MyGroupActivity.
                        startActivity(intent);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Hide();
                    Util.toast(CreateGroup.this, getString(R.string.network_error));
                }
            });
        }
    }
}
