/*
 * Fills the six holder fields of a suggested-user row from the source by id, casting each view to
 * its declared widget class. reset sets all six back to null.
 */
package com.renvitia.vivacampaign.main.group.suggetion;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

/**
 * Binds the GroupListAdapter holder fields to the raw_request row; every view is required.
 */
public class GroupListAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required, so a row layout missing any of these ids fails here, naming the
   * quoted field.
   */
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.suggetion.GroupListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
    target.my_image_view = (com.facebook.drawee.view.SimpleDraweeView) view;
    // The name text lives in the view with id member_name but is stored as title.
    view = finder.findRequiredView(source, R.id.member_name, "field 'title'");
    target.title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.role, "field 'role'");
    target.role = (android.widget.TextView) view;
    // request_l and request_check_box must both exist in the row, even though the adapter hides
    // request_l.
    view = finder.findRequiredView(source, R.id.request_l, "field 'request_l'");
    target.request_l = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.request_check_box, "field 'request_check_box'");
    target.request_check_box = (android.widget.CheckBox) view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (android.widget.RelativeLayout) view;
  }

  /**
   * ButterKnife.reset calls this to release the six view references.
   */
  public static void reset(com.renvitia.vivacampaign.main.group.suggetion.GroupListAdapter.ViewHolder target) {
    target.my_image_view = null;
    target.title = null;
    target.role = null;
    target.request_l = null;
    target.request_check_box = null;
    target.itemView = null;
  }
}
