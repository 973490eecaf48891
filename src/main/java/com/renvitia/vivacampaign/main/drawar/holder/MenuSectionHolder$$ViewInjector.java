/*
 * Binds MenuSectionHolder's section_name to the view with id member_name and fails if it is
 * absent; reset nulls that field. Section rows thus reuse the label id of item rows.
 */
package com.renvitia.vivacampaign.main.drawar.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class MenuSectionHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.drawar.holder.MenuSectionHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'section_name'");
    target.section_name = (android.widget.TextView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.drawar.holder.MenuSectionHolder target) {
    target.section_name = null;
  }
}
