/*
 * Binds the thirteen views of a group post row with three images onto a Group_MultiImageViewHolder
 * and clears them in reset. The lookups run in field order against source, and each one casts to
 * its field's type. The first missing ID or wrong widget type therefore stops the binding and
 * leaves the fields after it null. This injector differs from the single-image one only in the
 * three image_view_one, image_view_two and image_view_three lookups that replace image_view.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class Group_MultiImageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.main.adapter.Group_MultiImageViewHolder target, Object source) {
    View view;
    // All three image views are required lookups, so a layout missing any of the three IDs fails
    // here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.image_view_one, "field 'imageView_one'");
    target.imageView_one = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.image_view_two, "field 'imageView_two'");
    target.imageView_two = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.image_view_three, "field 'imageView_three'");
    target.imageView_three = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.profile_click, "field 'profile_click'");
    target.profile_click = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profile_pic'");
    target.profile_pic = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'title_txt'");
    target.title_txt = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.timezone_txt, "field 'timezone_txt'");
    target.timezone_txt = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.other_txt, "field 'other_text'");
    target.other_text = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.like_txt, "field 'like_txt'");
    target.like_txt = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.comment_txt, "field 'comment_txt'");
    target.comment_txt = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.see_more, "field 'see_more'");
    target.see_more = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.like_click, "field 'like_click'");
    target.like_click = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.comment_click, "field 'comment_click'");
    target.comment_click = (android.widget.TextView) view;
  }

  /**
   * Nulling every view reference means the holder no longer keeps the row's view tree reachable.
   * This list must match the fields set in inject.
   */
  public static void reset(com.renvitia.vivacampaign.main.group.main.adapter.Group_MultiImageViewHolder target) {
    target.imageView_one = null;
    target.imageView_two = null;
    target.imageView_three = null;
    target.profile_click = null;
    target.profile_pic = null;
    target.title_txt = null;
    target.timezone_txt = null;
    target.other_text = null;
    target.like_txt = null;
    target.comment_txt = null;
    target.see_more = null;
    target.like_click = null;
    target.comment_click = null;
  }
}
