/*
 * Binds the ten view fields of Page_VideoViewHolder to views in a row's layout, and clears them
 * again. It looks up the same ids as the single-image binder except see_more, which it neither
 * requires nor sets. inject casts each required view to its field's type and stores it. reset
 * nulls exactly those ten fields.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class Page_VideoViewHolder$$ViewInjector {
    public Page_VideoViewHolder$$ViewInjector() {
    }

    /**
     * The finder searches source, which is the holder's itemView when reached through the
     * constructor. If an id is absent, binding stops with an error quoting the field description.
     */
    public static void inject(ButterKnife.Finder finder, Page_VideoViewHolder target, Object source) {
        View view;
        // image_view is bound as a SimpleDraweeView, so the layout must use that widget type under
        // this id.
        view = finder.findRequiredView(source, R.id.image_view, "field \'imageView\'");
        target.imageView = (SimpleDraweeView)view;
        view = finder.findRequiredView(source, R.id.profile_click, "field \'profile_click\'");
        target.profile_click = (RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.profile_pic, "field \'profile_pic\'");
        target.profile_pic = (SimpleDraweeView)view;
        view = finder.findRequiredView(source, R.id.title_txt, "field \'title_txt\'");
        target.title_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.timezone_txt, "field \'timezone_txt\'");
        target.timezone_txt = (TextView)view;
        // The id other_txt fills the field other_text, and the error text names the field.
        view = finder.findRequiredView(source, R.id.other_txt, "field \'other_text\'");
        target.other_text = (TextView)view;
        view = finder.findRequiredView(source, R.id.like_txt, "field \'like_txt\'");
        target.like_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.comment_txt, "field \'comment_txt\'");
        target.comment_txt = (TextView)view;
        // The cast requires like_click to be a CheckBox in the layout. comment_click is bound as a
        // TextView.
        view = finder.findRequiredView(source, R.id.like_click, "field \'like_click\'");
        target.like_click = (CheckBox)view;
        view = finder.findRequiredView(source, R.id.comment_click, "field \'comment_click\'");
        target.comment_click = (TextView)view;
    }

    /**
     * Nulls each of the ten fields inject set, so the holder drops its references to the row's
     * views.
     */
    public static void reset(Page_VideoViewHolder target) {
        target.imageView = null;
        target.profile_click = null;
        target.profile_pic = null;
        target.title_txt = null;
        target.timezone_txt = null;
        target.other_text = null;
        target.like_txt = null;
        target.comment_txt = null;
        target.like_click = null;
        target.comment_click = null;
    }
}
