/*
 * Fills and clears the four view fields of a PoliticalListAdapter row holder. inject looks up each
 * id in source through the finder, which fails naming the quoted field when a view is missing,
 * then casts the view to the field's type; reset nulls the same four fields.
 */
package com.renvitia.vivacampaign.main.political.seeall;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

/**
 * Binds the PoliticalListAdapter holder fields to the raw_political row; every view is required.
 */
public class PoliticalListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.political.seeall.PoliticalListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
    target.my_image_view = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
    target.member_name = (android.widget.TextView) view;
    // Here the accept view keeps its own name, unlike the other holders built on raw_political,
    // which call it role.
    view = finder.findRequiredView(source, R.id.accept, "field 'accept'");
    target.accept = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (android.widget.RelativeLayout) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.political.seeall.PoliticalListAdapter.ViewHolder target) {
    target.my_image_view = null;
    target.member_name = null;
    target.accept = null;
    target.itemView = null;
  }
}
