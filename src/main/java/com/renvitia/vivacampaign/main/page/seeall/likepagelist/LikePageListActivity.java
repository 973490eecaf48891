/*
 * Shows a scrolling list of liked pages that loads in pages as the user nears the end. onCreate
 * binds the views, sets the toolbar as action bar and calls set_Recycle, which builds an empty
 * adapter and issues the first request at offset 0. Each later request comes from onMoreAsked with
 * the current item count as offset, and serviceCall appends each successful reply to the same
 * adapter list.
 */
package com.renvitia.vivacampaign.main.page.seeall.likepagelist;

import android.os.Bundle;
import android.os.Handler;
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

public class LikePageListActivity extends BaseActivity implements OnMoreListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    private Handler mHandler;
    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    private LikePageListAdapter mAdapter;

  /**
   * Order matters: views must be injected before setSupportActionBar reads toolbar and before
   * set_Recycle uses mRecycler.
   */
  @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      set_Recycle();
    }
    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_political;
    }
    /**
     * The up arrow in the toolbar behaves like the back key; any other item goes to the parent
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) onBackPressed();
        else handled = super.onOptionsItemSelected(item);
        return handled;
    }

    /**
     * The adapter is built here but not attached; serviceCall attaches it on the first reply. The
     * second argument of setupMoreListener is how many items from the end trigger onMoreAsked.
     */
    private void set_Recycle() {
        ArrayList<LikePageListApi.PageLikesEntity> data = new ArrayList<LikePageListApi.PageLikesEntity>();
        mAdapter = new LikePageListAdapter(LikePageListActivity.this, data);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(LikePageListActivity.this);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setupMoreListener(this, 1);
        serviceCall(0);
    }
    /**
     * Fetches the page that starts at the given offset and appends it to the adapter. Errors and
     * failures are shown as a toast and nothing is retried.
     */
    private void serviceCall(int offset) {
        git.get_like_page_ist(offset, new Callback<LikePageListApi>() {
            @Override
            public void success(LikePageListApi api, Response response) {
                // An error reply only shows a toast, and leaves the adapter unattached if no
                // earlier reply attached it.
                if (!api.isError()) {
                    // The adapter is attached only after the first successful reply or a failure,
                    // so the list shows its loading state until then.
                    if (mRecycler.getAdapter() == null)
                        mRecycler.setAdapter(mAdapter);
                    mAdapter.addAll(api.getPage_likes());
                } else Util.toast(LikePageListActivity.this, getString(R.string.status_error));
            }
            @Override
            public void failure(RetrofitError error) {
                // The empty adapter is still attached, so the list leaves its loading state.
                if (mRecycler.getAdapter() == null)
                    mRecycler.setAdapter(mAdapter);
                Util.toast(LikePageListActivity.this, getString(R.string.network_error));
            }
        });
    }
    /**
     * The offset is the count of items already in the list: with 20 loaded, the next request asks
     * from offset 20.
     */
    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        serviceCall(overallItemsCount);
    }
}
