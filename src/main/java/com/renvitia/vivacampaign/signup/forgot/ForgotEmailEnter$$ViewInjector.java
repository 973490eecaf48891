/*
 * Looks up the email EditText, the toolbar and the next button in source by id, assigns them to a
 * ForgotEmailEnter, and routes clicks on the next button to Next_btn. reset clears the two view
 * fields again.
 */
package com.renvitia.vivacampaign.signup.forgot;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class ForgotEmailEnter$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForgotEmailEnter target, Object source) {
    View view;
    // The field is named email although the view id is email_edt; the description string carries
    // the field name.
    view = finder.findRequiredView(source, R.id.email_edt, "field 'email'");
    target.email = (EditText) view;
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
   * Only the fields are nulled; the button keeps its click listener.
   */
  public static void reset(ForgotEmailEnter target) {
    target.email = null;
    target.toolbar = null;
  }
}
