/*
 * Fills UploadProfilePhoto's toolbar, preview and progress bar from the activity's layout, each
 * found by id and cast to its field's type. A missing id stops injection with an error naming the
 * field, and reset sets all three fields back to null.
 */
package com.renvitia.vivacampaign.main.upload_image;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class UploadProfilePhoto$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final UploadProfilePhoto target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.downloadProgressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
  }

  public static void reset(UploadProfilePhoto target) {
    target.toolbar = null;
    target.imageView = null;
    target.progressBar = null;
  }
}
