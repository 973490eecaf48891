/*
 * Shows the users for one political id in a SuperRecyclerView that loads more pages as the user
 * scrolls. onCreate reads the id from the launch Intent, and only when extras exist does it set up
 * the toolbar and the list and fetch the first page at offset 0. Each later page is requested from
 * onMoreAsked, with the current item count as the offset. Every successful reply is appended to
 * the same adapter.
 */
package com.renvitia.vivacampaign.main.political.list;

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

public class PoliticalActivity extends BaseActivity implements OnMoreListener {

    private PoliticalAdapter mAdapter;
    private int political_id;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the views it looks up must already be in the content view
        // by then.
        ButterKnife.inject(this);

        Intent intent = getIntent();
        // Without extras nothing is set up: political_id stays 0, no request is made, and the list
        // gets no layout manager or adapter.
        if (intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            // The key is the text of the string resource political_id, and a missing key gives 0.
            political_id = bundle.getInt(getString(R.string.political_id));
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

        ArrayList<PoliticalUserListApi.ResultEntity> list = new ArrayList<>();

        mAdapter = new PoliticalAdapter(this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);

        mRecycler.setLayoutManager(mLayoutManager);


        // The second argument is the library's threshold for calling onMoreAsked, here 1.
        mRecycler.setupMoreListener(this, 1);


        service_call(0);


    }

    private void service_call(int offset){
        git.get_role_user(political_id,offset, new Callback<PoliticalUserListApi>() {
            @Override
            public void success(PoliticalUserListApi politicalUserListApi, Response response) {

                if (!politicalUserListApi.isError()) {
                    // The adapter is attached only once, on the first reply whether it succeeds or
                    // fails, so later pages reuse it.
                    if (mRecycler.getAdapter() == null) {
                        mRecycler.setAdapter(mAdapter);
                    }
                    // An error reply adds nothing and shows no message.
                    mAdapter.addAll(politicalUserListApi.getResult());

                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(PoliticalActivity.this, getString(R.string.network_error));

                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
            }
        });

    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // numberOfItems is the count already shown, so with 20 rows the next request starts at
        // offset 20.
        service_call(numberOfItems);
    }
}
