/*
 * Binds MenuFragment's recycler field to the R.id.list view and fails if that view is absent;
 * reset nulls the field so the released view is not held.
 */
package com.renvitia.vivacampaign.main.drawar;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class MenuFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.drawar.MenuFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.drawar.MenuFragment target) {
    target.mRecycler = null;
  }
}
