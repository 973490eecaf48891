/*
 * Looks up the toolbar, the first and last name EditTexts and the next button in source by
 * resource id, and casts each found view onto the matching field of a Name_ActivitySignup. It also
 * routes clicks on the next button to the target's Next_btn method, and reset clears the three
 * view fields again.
 */
package com.renvitia.vivacampaign.signup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class Name_ActivitySignup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Name_ActivitySignup target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when source has no view with this id, so
    // a layout lacking any of these views stops injection at that view.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.f_name, "field 'fName'");
    target.fName = (EditText) view;
    view = finder.findRequiredView(source, R.id.l_name, "field 'lName'");
    target.lName = (EditText) view;
    view = finder.findRequiredView(source, R.id.next_btn, "method 'Next_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.Next_btn();
      }
    });
  }

  /**
   * Only the fields are cleared; the click listener set in inject stays on the button view.
   */
  public static void reset(Name_ActivitySignup target) {
    target.toolbar = null;
    target.fName = null;
    target.lName = null;
  }
}
