/*
 * Lets the user enter a page name and description and checks that both are non-blank, then sends
 * them through git.create_page together with two Util.FakeImageArray values. A successful response
 * opens MyPageActivity with the returned page id, while an error flag or a network failure only
 * shows a toast. Show runs before the request and Hide runs in both callbacks, so the indicator is
 * cleared on either outcome.
 */
package com.renvitia.vivacampaign.main.page.create;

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
import com.renvitia.vivacampaign.main.page.page.MyPageActivity;
import com.renvitia.vivacampaign.utills.Util;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreatePage extends BaseActivity {


    @InjectView(R.id.name)
    EditText name;

    @InjectView(R.id.desc)
    EditText desc;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before toolbar is used on the next lines, or toolbar is still null there.
        ButterKnife.inject(this);


        setSupportActionBar(toolbar);

        // getSupportActionBar returns the toolbar only after setSupportActionBar, so these two
        // lines cannot swap order; the up arrow then reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_create_page;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.next_btn)
    protected void Next() {
        String page_name = name.getText().toString().trim();
        String page_description = desc.getText().toString().trim();

        // Fields are checked in order and only the first blank one is flagged. With name "  " and
        // an empty description, name trims to "" and gets the error while desc is left untouched.
        if (page_name.length() <= 0) {
            name.requestFocus();
            name.setError(getString(R.string.inputError));
        } else if (page_description.length() <= 0) {
            desc.requestFocus();
            desc.setError(getString(R.string.inputError));
        } else {
            Show();

            git.create_page(page_name.trim(), page_description.trim(),Util.FakeImageArray(),Util.FakeImageArray(), new Callback<Creat_pageApi>() {
                @Override
                public void success(Creat_pageApi creat_pageApi, Response response) {
                    Hide();
                    if (creat_pageApi.isError()) {
                        Util.toast(CreatePage.this, getString(R.string.status_error));
                    } else {
                        Intent intent = new Intent(CreatePage.this, MyPageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt(getString(R.string.page_id), creat_pageApi.getPage_id());
                        intent.putExtras(bundle);
                        // This activity is not finished here, so Back from the new page returns to
                        // the filled-in form.
                        startActivity(intent);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    Util.toast(CreatePage.this, getString(R.string.status_error));
                    Hide();
                }
            });
        }
    }
}
