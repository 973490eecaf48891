/*
 * Binds the nine views of a Group_TextViewHolder, a post row with no image view and no see_more
 * view, and clears them in reset. inject finds each ID under source and casts it to the field
 * type, and the first missing ID throws and leaves the later fields unset. reset must null the
 * same nine fields that inject sets.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class Group_TextViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.main.adapter.Group_TextViewHolder target, Object source) {
    View view;
    // These profile, title, count and control lookups use the same IDs and types as the image and
    // video injectors, so the same layout rules apply to every post row.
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
    // like_click must be a CheckBox in the layout, while comment_click is only a TextView.
    view = finder.findRequiredView(source, R.id.like_click, "field 'like_click'");
    target.like_click = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.comment_click, "field 'comment_click'");
    target.comment_click = (android.widget.TextView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.group.main.adapter.Group_TextViewHolder target) {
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
