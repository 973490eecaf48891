/*
 * Binds the toolbar and list views of PoliticalListActivity by resource id: inject looks each view
 * up in the source, casts it and stores it in the activity's field, and reset clears both fields
 * so the activity no longer holds the views.
 */
package com.renvitia.vivacampaign.main.political.seeall;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class PoliticalListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PoliticalListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
  }

  public static void reset(PoliticalListActivity target) {
    target.toolbar = null;
    target.mRecycler = null;
  }
}
