/*
 * Binds the ten views of a Group_VideoViewHolder and clears them again in reset. The lookups and
 * casts are those of Group_ImageViewHolder$$ViewInjector without see_more, so a video row's layout
 * needs image_view but not see_more. inject stops with an exception at the first missing ID, and
 * reset nulls the ten fields in the same order.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class Group_VideoViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.main.adapter.Group_VideoViewHolder target, Object source) {
    View view;
    // image_view is bound as a SimpleDraweeView, the same type as in the single-image row, and
    // this injector looks up no separate video widget.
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
    view = finder.findRequiredView(source, R.id.like_click, "field 'like_click'");
    target.like_click = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.comment_click, "field 'comment_click'");
    target.comment_click = (android.widget.TextView) view;
  }

  /**
   * After reset every view field is null, so the holder must not be bound to data again until
   * inject has run on a fresh view.
   */
  public static void reset(com.renvitia.vivacampaign.main.group.main.adapter.Group_VideoViewHolder target) {
    target.imageView = null;
    target.profile_click = null;
    target.profile_pic = null;
    target.title_txt = null;
    target.timezone_txt = null;
    target.other_text = null;
    target.like_txt = null;
    target.comment_txt = null;
    target.like_click = null;
    target.comment_click = null;
  }
}
