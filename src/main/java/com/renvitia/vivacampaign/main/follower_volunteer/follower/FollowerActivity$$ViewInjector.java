/*
 * Looks up FollowerActivity's toolbar and list in the given source and stores them in its fields;
 * reset nulls both fields again.
 */
package com.renvitia.vivacampaign.main.follower_volunteer.follower;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

/**
 * Binds FollowerActivity's toolbar and list; both views are required.
 */
public class FollowerActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.renvitia.vivacampaign.main.follower_volunteer.follower.FollowerActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    // The view with the list id must be a SuperRecyclerView, or the cast throws.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
  }

  /**
   * The activity must not use either field after this until inject runs again.
   */
  public static void reset(com.renvitia.vivacampaign.main.follower_volunteer.follower.FollowerActivity target) {
    target.toolbar = null;
    target.mRecycler = null;
  }
}
