/*
 * Reads a liker row's four views by id into the holder fields and nulls them on reset.
 */
package com.renvitia.vivacampaign.main.like;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

/**
 * All lookups are required, so the row layout must have each of these ids.
 */
public class likeUserListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final likeUserListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
    target.my_image_view = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
    target.member_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
    target.itemView = (RelativeLayout) view;
    // date_time is filled from the view with id accept.
    view = finder.findRequiredView(source, R.id.accept, "field 'date_time'");
    target.date_time = (TextView) view;
  }

  public static void reset(likeUserListAdapter.ViewHolder target) {
    target.my_image_view = null;
    target.member_name = null;
    target.itemView = null;
    target.date_time = null;
  }
}
