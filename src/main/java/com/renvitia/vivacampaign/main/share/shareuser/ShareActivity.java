/*
 * Shows a paged list of the logged-in user's followers and lets the user share a post with one of
 * them. onCreate takes the post id from the intent extras and the user id from the stored login
 * JSON, then set_Recycle requests the first page. When the recycler nears its end it asks for
 * more, and each batch is appended to ShareAdapter. shareIntent asks for confirmation in a dialog,
 * then posts the share for post_id and the given user. On success the screen returns RESULT_OK and
 * closes.
 */
package com.renvitia.vivacampaign.main.share.shareuser;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;
import com.renvitia.vivacampaign.main.follower_volunteer.follower.FollowerUserApi;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShareActivity extends BaseActivity implements OnMoreListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    private ShareAdapter mAdapter;
    private int user_id, post_id;
    private String put_status_str;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

        Intent intent = getIntent();
        // The toolbar setup and the first request are both inside this check, so without extras
        // the screen stays empty, with no action bar and no request.
        if (intent.getExtras() != null) {
            Gson gson = new Gson();
            String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
            Login obj = gson.fromJson(jsons, Login.class);
            Bundle bundle = intent.getExtras();
            post_id = bundle.getInt(getString(R.string.post_id));
            put_status_str = bundle.getString(getString(R.string.put_status_str));
            user_id = obj.getUser_details().getUser_id();
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            set_Recycle();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_political;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    private void set_Recycle() {
        ArrayList<FollowerUserApi.FollowersEntity> list = new ArrayList<>();
        // The adapter starts empty and is attached to the recycler only when the first response
        // arrives.
        mAdapter = new ShareAdapter(this, list);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        // The second argument sets how close, in items, the scroll must come to the end before
        // onMoreAsked is called.
        mRecycler.setupMoreListener(this, 1);
        service_call(0);
    }

    private void service_call(int page) {
        git.get_followerof(user_id, page, new Callback<FollowerUserApi>() {
            @Override
            public void success(FollowerUserApi followerUserApi, Response response) {
                // The adapter is attached on the first response, whether it succeeds or fails;
                // later pages find it already set.
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
                // An error reply adds nothing, and the list keeps the items it already had.
                if (!followerUserApi.isError()) {
                    mAdapter.addAll(followerUserApi.getFollowers());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                } else {
                    // No data change comes to end the loading-more state, so it is ended here and a
                    // later scroll asks again.
                    mRecycler.hideMoreProgress();
                    mRecycler.setLoadingMore(false);
                }
            }
        });

    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // The page argument is the number of items already loaded, so with 10 items shown the next
        // request passes 10.
        service_call(overallItemsCount);

    }

    /**
     * This user_id parameter hides the field of the same name, so the share goes to the chosen
     * user, not the logged-in one.
     */
    public void shareIntent(String shareText, final int user_id) {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.menu_share))
                .setMessage(getString(R.string.share_message, shareText))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        git.postshare(post_id, user_id, new Callback<ResponseApi>() {
                            @Override
                            public void success(ResponseApi responseApi, Response response) {
                                // The server's message is shown whether or not the reply is an
                                // error, but only a reply without error closes the screen.
                                Util.toast(ShareActivity.this, responseApi.getMessage());

                                if (!responseApi.isError()) {
                                    Intent returnIntent = new Intent();
                                    // RESULT_OK tells the starting activity that a share was
                                    // posted; the returned intent carries no extras.
                                    setResult(RESULT_OK, returnIntent);
                                    onBackPressed();
                                }


                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // A network failure leaves the screen open, so the user can pick
                                // someone and try again.
                                Util.toast(ShareActivity.this, getString(R.string.network_error));
                            }
                        });

                    }
                })
                .setNegativeButton(android.R.string.no, null).show();


    }

}
