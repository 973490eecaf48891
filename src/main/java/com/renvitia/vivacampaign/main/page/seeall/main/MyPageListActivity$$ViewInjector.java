/*
 * Fills MyPageListActivity's toolbar and pager fields by id from the source, and clears both on
 * reset.
 */
package com.renvitia.vivacampaign.main.page.seeall.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

// Written by hand in the shape ButterKnife 6 generates (annotation processing is off).
public class MyPageListActivity$$ViewInjector {
  /**
   * Both lookups are required; a missing id fails with an error naming the quoted field, and a
   * view of another type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final MyPageListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) view;
  }

  /**
   * ButterKnife.reset calls this to drop the activity's references to both views.
   */
  public static void reset(MyPageListActivity target) {
    target.toolbar = null;
    target.pager = null;
  }
}
