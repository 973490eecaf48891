/*
 * On inject, sets NotificationFragment's mRecycler to the required view with id list, cast to
 * SuperRecyclerView; reset nulls it.
 */
package com.renvitia.vivacampaign.main.notification;

import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class NotificationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NotificationFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
  }

  public static void reset(NotificationFragment target) {
    target.mRecycler = null;
  }
}
