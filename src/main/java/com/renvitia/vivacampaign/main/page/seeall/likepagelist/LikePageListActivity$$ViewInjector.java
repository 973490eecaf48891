/*
 * Binds the toolbar and the SuperRecyclerView from the activity's view tree into
 * LikePageListActivity's fields, and clears both again on reset; inject must run before either
 * field is read.
 */
package com.renvitia.vivacampaign.main.page.seeall.likepagelist;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

// Generated code from Butter Knife. Do not modify!
public class LikePageListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LikePageListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
  }

  /**
   * Leaves both fields null, so any later read of them needs a null check.
   */
  public static void reset(LikePageListActivity target) {
    target.toolbar = null;
    target.mRecycler = null;
  }
}
