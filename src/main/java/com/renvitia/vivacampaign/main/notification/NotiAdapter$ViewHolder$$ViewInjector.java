/*
 * Puts the four views of a notification row into a NotiAdapter.ViewHolder and clears them again.
 * inject looks up each view by id in source and casts it to its field's type, and reset nulls the
 * same four fields.
 */
package com.renvitia.vivacampaign.main.notification;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class NotiAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup is required, so a row layout that lacks one of these ids fails here rather than
   * leaving a null field.
   */
  public static void inject(ButterKnife.Finder finder, final NotiAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
    target.my_image_view = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
    target.member_name = (HtmlTextView) view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.date_time, "field 'date_time'");
    target.date_time = (TextView) view;
  }

  public static void reset(NotiAdapter.ViewHolder target) {
    target.my_image_view = null;
    target.member_name = null;
    target.itemView = null;
    target.date_time = null;
  }
}
