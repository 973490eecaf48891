/*
 * Fills PhotoActivitySignup's toolbar and image view, and hooks two buttons by id: photo_btn calls
 * Photo_btn and next_btn calls Next_btn. Each button uses a DebouncingOnClickListener, which
 * filters out rapid repeated taps. reset clears only the two view fields, so the click listeners
 * stay on the buttons.
 */
package com.renvitia.vivacampaign.signup;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class PhotoActivitySignup$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PhotoActivitySignup target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = (SimpleDraweeView) view;
    // The buttons are found but not stored anywhere; only their listeners refer to the target.
    view = finder.findRequiredView(source, R.id.photo_btn, "method 'Photo_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.Photo_btn();
      }
    });
    view = finder.findRequiredView(source, R.id.next_btn, "method 'Next_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          View p0
      ) {
        target.Next_btn();
      }
    });
  }

  public static void reset(PhotoActivitySignup target) {
    target.toolbar = null;
    target.imageView = null;
  }
}
