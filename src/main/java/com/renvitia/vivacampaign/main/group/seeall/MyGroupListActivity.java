/*
 * Shows a scrolling list of group entries loaded in pages of 10 from the get_mygroup call on the
 * shared git service. onCreate injects the views and installs the toolbar, then set_Recycle
 * prepares an empty adapter and asks for the first page. When the user scrolls near the end,
 * onMoreAsked requests the next page, starting at the number of items already held. The callbacks
 * attach the adapter once and append each good page to it.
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

public class MyGroupListActivity extends BaseActivity implements OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    private MyGroupListAdapter mAdapter;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, toolbar and mRecycler are null, so it must precede setSupportActionBar
        // and set_Recycle.
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        set_Recycle();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_political;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives as android.R.id.home and is handled like the
        // back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter is created empty but attached only when the first request finishes, so until
     * then the recycler keeps its loading view.
     */
    private void set_Recycle() {
        ArrayList<MyGrouplistApi.GroupCreatedEntity> list = new ArrayList<>();
        mAdapter = new MyGroupListAdapter(this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

        mRecycler.setLayoutManager(mLayoutManager);

        // A threshold of 1 asks for more once no more than one item is left below the last visible
        // row.
        mRecycler.setupMoreListener(this, 1);


        // The first page starts at offset 0 and holds up to 10 entries.
        serviceCall(0,10);
    }

    /**
     * offset is how many entries to skip and limit is the page size; every call in this class
     * passes 10.
     */
    private void serviceCall(int offset,int limit) {

        git.get_mygroup(offset, limit, new retrofit.Callback<MyGrouplistApi>() {
            @Override
            public void success(MyGrouplistApi grouplistApi, Response response) {
                // The adapter is attached once, on an error reply too, so the recycler leaves its
                // loading state. Later pages only append.
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
                if (!grouplistApi.isError()) {
                    mAdapter.addAll(grouplistApi.getGroup_created());
                } else {
                    Util.toast(MyGroupListActivity.this, getString(R.string.status_error));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Failure attaches the adapter too, even empty, so a failed first load leaves the
                // loading view.
                if(mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
                Util.toast(MyGroupListActivity.this, getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The current item count becomes the offset while the page size stays 10: after a full
        // first page the next call is serviceCall(10, 10), then serviceCall(20, 10).
        serviceCall(numberOfItems,10);
    }
}
