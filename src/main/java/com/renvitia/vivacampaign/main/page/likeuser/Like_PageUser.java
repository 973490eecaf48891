/*
 * Shows the users who liked one page as a list that loads in chunks. onCreate reads page_id from
 * the intent, and set_Recycle prepares an empty adapter and requests offset 0. Each time the list
 * nears its end, onMoreAsked requests more starting at the current item count. Rows from
 * git.get_pageuser are appended to the same adapter, which is attached to the list only when the
 * first reply or failure arrives.
 */
package com.renvitia.vivacampaign.main.page.likeuser;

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

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Like_PageUser extends BaseActivity implements OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    LikePageUserAdapter mAdapter;

    private int page_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.inject(this);


        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Without extras nothing below runs: page_id stays 0, mAdapter stays null and no request
        // is made.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            page_id = bundle.getInt(getString(R.string.page_id));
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

        ArrayList<LikePageUserApi.PageLikeUserEntity> list = new ArrayList<>();
        mAdapter = new LikePageUserAdapter(Like_PageUser.this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);

        // The 1 is the threshold of remaining items at which SuperRecyclerView calls onMoreAsked.
        mRecycler.setupMoreListener(this, 1);
        service_call(0);
    }

    private void service_call(int offset) {

        git.get_pageuser(page_id, offset, new Callback<LikePageUserApi>() {
            @Override
            public void success(LikePageUserApi likePageUserApi, Response response) {
                // When the error flag is set the reply is dropped, and if it is the first reply
                // the adapter stays unattached.
                if (!likePageUserApi.isError()) {
                    if (mRecycler.getAdapter() == null) {
                        mRecycler.setAdapter(mAdapter);
                    }
                    mAdapter.addAll(likePageUserApi.getPage_like_user());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // Nothing is shown to the user here, but the adapter is still attached so the list
                // shows the rows it already has.
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
            }
        });
    }

    @Override
    public void onMoreAsked(final int numberOfItems, int numberBeforeMore, final int currentItemPos) {
        // The current count serves as the offset: with 10 rows loaded, the next request starts at
        // offset 10. The other two arguments are unused.
        service_call(numberOfItems);
    }

}
