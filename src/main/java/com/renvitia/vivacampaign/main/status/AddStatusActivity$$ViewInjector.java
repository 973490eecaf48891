/*
 * Wires AddStatusActivity: toolbar, status_edt and media_list fill the toolbar, status and list
 * fields, and taps on add_image, add_video and post_btn call pickImage, pickVideo and Post. Every
 * view is required, so a missing id makes the finder fail with the quoted description. The clicks
 * use DebouncingOnClickListener, which drops repeat clicks that arrive before the main thread has
 * moved past the first.
 */
package com.renvitia.vivacampaign.main.status;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.renvitia.vivacampaign.R;

public class AddStatusActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddStatusActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.status_edt, "field 'status'");
    target.status = (EditText) view;
    view = finder.findRequiredView(source, R.id.media_list, "field 'list'");
    target.list = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.add_image, "method 'pickImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.pickImage();
        }
      });
    view = finder.findRequiredView(source, R.id.add_video, "method 'pickVideo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.pickVideo();
        }
      });
    view = finder.findRequiredView(source, R.id.post_btn, "method 'Post'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.Post();
        }
      });
  }

  /**
   * Clears only the three fields; the listeners on the three buttons stay attached.
   */
  public static void reset(AddStatusActivity target) {
    target.toolbar = null;
    target.status = null;
    target.list = null;
  }
}
