/*
 * Looks up the four views of a joined-group row in the source and stores each one in its holder
 * field, cast to its widget type. reset clears the same fields.
 */
package com.renvitia.vivacampaign.main.group.seeall;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

/**
 * Binds the JoinGroupListAdapter holder fields to the raw_political row; every view is required.
 */
public class JoinGroupListAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with an error that quotes the given field text when an id is missing. A
   * view of another type fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.seeall.JoinGroupListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
    target.my_image_view = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
    target.member_name = (android.widget.TextView) view;
    // The description goes into the view whose id is accept.
    view = finder.findRequiredView(source, R.id.accept, "field 'desc'");
    target.desc = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (android.widget.RelativeLayout) view;
  }

  /**
   * ButterKnife.reset calls this to drop the holder's view references.
   */
  public static void reset(com.renvitia.vivacampaign.main.group.seeall.JoinGroupListAdapter.ViewHolder target) {
    target.my_image_view = null;
    target.member_name = null;
    target.desc = null;
    target.itemView = null;
  }
}
