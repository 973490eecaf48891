/*
 * Binds MyPro_Activity's list, cover placeholder and toolbar views by resource id and wires its
 * two click handlers. inject stores each view in its field, the placeholder also forwards taps to
 * img_Cover_view, and the img_cover view is looked up only to forward its taps to img_cover.
 */
package com.renvitia.vivacampaign.main.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class MyPro_Activity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyPro_Activity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.placeholder, "field 'placeholder' and method 'img_Cover_view'");
    target.placeholder = (SimpleDraweeView) view;
    // Taps on the placeholder reach img_Cover_view through ButterKnife's debouncing listener
    // rather than a plain OnClickListener.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.img_Cover_view();
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) view;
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
   * Clears only the three fields; the click listeners set in inject stay on their views.
   */
  public static void reset(MyPro_Activity target) {
    target.mRecycler = null;
    target.placeholder = null;
    target.mToolbar = null;
  }
}
