/*
 * Screen listing the users who liked one post, paged from offset 0 as the list nears its end.
 * onCreate takes the post id from the intent and leaves through onBackPressed when there are no
 * extras. Otherwise set_Recycle builds an empty adapter and requests the first page, and
 * onMoreAsked requests further pages starting from the current item count.
 */
package com.renvitia.vivacampaign.main.like;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LikeListActivity extends BaseActivity implements OnMoreListener {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    private likeUserListAdapter mAdapter;

    /**
     * Taken from the intent extras; 0 if the bundle lacks the key.
     */
    private int post_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        if (intent.getExtras() == null) {
            onBackPressed();
        } else {
            Bundle extra = intent.getExtras();
            post_id = extra.getInt(getString(R.string.post_id));
            set_Recycle();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_political;
    }


    private void set_Recycle() {
        List<LikeUserApi.ResultEntity> list = new ArrayList<>();
        mAdapter = new likeUserListAdapter(LikeListActivity.this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(LikeListActivity
                .this);
        mRecycler.setLayoutManager(mLayoutManager);
        // Further pages are asked for once the list scrolls to within ten items of its end.
        mRecycler.setupMoreListener(this, 10);
        serviceCall(0, 10);
    }

    private void serviceCall(int start, int limit) {
        git.get_like_user(post_id, start, new Callback<LikeUserApi>() {
            @Override
            public void success(LikeUserApi listApi, Response response) {
                // An error reply neither attaches the adapter nor shows a message, so after a
                // first-page error the list keeps the state it had before the reply.
                if (!listApi.isError()) {
                    SetAdapter();


                    mAdapter.addAll(listApi.getResult());

                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failure only attaches the adapter, with no message, so an empty list is shown.
                SetAdapter();


            }
        });
    }

    /**
     * Attaches the adapter once; later calls find it set and do nothing, so the rows already added
     * stay in place.
     */
    private void SetAdapter() {
        if (mRecycler.getAdapter() == null) {
            mRecycler.setAdapter(mAdapter);
        }
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {

        // The loaded item count becomes the next start; for example, with 10 rows loaded the
        // request asks from 10.
        serviceCall(numberOfItems, 10);
    }
}
