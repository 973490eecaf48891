/*
 * Binds MyGroupActivity's recycler, cover placeholder and toolbar from a view source through a
 * ButterKnife finder, and wires clicks on the placeholder and on the cover button to the
 * activity's handlers; reset clears the three view fields again.
 */
package com.renvitia.vivacampaign.main.group.main;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class MyGroupActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyGroupActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field or
    // method in that error.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.placeholder, "field 'placeholder' and method 'img_Cover_view'");
    target.placeholder = (SimpleDraweeView) view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens a single
    // image viewer.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.img_Cover_view();
        }
      });
    target.mToolbar = (Toolbar) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // The cover button is looked up only to attach its listener and is not stored on the activity.
    view = finder.findRequiredView(source, R.id.img_cover, "method 'img_cover'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.img_cover();
        }
      });
  }

  /**
   * Only the view fields are nulled; the click listeners stay on the views.
   */
  public static void reset(MyGroupActivity target) {
    target.mRecycler = null;
    target.placeholder = null;
    target.mToolbar = null;
  }
}
