/*
 * Puts the four views of a liked-page row into the holder fields by id; reset clears them.
 */
package com.renvitia.vivacampaign.main.page.seeall.likepagelist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

// Written by hand in the shape ButterKnife 6 generates (annotation processing is off).
public class LikePageListAdapter$ViewHolder$$ViewInjector {
  /**
   * All four ids are required; a missing one fails with an error quoting the field name.
   */
  public static void inject(ButterKnife.Finder finder, final LikePageListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
    target.my_image_view = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
    target.member_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (RelativeLayout) view;
    // The page description is held in the view with id accept.
    view = finder.findRequiredView(source, R.id.accept, "field 'desc'");
    target.desc = (TextView) view;
  }

  /**
   * ButterKnife.reset calls this so the holder stops referring to the row.
   */
  public static void reset(LikePageListAdapter.ViewHolder target) {
    target.my_image_view = null;
    target.member_name = null;
    target.itemView = null;
    target.desc = null;
  }
}
