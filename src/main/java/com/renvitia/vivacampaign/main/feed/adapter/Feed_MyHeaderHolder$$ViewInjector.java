/*
 * Connects a Feed_MyHeaderHolder's profile picture and three LinearLayout fields to views in the
 * source by id, and reset clears the same four fields. Every id must be present in the source
 * layout.
 */
package com.renvitia.vivacampaign.main.feed.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class Feed_MyHeaderHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final Feed_MyHeaderHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profile_pic'");
    target.profile_pic = (SimpleDraweeView)view;
    // The id status_click feeds the field status_main; the names differ, so a rename must keep
    // them paired.
    view = finder.findRequiredView(source, R.id.status_click, "field 'status_main'");
    target.status_main = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.status_l, "field 'status_l'");
    target.status_l = (LinearLayout)view;
    view = finder.findRequiredView(source, R.id.photo_l, "field 'photo_l'");
    target.photo_l = (LinearLayout)view;
  }

  public static void reset(Feed_MyHeaderHolder target) {
    target.profile_pic = null;
    target.status_main = null;
    target.status_l = null;
    target.photo_l = null;
  }
}
