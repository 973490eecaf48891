/*
 * Shows a fixed list of four political offices in a scrolling list under a toolbar with an up
 * arrow. onCreate sets the layout, binds the views, installs the toolbar as the action bar and
 * then builds the list, and the up arrow is handled as a back press.
 */
package com.renvitia.vivacampaign.main.political.seeall;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

import java.util.ArrayList;

public class PoliticalListActivity extends AppCompatActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;

    private PoliticalListAdapter mAdapter;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_political);
        // Must run after setContentView, because the bound views are looked up in that layout;
        // toolbar and mRecycler stay null until this call.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        set_Recycle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Builds four entries with ids 1 to 4, each titled from a string resource and all using the
     * same image uri, and shows them through a vertical LinearLayoutManager.
     */
    private void set_Recycle() {


        ArrayList<PoliticalListModel> list = new ArrayList<>();
        list.add(new PoliticalListModel(1, getString(R.string.Precident), Uri.parse(getString(R.string.fake_image))));
        list.add(new PoliticalListModel(2, getString(R.string.Member_of_arliament), Uri.parse(getString(R.string.fake_image))));
        list.add(new PoliticalListModel(3, getString(R.string.Councilar), Uri.parse(getString(R.string.fake_image))));
        list.add(new PoliticalListModel(4, getString(R.string.Mayor), Uri.parse(getString(R.string.fake_image))));
        mAdapter = new PoliticalListAdapter(this, list);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setAdapter(mAdapter);

    }
}
