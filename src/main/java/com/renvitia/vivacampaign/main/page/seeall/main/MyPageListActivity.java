/*
 * Shows a two-tab pager of page lists under a toolbar whose up arrow acts as back. The pager's
 * adapter builds MyPageFragment at position 0 and OtherPageFragment at position 1, and gives each
 * tab its matching title.
 */
package com.renvitia.vivacampaign.main.page.seeall.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;

/**
 * "See all" for pages: two tabs, the user's own pages and everyone else's.
 */
public class MyPageListActivity extends BaseActivity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate because this class sets no content view itself, and both
        // views are required lookups.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);
        // This is valid only after setSupportActionBar, which is what gives getSupportActionBar a
        // bar to return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.Pages);

        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls this only when a position has no fragment yet, so
                // each tab is built once and then kept.
                return position == 0 ? new MyPageFragment() : new OtherPageFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.my_pages : R.string.other_pages);
            }
        });
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_page_list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
