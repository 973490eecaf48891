/*
 * Screen listing the users suggested for one group, loaded page by page as the list nears its end.
 * onCreate reads the group id from the intent, and set_Recycle builds an empty adapter and asks
 * for offset 0. Each onMoreAsked then asks for the next offset, and service_call appends each
 * successful page to that same adapter. add_user takes a row position, sends that row's user id to
 * be added to the group, and removes the row once the server reports no error.
 */
package com.renvitia.vivacampaign.main.group.suggetion;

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
import com.renvitia.vivacampaign.service.callBack.ResponseApi;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Group_Suggestion extends BaseActivity implements OnMoreListener {

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    GroupListAdapter mAdapter;

    /**
     * Read once in onCreate and reused by every page request and every add; it is 0 if the extras
     * bundle lacks the key.
     */
    private int group_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // With no extras nothing is set up or requested, so the screen keeps only its toolbar, a
        // list with no adapter, and a null mAdapter.
        if (intent.getExtras() != null) {

            Bundle bundle = intent.getExtras();

            group_id = bundle.getInt(getString(R.string.group_id));
            set_Recycle();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_political;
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

    private void set_Recycle() {
        List<GroupSuggestApi.SuggestionEntity> list = new ArrayList<>();
        mAdapter = new GroupListAdapter(Group_Suggestion.this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(Group_Suggestion.this);
        mRecycler.setLayoutManager(mLayoutManager);
        // A threshold of one item: onMoreAsked fires when the list scrolls to within one item of
        // its end.
        mRecycler.setupMoreListener(this, 1);
        service_call(0);
    }

    private void service_call(int start) {

        git.groupusersuggest(group_id, start, new Callback<GroupSuggestApi>() {
            @Override
            public void success(GroupSuggestApi groupSuggestModel, Response response) {

                // The adapter is attached only after the first reply, an error reply too, so the
                // view's empty or progress state shows until then.
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
                // An error flag leaves the list unchanged and shows a toast; only a false flag
                // appends the page.
                if (!groupSuggestModel.isError()) {
                    mAdapter.addAll(groupSuggestModel.getSuggestion());
                } else {
                    Util.toast(Group_Suggestion.this, getString(R.string.status_error));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (mRecycler.getAdapter() == null) {
                    mRecycler.setAdapter(mAdapter);
                }
                Util.toast(Group_Suggestion.this, getString(R.string.network_error));
            }
        });
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // The current item count becomes the next start offset; for example, after 20 rows are
        // loaded the request asks from 20.
        service_call(numberOfItems);
    }

    public void add_user(final int position) {
        // position indexes the adapter's data at the moment of the call, and that same position is
        // the one removed on success.
        git.add_group(group_id, mAdapter.data.get(position).getUser_id(), new Callback<ResponseApi>() {
            @Override
            public void success(ResponseApi responseApi, Response response) {
                if (responseApi.isError()) {
                    Util.toast(Group_Suggestion.this, responseApi.getMessage());
                } else {
                    mAdapter.remove(position);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                Util.toast(Group_Suggestion.this, getString(R.string.network_error));
            }
        });
    }
}
