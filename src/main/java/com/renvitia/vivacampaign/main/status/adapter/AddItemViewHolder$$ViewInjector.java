/*
 * Stores the row's three views in an AddItemViewHolder's fields, casting each found view to its
 * field's type, so a layout view of another class fails at the cast. reset sets the same three
 * fields back to null, and the holder then no longer refers to the row's views.
 */
package com.renvitia.vivacampaign.main.status.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

/**
 * Binds the image row's preview, remove button and progress bar; all three ids must exist in the
 * row layout.
 */
public class AddItemViewHolder$$ViewInjector {
  /**
   * Each description string names the field in the error that is raised when its id is not found.
   */
  public static void inject(ButterKnife.Finder finder, com.renvitia.vivacampaign.main.status.adapter.AddItemViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cover_image_view, "field 'imageView'");
    target.imageView = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.remove, "field 'remove'");
    target.remove = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.downloadProgressBar, "field 'progress'");
    target.progress = (ProgressBar) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.status.adapter.AddItemViewHolder target) {
    target.imageView = null;
    target.remove = null;
    target.progress = null;
  }
}
