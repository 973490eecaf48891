/*
 * Binds the eleven views of a single-image group post row onto a Group_ImageViewHolder and clears
 * them again. inject looks up each resource ID under source, casts the result to the field's
 * declared type and stores it, while reset sets every field back to null. Both methods must list
 * the same fields, so adding a view to the holder means adding a lookup here and a null assignment
 * in reset.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class Group_ImageViewHolder$$ViewInjector {
  /**
   * source is the root view passed to ButterKnife.inject, and finder decides how lookups run
   * against it. findRequiredView throws IllegalStateException naming the quoted field when the ID
   * is not found.
   */
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.main.adapter.Group_ImageViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = (com.facebook.drawee.view.SimpleDraweeView) view;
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
    // like_click must be a CheckBox in the layout, because any other widget type fails this cast
    // with ClassCastException.
    view = finder.findRequiredView(source, R.id.like_click, "field 'like_click'");
    target.like_click = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.comment_click, "field 'comment_click'");
    target.comment_click = (android.widget.TextView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.group.main.adapter.Group_ImageViewHolder target) {
    target.imageView = null;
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
