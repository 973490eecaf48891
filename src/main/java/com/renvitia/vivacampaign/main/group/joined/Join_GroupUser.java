/*
 * Lists the users of one group, loading them in steps. onCreate binds views, enables Up, reads
 * group_id from the Intent extras and only then calls set_Recycle. set_Recycle builds an empty
 * adapter and layout manager, registers this class for more-loading and makes the first request.
 * Later requests come from onMoreAsked. Replies with a false error flag are appended through
 * mAdapter.addAll, while error replies and network failures show a toast instead.
 */
package com.renvitia.vivacampaign.main.group.joined;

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
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Join_GroupUser extends BaseActivity implements OnMoreListener {
    /**
     * Created in set_Recycle but attached to mRecycler only when the first reply or failure
     * arrives.
     */
    JoinGroupUserAdapter mAdapter;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_political;
    }

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Stays 0 when the Intent has no extras. Its key comes from R.string.group_id.
     */
    private int group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Intent intent = getIntent();
        // Without extras no request is made and no adapter is set, so the list stays empty.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            group_id = bundle.getInt(getString(R.string.group_id));
            set_Recycle();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean allreadyHandled = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                allreadyHandled = true;

        }
        return allreadyHandled || super.onOptionsItemSelected(item);
    }

    private void set_Recycle() {
        ArrayList<JoinGroupUserApi.GroupUserEntity> list = new ArrayList<>();
        mAdapter = new JoinGroupUserAdapter(this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        // The 1 is SuperRecyclerView's threshold of items left before onMoreAsked fires. The first
        // request sends 0.
        mRecycler.setupMoreListener(this, 1);
        service_call(0);
    }

    private void service_call(int page) {
        git.getgroupuser(group_id, page, new Callback<JoinGroupUserApi>() {
            @Override
            public void success(JoinGroupUserApi joinGroupUserApi, Response response) {
                // The adapter is attached only after the first reply, an error reply too, so the
                // loading view shows until then.
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
                if (!joinGroupUserApi.isError()) {
                    // An error reply adds no rows and leaves the list as it was.
                    mAdapter.addAll(joinGroupUserApi.getGroup_user());
                } else {
                    Util.toast(Join_GroupUser.this, getString(R.string.status_error));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
                // A network failure gets a different message from a reply carrying the error flag.
                Util.toast(Join_GroupUser.this, getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The value sent as page is numberOfItems, the count already loaded, not a page index:
        // with 20 rows shown, the next request passes 20.
        service_call(numberOfItems);
    }
}
