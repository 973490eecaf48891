/*
 * Binds SearchFragment's result list and search field from a view tree, casting each to its widget
 * type. reset nulls both fields once the view is gone.
 */
package com.renvitia.vivacampaign.main.search;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class SearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.search.SearchFragment target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent, so the layout must contain
    // both ids.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (com.malinskiy.superrecyclerview.SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.search_edt, "field 'searchEdt'");
    target.searchEdt = (android.widget.EditText) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.search.SearchFragment target) {
    target.mRecycler = null;
    target.searchEdt = null;
  }
}
