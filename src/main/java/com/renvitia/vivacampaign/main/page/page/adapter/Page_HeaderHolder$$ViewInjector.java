/*
 * Binds the seven view fields of Page_HeaderHolder to views in a row's layout, and clears them
 * again. inject looks up each resource id in the source, casts the view to the field's widget type
 * and stores it. reset sets the same seven fields back to null.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class Page_HeaderHolder$$ViewInjector {
    public Page_HeaderHolder$$ViewInjector() {
    }

    /**
     * Every lookup is required. If a layout lacks one of these ids, binding stops with an error
     * that quotes the field description, and a view of another type throws ClassCastException at
     * its cast.
     */
    public static void inject(ButterKnife.Finder finder, Page_HeaderHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.icon_logo, "field \'icon_logo\'");
        target.icon_logo = (SimpleDraweeView)view;
        view = finder.findRequiredView(source, R.id.profile_pic, "field \'profile_pic\'");
        target.profile_pic = (SimpleDraweeView)view;
        // The id status_click fills the field status_main, so the error text names the field and
        // not the id.
        view = finder.findRequiredView(source, R.id.status_click, "field \'status_main\'");
        target.status_main = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.status_l, "field \'status_l\'");
        target.status_l = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.photo_l, "field \'photo_l\'");
        target.photo_l = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.name_title, "field \'title\'");
        target.title = (TextView)view;
        view = finder.findRequiredView(source, R.id.role_txt, "field \'desc\'");
        target.desc = (TextView)view;
    }

    /**
     * Drops the holder's references to the row's views. It must null exactly the fields inject
     * sets.
     */
    public static void reset(Page_HeaderHolder target) {
        target.icon_logo = null;
        target.profile_pic = null;
        target.status_main = null;
        target.status_l = null;
        target.photo_l = null;
        target.title = null;
        target.desc = null;
    }
}
