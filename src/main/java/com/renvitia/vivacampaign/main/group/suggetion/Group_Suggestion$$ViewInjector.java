/*
 * Binds Group_Suggestion's list and toolbar fields to their views in the given source, and clears
 * both back to null on reset.
 */
package com.renvitia.vivacampaign.main.group.suggetion;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class Group_Suggestion$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Group_Suggestion target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so the
    // layout must contain both ids.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
  }

  public static void reset(Group_Suggestion target) {
    target.mRecycler = null;
    target.toolbar = null;
  }
}
