package com.renvitia.vivacampaign.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.drawar.MenuFragment;
import com.renvitia.vivacampaign.main.feed.FeedFragment;
import com.renvitia.vivacampaign.main.notification.NotificationFragment;
import com.renvitia.vivacampaign.main.request.RequestFragment;
import com.renvitia.vivacampaign.main.search.SearchFragment;
import com.renvitia.vivacampaign.smart.utils.v4.FragmentPagerItem;

/**
 * Main screen after sign-in: tabs for the feed, the requests, the notifications and the menu, and
 * a toolbar action that opens the search dialog.
 */
public class MainActivity extends BaseActivity {

    /**
     * The pages in tab order; the tab strip's children follow the same order.
     */
    private static final Class<?>[] PAGES = {FeedFragment.class, RequestFragment.class,
            NotificationFragment.class, MenuFragment.class};

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.tabs)
    LinearLayout tabs;
    @InjectView(R.id.pager)
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        setSupportActionBar(toolbar);

        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        selectTab(pager.getCurrentItem());
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_main;
    }

    @OnClick({R.id.tab_feed, R.id.tab_request, R.id.tab_notification, R.id.tab_menu})
    void Tab(View tab) {
        pager.setCurrentItem(tabs.indexOfChild(tab));
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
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
            SearchFragment.newInstance().show(getSupportFragmentManager(), SearchFragment.class.getSimpleName());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes each page with its position in its arguments, under FragmentPagerItem's key. The
     * fragments start their own activities for results, which FragmentActivity hands back to them.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putInt(FragmentPagerItem.KEY_POSITION, position);
            return Fragment.instantiate(MainActivity.this, PAGES[position].getName(), args);
        }

        @Override
        public int getCount() {
            return PAGES.length;
        }
    }
}
