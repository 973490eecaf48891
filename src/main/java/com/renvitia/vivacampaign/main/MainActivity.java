package com.renvitia.vivacampaign.main;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.drawar.MenuFragment;
import com.renvitia.vivacampaign.main.feed.FeedFragment;
import com.renvitia.vivacampaign.main.notification.NotificationFragment;
import com.renvitia.vivacampaign.main.request.RequestFragment;
import com.renvitia.vivacampaign.main.search.SearchFragment;

/**
 * Main screen after sign-in: tabs for the feed, the requests, the notifications and the menu, and
 * a toolbar action that opens the search dialog.
 */
public class MainActivity extends BaseActivity {

    /**
     * Package-private so MainActivity$$ViewInjector can assign it.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tabs)
    LinearLayout tabs;
    @InjectView(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the layout that BaseActivity.onCreate set; the required views would not be found
        // before it.
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);

        // The pages in tab order; the tab strip's children follow the same order. Each page is made
        // with its position in its arguments. The fragments start their own activities for
        // results, which FragmentActivity hands back to them.
        pager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("", FeedFragment.class)
                .add("", RequestFragment.class)
                .add("", NotificationFragment.class)
                .add("", MenuFragment.class)
                .create()));
        // Keeps the highlight in step with swipes as well as tab taps.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener only reports later changes, so the first highlight is applied here.
        selectTab(pager.getCurrentItem());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.tab_feed, R.id.tab_request, R.id.tab_notification, R.id.tab_menu})
    void Tab(View tab) {
        // The page is the tab's index among tabs' children. The four tab views must therefore be
        // direct children of tabs, in the same order as the pages.
        pager.setCurrentItem(tabs.indexOfChild(tab));
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // The selected tab is fully opaque and the others are at 0.6.
            tabs.getChildAt(i).setAlpha(i == position ? 1f : 0.6f);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // The dialog fragment is tagged with the class's simple name.
            SearchFragment.newInstance().show(getSupportFragmentManager(), SearchFragment.class.getSimpleName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
