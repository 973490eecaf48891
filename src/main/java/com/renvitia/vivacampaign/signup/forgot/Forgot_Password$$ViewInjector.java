/*
 * Looks up the two password EditTexts, the toolbar and the next button in source by id, fills the
 * matching fields of a Forgot_Password, and sends clicks on the next button to Next_btn. reset
 * nulls the three view fields.
 */
package com.renvitia.vivacampaign.signup.forgot;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class Forgot_Password$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Forgot_Password target, Object source) {
    View view;
    // Each view must exist in source; findRequiredView fails with the quoted description and stops
    // injection at the first missing one.
    view = finder.findRequiredView(source, R.id.password_edt, "field 'password_edt'");
    target.password_edt = (EditText) view;
    view = finder.findRequiredView(source, R.id.confirm_password_edt, "field 'confirm_password_edt'");
    target.confirm_password_edt = (EditText) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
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
   * The listener attached to the next button is left in place.
   */
  public static void reset(Forgot_Password target) {
    target.password_edt = null;
    target.confirm_password_edt = null;
    target.toolbar = null;
  }
}
