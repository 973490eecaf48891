/*
 * Binds the ten views of a Group_MyHeaderHolder header row and clears them again. It repeats the
 * seven lookups of Group_HeaderHolder$$ViewInjector and adds edit_profile, inviteMember and
 * viewMember, so its layout needs all ten IDs. inject runs the lookups in order against source and
 * throws on the first missing one, and reset nulls the same ten fields.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class Group_MyHeaderHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.main.adapter.Group_MyHeaderHolder target, Object source) {
    View view;
    // edit_profile is the only plain ImageView here, while the logo and profile picture are
    // SimpleDraweeView. A layout widget of the wrong class fails the cast.
    view = finder.findRequiredView(source, R.id.edit_profile, "field 'edit_profile'");
    target.edit_profile = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.icon_logo, "field 'icon_logo'");
    target.icon_logo = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profile_pic'");
    target.profile_pic = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.inviteMember, "field 'inviteMember'");
    target.inviteMember = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.viewMember, "field 'viewMember'");
    target.viewMember = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.status_click, "field 'status_main'");
    target.status_main = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.status_l, "field 'status_l'");
    target.status_l = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.photo_l, "field 'photo_l'");
    target.photo_l = (android.widget.LinearLayout) view;
    // name_title is stored in title and role_txt in desc, so these field names differ from the IDs
    // searched for in the layout.
    view = finder.findRequiredView(source, R.id.name_title, "field 'title'");
    target.title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.role_txt, "field 'desc'");
    target.desc = (android.widget.TextView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.group.main.adapter.Group_MyHeaderHolder target) {
    target.edit_profile = null;
    target.icon_logo = null;
    target.profile_pic = null;
    target.inviteMember = null;
    target.viewMember = null;
    target.status_main = null;
    target.status_l = null;
    target.photo_l = null;
    target.title = null;
    target.desc = null;
  }
}
