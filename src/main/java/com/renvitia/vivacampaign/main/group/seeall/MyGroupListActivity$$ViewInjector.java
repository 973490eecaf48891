/*
 * Binds the activity's toolbar and recycler fields to the views with those ids in the source, and
 * reset sets both fields back to null.
 */
package com.renvitia.vivacampaign.main.group.seeall;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class MyGroupListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyGroupListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The recycler lookup, like the toolbar one, is required, so a layout without the list id
    // fails here rather than later.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
  }

  public static void reset(MyGroupListActivity target) {
    target.toolbar = null;
    target.mRecycler = null;
  }
}
