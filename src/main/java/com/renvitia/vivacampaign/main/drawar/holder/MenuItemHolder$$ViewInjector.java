/*
 * Binds the name label, image and root layout of a MenuItemHolder by view id, failing if any id is
 * missing from the source view; reset nulls the three fields. The ids match those of the header
 * holder, so both row layouts share one set of ids.
 */
package com.renvitia.vivacampaign.main.drawar.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

public class MenuItemHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.drawar.holder.MenuItemHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
    target.member_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.profile_pic, "field 'profile_pic'");
    target.profile_pic = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (android.widget.RelativeLayout) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.drawar.holder.MenuItemHolder target) {
    target.member_name = null;
    target.profile_pic = null;
    target.itemView = null;
  }
}
