/*
 * Binds the five row views of a page list item into a MyPageListAdapter.ViewHolder, throwing if
 * any id is missing from the row layout, and nulls them all on reset.
 */
package com.renvitia.vivacampaign.main.page.seeall.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

// Generated code from Butter Knife. Do not modify!
public class MyPageListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyPageListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
    target.my_image_view = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
    target.member_name = (TextView) view;
    // This writes the holder's own RelativeLayout field, which hides the base ViewHolder.itemView
    // field of the same name.
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (RelativeLayout) view;
    // The view with id accept is bound to the field desc, which the adapter fills with the page
    // description.
    view = finder.findRequiredView(source, R.id.accept, "field 'desc'");
    target.desc = (TextView) view;
    view = finder.findRequiredView(source, R.id.like_dislike, "field 'like_dislike'");
    target.like_dislike = (ToggleButton) view;
  }

  public static void reset(MyPageListAdapter.ViewHolder target) {
    target.my_image_view = null;
    target.member_name = null;
    target.itemView = null;
    target.desc = null;
    target.like_dislike = null;
  }
}
