/*
 * Connects each view field of a Feed_ImageViewHolder to the view with the matching id inside a
 * source, and later clears those fields. inject looks up twelve ids through the finder and casts
 * each view to its field's declared type; reset sets the same twelve fields back to null. The
 * source layout must hold every listed id with a compatible view class.
 */
package com.renvitia.vivacampaign.main.feed.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class Feed_ImageViewHolder$$ViewInjector {
  /**
   * Each lookup passes a description naming the target field, so a missing id is reported by field
   * name; a view of an unexpected class fails at the cast with ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final Feed_ImageViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'imageView'");
    target.imageView = (SimpleDraweeView)view;
    view = finder.findRequiredView(source, R.id.profile_click, "field 'profile_click'");
    target.profile_click = (RelativeLayout)view;
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profile_pic'");
    target.profile_pic = (SimpleDraweeView)view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'title_txt'");
    target.title_txt = (TextView)view;
    view = finder.findRequiredView(source, R.id.timezone_txt, "field 'timezone_txt'");
    target.timezone_txt = (TextView)view;
    // The id other_txt feeds the field other_text; the two names differ, so renaming either side
    // has to keep this pairing.
    view = finder.findRequiredView(source, R.id.other_txt, "field 'other_text'");
    target.other_text = (TextView)view;
    view = finder.findRequiredView(source, R.id.like_txt, "field 'like_txt'");
    target.like_txt = (TextView)view;
    view = finder.findRequiredView(source, R.id.comment_txt, "field 'comment_txt'");
    target.comment_txt = (TextView)view;
    view = finder.findRequiredView(source, R.id.see_more, "field 'see_more'");
    target.see_more = (TextView)view;
    view = finder.findRequiredView(source, R.id.like_click, "field 'like_click'");
    target.like_click = (CheckBox)view;
    view = finder.findRequiredView(source, R.id.comment_click, "field 'comment_click'");
    target.comment_click = (TextView)view;
    view = finder.findRequiredView(source, R.id.menu_option, "field 'menu_option'");
    target.menu_option = (ImageView)view;
  }

  /**
   * After reset every one of these fields is null until inject runs again, so the holder should
   * not be touched in between.
   */
  public static void reset(Feed_ImageViewHolder target) {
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
    target.menu_option = null;
  }
}
