/*
 * Binds EditPoliticalActivity's party name field and toolbar, and sends taps on next_btn to
 * Next_btn. reset clears only the two fields and leaves the button's click listener in place.
 */
package com.renvitia.vivacampaign.main.setting.setting.political;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class EditPoliticalActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.setting.setting.political.EditPoliticalActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.party_name, "field 'party_name'");
    target.party_name = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.next_btn, "method 'Next_btn'");
    // DebouncingOnClickListener ignores a tap that follows another before the next frame, so a
    // quick double tap submits once.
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

  public static void reset(com.renvitia.vivacampaign.main.setting.setting.political.EditPoliticalActivity target) {
    target.party_name = null;
    target.toolbar = null;
  }
}
