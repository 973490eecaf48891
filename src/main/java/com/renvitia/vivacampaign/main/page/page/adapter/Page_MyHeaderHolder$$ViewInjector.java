/*
 * Binds the eight view fields of Page_MyHeaderHolder to views in a row's layout, and clears them
 * again. It matches the header binder except for one more required view, edit_profile, cast to
 * ImageView. inject casts and stores each found view, and reset nulls the same eight fields.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class Page_MyHeaderHolder$$ViewInjector {
    public Page_MyHeaderHolder$$ViewInjector() {
    }

    /**
     * Every lookup is required. A missing id stops the binding with an error quoting the field
     * description, and a widget of another type fails at its cast.
     */
    public static void inject(ButterKnife.Finder finder, Page_MyHeaderHolder target, Object source) {
        View view;
        // edit_profile is what this holder has beyond Page_HeaderHolder, so a header layout
        // without this id cannot back Page_MyHeaderHolder.
        view = finder.findRequiredView(source, R.id.edit_profile, "field \'edit_profile\'");
        target.edit_profile = (ImageView)view;
        view = finder.findRequiredView(source, R.id.icon_logo, "field \'icon_logo\'");
        target.icon_logo = (SimpleDraweeView)view;
        view = finder.findRequiredView(source, R.id.profile_pic, "field \'profile_pic\'");
        target.profile_pic = (SimpleDraweeView)view;
        // The id status_click fills status_main, so an error names the field, not the id.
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
     * Nulls all eight fields, edit_profile included, so the holder keeps no views of the row.
     */
    public static void reset(Page_MyHeaderHolder target) {
        target.edit_profile = null;
        target.icon_logo = null;
        target.profile_pic = null;
        target.status_main = null;
        target.status_l = null;
        target.photo_l = null;
        target.title = null;
        target.desc = null;
    }
}
