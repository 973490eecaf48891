/*
 * Binds HelpActivity's toolbar and text fields to their required views, casting each view to its
 * field type; reset sets both back to null. The finder fails, naming the field, when a view is
 * missing.
 */
package com.renvitia.vivacampaign.main.setting.help;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class HelpActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.setting.help.HelpActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = (android.widget.TextView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.setting.help.HelpActivity target) {
    target.toolbar = null;
    target.text = null;
  }
}
