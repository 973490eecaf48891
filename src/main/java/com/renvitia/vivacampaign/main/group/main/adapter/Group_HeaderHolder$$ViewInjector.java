/*
 * Binds the seven views of a group header row onto a Group_HeaderHolder and clears them again.
 * ButterKnife.inject(target, view) finds this class by the holder's class name plus
 * "$$ViewInjector" and calls inject, which looks up each view by resource ID under the source
 * view. reset nulls the same fields, so the holder stops referring to those views.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class Group_HeaderHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.main.adapter.Group_HeaderHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon_logo, "field 'icon_logo'");
    target.icon_logo = (com.facebook.drawee.view.SimpleDraweeView) view;
	view = finder.findRequiredView(source, R.id.profile_pic, "field 'profile_pic'");
	target.profile_pic = (com.facebook.drawee.view.SimpleDraweeView) view;
    // The ID status_click is stored in the field status_main. The quoted text names the field, and
    // it is what appears in the error if the view is missing.
    view = finder.findRequiredView(source, R.id.status_click, "field 'status_main'");
    target.status_main = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.status_l, "field 'status_l'");
    target.status_l = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.photo_l, "field 'photo_l'");
    target.photo_l = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.name_title, "field 'title'");
    target.title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.role_txt, "field 'desc'");
    target.desc = (android.widget.TextView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.group.main.adapter.Group_HeaderHolder target) {
    target.icon_logo = null;
	target.profile_pic = null;
    target.status_main = null;
    target.status_l = null;
    target.photo_l = null;
    target.title = null;
    target.desc = null;
  }
}
