/*
 * Binds the eleven views of a User_HeaderHolder to their fields by resource id, and later clears
 * them. inject looks up each view through ButterKnife's Finder and casts it to the field's widget
 * type. reset sets the same eleven fields to null, so the holder no longer points at its views.
 */
package com.renvitia.vivacampaign.main.profile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class User_HeaderHolder$$ViewInjector {
    /**
     * Each findRequiredView call throws instead of returning null when the id is absent from
     * source, and the quoted field text goes into the message. A layout missing any of these ids
     * therefore fails here rather than later, and a view of the wrong class fails at its cast.
     */
    public static void inject(ButterKnife.Finder finder, final User_HeaderHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.icon_logo, "field 'icon_logo'");
        target.icon_logo = (SimpleDraweeView) view;
        view = finder.findRequiredView(source, R.id.profile_pic, "field 'profile_pic'");
        target.profile_pic = (SimpleDraweeView) view;
        // The id status_click feeds the field status_main, so here the id name and the field name
        // differ.
        view = finder.findRequiredView(source, R.id.status_click, "field 'status_main'");
        target.status_main = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.status_l, "field 'status_l'");
        target.status_l = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.photo_l, "field 'photo_l'");
        target.photo_l = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.name_title, "field 'title'");
        target.title = (TextView) view;
        view = finder.findRequiredView(source, R.id.role_txt, "field 'desc'");
        target.desc = (TextView) view;
        view = finder.findRequiredView(source, R.id.follower_count, "field 'follower_count'");
        target.follower_count = (TextView) view;
        view = finder.findRequiredView(source, R.id.volunteer_count, "field 'volunteer_count'");
        target.volunteer_count = (TextView) view;
        view = finder.findRequiredView(source, R.id.follower_check, "field 'follower_check'");
        target.follower_check = (CheckBox) view;
        view = finder.findRequiredView(source, R.id.volunteer_check, "field 'volunteer_check'");
        target.volunteer_check = (CheckBox) view;
    }

    public static void reset(User_HeaderHolder target) {
        target.icon_logo = null;
        target.profile_pic = null;
        target.status_main = null;
        target.status_l = null;
        target.photo_l = null;
        target.title = null;
        target.desc = null;
        target.follower_count = null;
        target.volunteer_count = null;
        target.follower_check = null;
        target.volunteer_check = null;
    }
}
