/*
 * Fills Like_PageUser's mRecycler and toolbar from the views with ids list and toolbar in the
 * source, and reset sets both back to null; this page has no click binding.
 */
package com.renvitia.vivacampaign.main.page.likeuser;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class Like_PageUser$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Like_PageUser target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
  }

  public static void reset(Like_PageUser target) {
    target.mRecycler = null;
    target.toolbar = null;
  }
}
