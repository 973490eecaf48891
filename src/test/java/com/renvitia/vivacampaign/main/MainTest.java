/*
 * Helpers for tests of the main screen: tab opens a tab and returns the page fragment it shows,
 * count, row and rowWith find list rows by position or text, and popupItem taps an item in the
 * popup menu shown last.
 */
package com.renvitia.vivacampaign.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renvitia.vivacampaign.AppTest;
import com.renvitia.vivacampaign.R;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/** Tests of the main screen's parts: reaches its tabs, their lists and the popups they open. */
public abstract class MainTest extends AppTest {

    /** Taps a tab of the main screen and returns the page it shows. */
    protected static <T extends Fragment> T tab(MainActivity main, int tabId, Class<T> page) {
        main.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.pager);
        // The tag has the form FragmentPagerAdapter gives its pages, pager id plus item id, and
        // the current item stands in for the item id. The result is null if the page was never
        // created, and cast throws if the page has another class.
        return page.cast(main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + pager.getCurrentItem()));
    }

    protected static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Scrolls the row into view and returns it. */
    protected static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        layout(rv);
        // Scrolling then laying out makes sure a holder is bound for the position. If it still
        // isn't bound, findViewHolderForAdapterPosition returns null and reading itemView throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The position of the first row showing the text. */
    protected static int rowWith(RecyclerView rv, String text) {
        // Rows are checked in order, each scrolled into view, so the lowest matching position
        // wins.
        for (int i = 0; i < count(rv); i++) {
            if (texts(row(rv, i)).contains(text)) {
                return i;
            }
        }
        fail("no row shows \"" + text + "\"");
        // This line is never reached, because fail throws. It only satisfies the compiler.
        return -1;
    }

    /** Taps the item with this title in the popup menu shown last. */
    protected static void popupItem(Activity activity, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        // The idle lets the popup actually show. The menu's window is taken as the last view added
        // to the window manager.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews();
        ListView items = findList(windows.get(windows.size() - 1));
        for (int i = 0; i < items.getChildCount(); i++) {
            if (texts(items.getChildAt(i)).contains(title)) {
                // performItemClick fires the list's item-click listener with the same view,
                // position and id a tap would give.
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no popup item \"" + title + "\"");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
