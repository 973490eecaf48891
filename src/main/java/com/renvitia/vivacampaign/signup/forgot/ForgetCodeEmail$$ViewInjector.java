/*
 * Looks up the code EditText, the toolbar and the next button in source by id, fills the matching
 * fields of a ForgetCodeEmail, and sends clicks on the next button to its Next_btn. reset nulls
 * the two view fields again.
 */
package com.renvitia.vivacampaign.signup.forgot;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class ForgetCodeEmail$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForgetCodeEmail target, Object source) {
    View view;
    // Each findRequiredView fails with its quoted description if the id is missing, so injection
    // stops at the first absent view.
    view = finder.findRequiredView(source, R.id.code_edt, "field 'code_edt'");
    target.code_edt = (EditText) view;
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
   * The click listener attached to the next button is not touched here.
   */
  public static void reset(ForgetCodeEmail target) {
    target.code_edt = null;
    target.toolbar = null;
  }
}
