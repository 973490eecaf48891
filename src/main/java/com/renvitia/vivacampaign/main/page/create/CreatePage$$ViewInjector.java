/*
 * Connects a CreatePage to its views: inject finds the toolbar, the two text fields and the next
 * button in the source and stores the first three in the activity's fields. It also sends button
 * clicks to Next, and reset clears the fields again.
 */
package com.renvitia.vivacampaign.main.page.create;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class CreatePage$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CreatePage target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (EditText) view;
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (EditText) view;
    // The button is looked up only to attach the listener and no field keeps it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.next_btn, "method 'Next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Next();
        }
      });
  }

  public static void reset(CreatePage target) {
    target.toolbar = null;
    target.name = null;
    target.desc = null;
  }
}
