/*
 * Binds LikeListActivity's toolbar and list fields to their views from the given source, and nulls
 * both on reset.
 */
package com.renvitia.vivacampaign.main.like;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class LikeListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LikeListActivity target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking either id fails here with the quoted field
    // name.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
  }

  public static void reset(LikeListActivity target) {
    target.toolbar = null;
    target.mRecycler = null;
  }
}
