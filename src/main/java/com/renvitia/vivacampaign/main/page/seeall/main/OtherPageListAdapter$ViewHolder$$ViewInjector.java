/*
 * Binds the row views of an OtherPageListAdapter.ViewHolder by looking up each id in source and
 * casting it to the type of the holder field, and reset sets those same five fields back to null.
 * Every lookup uses findRequiredView, so a row layout that lacks any of these ids fails at inject
 * time instead of leaving a null field.
 */
package com.renvitia.vivacampaign.main.page.seeall.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class OtherPageListAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final OtherPageListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_image_view, "field 'my_image_view'");
        target.my_image_view = (SimpleDraweeView) view;
        view = finder.findRequiredView(source, R.id.member_name, "field 'member_name'");
        target.member_name = (TextView) view;
        view = finder.findRequiredView(source, R.id.itemView, "field 'itemView'");
        target.itemView = (RelativeLayout) view;
        // The view with id accept is stored in desc, and the field name in the message is desc,
        // not the id.
        view = finder.findRequiredView(source, R.id.accept, "field 'desc'");
        target.desc = (TextView) view;
        view = finder.findRequiredView(source, R.id.like_dislike, "field 'like_dislike'");
        target.like_dislike = (ToggleButton) view;
    }

    public static void reset(OtherPageListAdapter.ViewHolder target) {
        target.my_image_view = null;
        target.member_name = null;
        target.itemView = null;
        target.desc = null;
        target.like_dislike = null;
    }
}
