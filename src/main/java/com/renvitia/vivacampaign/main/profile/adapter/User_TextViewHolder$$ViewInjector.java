/*
 * Binds the nine view fields of User_TextViewHolder from a source by id, and clears them again.
 * inject fetches each view through the ButterKnife Finder as a required view and casts it to the
 * field's type. reset nulls the same nine fields, dropping the references to the views.
 */
package com.renvitia.vivacampaign.main.profile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class User_TextViewHolder$$ViewInjector {
  /**
   * Lookups run in the order below, so a missing id stops binding with the later fields left
   * unset; other_text comes from R.id.other_txt, and like_click is cast to CheckBox while
   * comment_click stays a plain TextView.
   */
  public static void inject(ButterKnife.Finder finder, final User_TextViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_click, "field 'profile_click'");
    target.profile_click = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profile_pic'");
    target.profile_pic = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.title_txt, "field 'title_txt'");
    target.title_txt = (TextView) view;
    view = finder.findRequiredView(source, R.id.timezone_txt, "field 'timezone_txt'");
    target.timezone_txt = (TextView) view;
    view = finder.findRequiredView(source, R.id.other_txt, "field 'other_text'");
    target.other_text = (TextView) view;
    view = finder.findRequiredView(source, R.id.like_txt, "field 'like_txt'");
    target.like_txt = (TextView) view;
    view = finder.findRequiredView(source, R.id.comment_txt, "field 'comment_txt'");
    target.comment_txt = (TextView) view;
    view = finder.findRequiredView(source, R.id.like_click, "field 'like_click'");
    target.like_click = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.comment_click, "field 'comment_click'");
    target.comment_click = (TextView) view;
  }

  public static void reset(User_TextViewHolder target) {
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
