/*
 * Binds EditBirthActivity's views. The birthday field is stored and made clickable to open the
 * date picker, the toolbar is stored, and taps on next_btn call Next_btn. reset clears the two
 * fields but leaves both listeners attached.
 */
package com.renvitia.vivacampaign.main.setting.setting.profile;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class EditBirthActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.setting.setting.profile.EditBirthActivity target, Object source) {
    View view;
    // One lookup serves the field and its click handler, so the description names both in the
    // error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'birthday'");
    target.birthday = (android.widget.EditText) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.birthday();
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.next_btn, "method 'Next_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.Next_btn();
        }
      });
  }

  public static void reset(com.renvitia.vivacampaign.main.setting.setting.profile.EditBirthActivity target) {
    target.birthday = null;
    target.toolbar = null;
  }
}
