/*
 * Looks up the toolbar, the role ListView and the next button in source by resource id and assigns
 * them to the fields of a RoleActivitySignup. It also sends clicks on the next button to Next_btn,
 * and reset nulls the two view fields.
 */
package com.renvitia.vivacampaign.signup;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class RoleActivitySignup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RoleActivitySignup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = (ListView) view;
    // The button view is not kept in a field; it is used only to attach the click listener.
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
   * Only the fields are cleared; the listener attached in inject stays on the button.
   */
  public static void reset(RoleActivitySignup target) {
    target.toolbar = null;
    target.listView = null;
  }
}
