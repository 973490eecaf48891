/*
 * Binds the list view from the inflated fragment layout into OtherPageFragment.mRecycler; reset
 * sets it back to null, which the fragment's reply callbacks check before touching the list.
 */
package com.renvitia.vivacampaign.main.page.seeall.main;

import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

// Generated code from Butter Knife. Do not modify!
public class OtherPageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OtherPageFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
  }

  public static void reset(OtherPageFragment target) {
    target.mRecycler = null;
  }
}
