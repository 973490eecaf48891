/*
 * ButterKnife binder for CreateGroup. inject finds the toolbar, the two text fields and the next
 * button in source, casts each view to its field's type, stores it on target and routes button
 * clicks to target.Next(). reset nulls the three stored fields.
 */
package com.renvitia.vivacampaign.main.group.create;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class CreateGroup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.create.CreateGroup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (android.widget.EditText) view;
    // The button is looked up only to attach the listener and is kept in no field, so reset leaves
    // that listener in place.
    view = finder.findRequiredView(source, R.id.next_btn, "method 'Next'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.Next();
        }
      });
  }

  public static void reset(com.renvitia.vivacampaign.main.group.create.CreateGroup target) {
    target.toolbar = null;
    target.name = null;
    target.desc = null;
  }
}
