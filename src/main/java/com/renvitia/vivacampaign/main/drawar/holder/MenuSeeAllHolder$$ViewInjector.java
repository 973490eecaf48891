/*
 * Binds MenuSeeAllHolder's seeAll label to the member_name view and fails if it is absent; reset
 * nulls the label so the row view can be released.
 */
package com.renvitia.vivacampaign.main.drawar.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class MenuSeeAllHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.drawar.holder.MenuSeeAllHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'seeAll'");
    target.seeAll = (android.widget.TextView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.drawar.holder.MenuSeeAllHolder target) {
    target.seeAll = null;
  }
}
