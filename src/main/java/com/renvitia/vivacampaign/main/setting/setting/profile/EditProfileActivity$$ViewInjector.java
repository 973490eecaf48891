/*
 * Binds EditProfileActivity's toolbar from the view tree and nulls it on reset; this activity has
 * no other bound views or click handlers.
 */
package com.renvitia.vivacampaign.main.setting.setting.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class EditProfileActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.setting.setting.profile.EditProfileActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.setting.setting.profile.EditProfileActivity target) {
    target.toolbar = null;
  }
}
