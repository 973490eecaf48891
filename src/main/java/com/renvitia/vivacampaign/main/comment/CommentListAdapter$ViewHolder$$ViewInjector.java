/*
 * Binds one comment row. For each of the five ViewHolder fields it looks up the row view by id and
 * casts it to the field's type, and reset sets all five back to null. findRequiredView fails with
 * the quoted field name in its message when an id is missing from the row layout.
 */
package com.renvitia.vivacampaign.main.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class CommentListAdapter$ViewHolder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final CommentListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
    target.my_image_view = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
    target.member_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.menu_option, "field 'menu_option'");
    target.menu_option = (ImageView) view;
    // desc is bound to the view whose id is accept.
    view = finder.findRequiredView(source, R.id.accept, "field 'desc'");
    target.desc = (TextView) view;
    view = finder.findRequiredView(source, R.id.date_time, "field 'date_time'");
    target.date_time = (TextView) view;
  }

  public static void reset(CommentListAdapter.ViewHolder target) {
    target.my_image_view = null;
    target.member_name = null;
    target.menu_option = null;
    target.desc = null;
    target.date_time = null;
  }
}
