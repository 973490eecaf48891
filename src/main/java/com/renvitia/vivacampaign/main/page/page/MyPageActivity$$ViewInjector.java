/*
 * Connects MyPageActivity to its layout. inject finds each required view in source, stores the
 * list, placeholder and toolbar in the activity's fields, and wires debounced clicks: the
 * placeholder calls img_Cover_view and the img_cover view calls img_cover. reset nulls the three
 * fields but leaves the listeners attached.
 */
package com.renvitia.vivacampaign.main.page.page;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class MyPageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyPageActivity target, Object source) {
    View view;
    // findRequiredView fails if the id is not in source; the quoted text names the binding in that
    // error.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.placeholder, "field 'placeholder' and method 'img_Cover_view'");
    target.placeholder = (SimpleDraweeView) view;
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
    // Only the click is bound here; this view is not kept in any field.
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

  public static void reset(MyPageActivity target) {
    target.mRecycler = null;
    target.placeholder = null;
    target.mToolbar = null;
  }
}
