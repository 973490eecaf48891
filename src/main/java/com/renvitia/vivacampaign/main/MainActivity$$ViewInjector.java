/*
 * Binds MainActivity's toolbar, tab strip and pager from a view source, and sends clicks on the
 * four tab views to MainActivity.Tab. inject must run after the layout is set, because every
 * lookup is required and throws when its id is missing. reset clears only the three view fields;
 * the click listeners stay attached to their views.
 */
package com.renvitia.vivacampaign.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainActivity target, Object source) {
    View view;
    // The text names the target member and is used in the error message when the view is missing.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) view;
    // Each of the four tabs gets its own listener, and all of them call Tab. Tab picks the page
    // from the tapped view's index in the strip. A debouncing listener ignores further clicks
    // until the main thread re-enables them, so a double tap switches pages only once.
    view = finder.findRequiredView(source, R.id.tab_feed, "method 'Tab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.Tab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_request, "method 'Tab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.Tab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_notification, "method 'Tab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.Tab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_menu, "method 'Tab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.Tab(p0);
        }
      });
  }

  /**
   * After this the fields stay null until inject runs again.
   */
  public static void reset(MainActivity target) {
    target.toolbar = null;
    target.tabs = null;
    target.pager = null;
  }
}
