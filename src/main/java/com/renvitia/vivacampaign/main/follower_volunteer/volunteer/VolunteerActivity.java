/*
 * VolunteerActivity reads the user id in onCreate. set_Recycle then builds an empty
 * VolunteerAdapter and requests offset 0. Later pages come from onMoreAsked, which passes the
 * number of rows loaded so far. Each reply from get_volunteerof is appended to the one adapter.
 * The adapter is attached to the list at the first reply, whether that reply succeeds or fails.
 */
package com.renvitia.vivacampaign.main.follower_volunteer.volunteer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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

/**
 * Lists the volunteers of the user under the R.string.user_id extra, loading further pages as the
 * list scrolls; a row opens that volunteer's profile.
 */
public class VolunteerActivity extends BaseActivity implements OnMoreListener {
    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    /**
     * Holds every row loaded so far; each page is appended here and never replaced.
     */
    private VolunteerAdapter mAdapter;
    /**
     * Read once in onCreate and reused for every page request.
     */
    private int user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_volunteers));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        // Without extras there is no user to list, so the screen backs out and set_Recycle never
        // runs.
        if (intent.getExtras() == null) {
            onBackPressed();
        } else {
            // getInt returns 0 when the key is missing from the extras.
            user_id = intent.getExtras().getInt(getString(R.string.user_id));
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
        mAdapter = new VolunteerAdapter(this, new ArrayList<VolunteerOfUserApi.ResultEntity>());
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Asks for more once the scroll comes within one row of the end of the list.
        mRecycler.setupMoreListener(this, 1);
        // Offset 0 fetches the first page.
        service_call(0);
    }

    /**
     * page is the number of rows already loaded.
     */
    private void service_call(int page) {
        // The same fixed 10 is sent with every request; only the offset changes.
        git.get_volunteerof(user_id, page, 10, new Callback<VolunteerOfUserApi>() {
            @Override
            public void success(VolunteerOfUserApi volunteerOfUserApi, Response response) {
                // The adapter is attached before rows are added, so the insert notification
                // reaches an attached list. A failure attaches it too, so the list shows up empty.
                SetAdapter();
                // An error reply or a missing list adds nothing, and the row count stays where it
                // was.
                if (!volunteerOfUserApi.isError() && volunteerOfUserApi.getResult() != null) {
                    mAdapter.addAll(volunteerOfUserApi.getResult());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                SetAdapter();
            }
        });
    }

    private void SetAdapter() {
        // Only the first reply attaches the adapter; later pages append to the one already
        // attached.
        if (mRecycler.getAdapter() == null) {
            mRecycler.setAdapter(mAdapter);
        }
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // For example, with 20 rows loaded the next request asks from offset 20.
        service_call(overallItemsCount);
    }
}
