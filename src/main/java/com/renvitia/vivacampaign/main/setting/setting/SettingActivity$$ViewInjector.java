/*
 * Wires SettingActivity: the toolbar field is filled, and taps on edit_profile_txt and
 * edit_political_txt call EditProfile and EditPolitical. Each listener is a
 * DebouncingOnClickListener, which drops repeat clicks that come in before the main thread has
 * moved past the first one, so a quick double tap opens one screen.
 */
package com.renvitia.vivacampaign.main.setting.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class SettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.setting.setting.SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.edit_profile_txt, "method 'EditProfile'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.EditProfile();
        }
      });
    view = finder.findRequiredView(source, R.id.edit_political_txt, "method 'EditPolitical'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.EditPolitical();
        }
      });
  }

  /**
   * Only the toolbar field is cleared; the two click listeners stay on their views.
   */
  public static void reset(com.renvitia.vivacampaign.main.setting.setting.SettingActivity target) {
    target.toolbar = null;
  }
}
