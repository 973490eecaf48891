/*
 * Shows a scrolling list of group entries loaded page by page from the get_joingroup call on the
 * shared git service. onCreate injects the views, installs the toolbar as action bar, then
 * set_Recycle builds an empty adapter and requests offset 0. Scrolling near the end makes the
 * recycler call onMoreAsked, which requests again from the current item count. The Retrofit
 * callbacks attach the adapter on the first reply, whatever its outcome, and add each good page to
 * it.
 */
package com.renvitia.vivacampaign.main.group.seeall;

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
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class JoinGroupListActivity extends BaseActivity implements OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    private JoinGroupListAdapter mAdapter;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar and mRecycler fields stay null until this call, so it has to come before
        // setSupportActionBar and set_Recycle use them.
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar is read only after setSupportActionBar(toolbar), so it refers to the
        // toolbar just installed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        set_Recycle();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_political;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; it acts like the back key and the event
        // is marked handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter starts empty and is not attached here; the first reply or failure attaches it,
     * so the recycler shows its loading view until then.
     */
    private void set_Recycle() {
        ArrayList<JoinGroupListApi.GroupJoinEntity> list = new ArrayList<>();
        mAdapter = new JoinGroupListAdapter(this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

        mRecycler.setLayoutManager(mLayoutManager);

        // With a threshold of 1, onMoreAsked fires when at most one item remains past the last
        // visible one.
        mRecycler.setupMoreListener(this, 1);


        serviceCall(0);
    }

    /**
     * offset is how many entries to skip. No limit is sent with this call, unlike the page size of
     * 10 used for the created-groups list.
     */
    private void serviceCall(final int offset) {

        git.get_joingroup(offset,new retrofit.Callback<JoinGroupListApi>() {
            @Override
            public void success(JoinGroupListApi joinGroupListApi, Response response) {
                // The adapter is attached on the first reply, an error reply too, so the recycler
                // leaves its loading state. Later pages just append to it.
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
                if (!joinGroupListApi.isError()) {
                    mAdapter.addAll(joinGroupListApi.getGroup_join());
                } else {
                    Util.toast(JoinGroupListActivity.this, getString(R.string.status_error));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // A failed first request still attaches the empty adapter, so the loading view
                // does not stay up indefinitely.
                if(mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
                Util.toast(JoinGroupListActivity.this, getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // numberOfItems is the count the recycler already holds, so it serves as the next offset:
        // with 20 rows shown, the next request starts at offset 20.
        serviceCall(numberOfItems);
    }
}
