/*
 * Fills a VolunteerAdapter.ViewHolder from one inflated row: the picture, the name, the role text
 * and the clickable root. reset nulls all four fields. The holder's constructor calls
 * ButterKnife.inject, which reaches this code, so the lookups happen once per holder and not on
 * every bind.
 */
package com.renvitia.vivacampaign.main.follower_volunteer.volunteer;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

/**
 * Binds the VolunteerAdapter holder fields; every view is required in raw_political.
 */
public class VolunteerAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.follower_volunteer.volunteer.VolunteerAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
    target.my_image_view = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
    target.member_name = (android.widget.TextView) view;
    // The role text is the view with id accept, so that id must stay a TextView.
    view = finder.findRequiredView(source, R.id.accept, "field 'role'");
    target.role = (android.widget.TextView) view;
    // This itemView is the holder's own RelativeLayout field, which hides the itemView inherited
    // from RecyclerView.ViewHolder.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (android.widget.RelativeLayout) view;
  }

  /**
   * After this the holder must not be bound until inject runs again.
   */
  public static void reset(com.renvitia.vivacampaign.main.follower_volunteer.volunteer.VolunteerAdapter.ViewHolder target) {
    target.my_image_view = null;
    target.member_name = null;
    target.role = null;
    target.itemView = null;
  }
}
