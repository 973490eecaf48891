/*
 * Binds the views of Name_ActivityUpdate's layout onto its fields by id through the given finder,
 * and sends clicks on the next button to Next_btn. reset sets the three view fields back to null
 * but leaves the click listener on the button.
 */
package com.renvitia.vivacampaign.main.setting.setting.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class Name_ActivityUpdate$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.setting.setting.profile.Name_ActivityUpdate target, Object source) {
    View view;
    // findRequiredView raises an error if the id is not found in source, and the quoted text names
    // the member in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.f_name, "field 'fName'");
    target.fName = (EditText) view;
    view = finder.findRequiredView(source, R.id.l_name, "field 'lName'");
    target.lName = (EditText) view;
    view = finder.findRequiredView(source, R.id.next_btn, "method 'Next_btn'");
    // The debouncing listener ignores a second tap that comes right after the first, so a quick
    // double tap calls Next_btn only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Next_btn();
        }
      });
  }

  public static void reset(com.renvitia.vivacampaign.main.setting.setting.profile.Name_ActivityUpdate target) {
    target.toolbar = null;
    target.fName = null;
    target.lName = null;
  }
}
