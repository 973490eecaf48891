/*
 * Binds each view field of User_MyHeaderHolder to the view with the matching id under a source,
 * and clears those fields again. inject looks up ten ids in turn through the ButterKnife Finder
 * and casts each view into the holder's field. reset sets the same ten fields back to null, so it
 * pairs with an earlier inject once the views are no longer needed.
 */
package com.renvitia.vivacampaign.main.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class User_MyHeaderHolder$$ViewInjector {
  /**
   * Each lookup is required, so a layout without one of these ids stops binding there with a
   * message naming the field, and a view of another class throws ClassCastException at its cast;
   * status_main is read from R.id.status_click and desc from R.id.role_txt.
   */
  public static void inject(ButterKnife.Finder finder, final User_MyHeaderHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_profile, "field 'edit_profile'");
    target.edit_profile = (ImageView) view;
    view = finder.findRequiredView(source, R.id.icon_logo, "field 'icon_logo'");
    target.icon_logo = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profile_pic'");
    target.profile_pic = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.status_click, "field 'status_main'");
    target.status_main = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.status_l, "field 'status_l'");
    target.status_l = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.photo_l, "field 'photo_l'");
    target.photo_l = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.name_title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.role_txt, "field 'desc'");
    target.desc = (TextView) view;
    view = finder.findRequiredView(source, R.id.follower_count, "field 'follower_count'");
    target.follower_count = (TextView) view;
    view = finder.findRequiredView(source, R.id.volunteer_count, "field 'volunteer_count'");
    target.volunteer_count = (TextView) view;
  }

  public static void reset(User_MyHeaderHolder target) {
    target.edit_profile = null;
    target.icon_logo = null;
    target.profile_pic = null;
    target.status_main = null;
    target.status_l = null;
    target.photo_l = null;
    target.title = null;
    target.desc = null;
    target.follower_count = null;
    target.volunteer_count = null;
  }
}
