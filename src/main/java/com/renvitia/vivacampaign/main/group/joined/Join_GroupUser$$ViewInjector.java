/*
 * ButterKnife binder for Join_GroupUser. inject finds the list and toolbar views in source, casts
 * them to SuperRecyclerView and Toolbar and stores them on target. reset sets both fields back to
 * null.
 */
package com.renvitia.vivacampaign.main.group.joined;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class Join_GroupUser$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.joined.Join_GroupUser target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.group.joined.Join_GroupUser target) {
    target.mRecycler = null;
    target.toolbar = null;
  }
}
