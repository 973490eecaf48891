/*
 * Binds the nine view fields of Page_TextViewHolder to views in a row's layout, and clears them
 * again. Unlike the image and video binders, it looks up no image_view and no see_more, so a text
 * row's layout need not contain them. inject casts each found view to its field's type and stores
 * it. reset nulls the same nine fields.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class Page_TextViewHolder$$ViewInjector {
    public Page_TextViewHolder$$ViewInjector() {
    }

    /**
     * source is searched by finder, normally the holder's itemView. Each id here is required, and
     * a missing one raises an error whose message quotes the field description.
     */
    public static void inject(ButterKnife.Finder finder, Page_TextViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.profile_click, "field \'profile_click\'");
        target.profile_click = (RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.profile_pic, "field \'profile_pic\'");
        target.profile_pic = (SimpleDraweeView)view;
        view = finder.findRequiredView(source, R.id.title_txt, "field \'title_txt\'");
        target.title_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.timezone_txt, "field \'timezone_txt\'");
        target.timezone_txt = (TextView)view;
        // other_txt fills the field other_text, and the description string follows the field name.
        view = finder.findRequiredView(source, R.id.other_txt, "field \'other_text\'");
        target.other_text = (TextView)view;
        view = finder.findRequiredView(source, R.id.like_txt, "field \'like_txt\'");
        target.like_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.comment_txt, "field \'comment_txt\'");
        target.comment_txt = (TextView)view;
        // The cast requires like_click to be a CheckBox in the layout.
        view = finder.findRequiredView(source, R.id.like_click, "field \'like_click\'");
        target.like_click = (CheckBox)view;
        view = finder.findRequiredView(source, R.id.comment_click, "field \'comment_click\'");
        target.comment_click = (TextView)view;
    }

    /**
     * Sets every field that inject filled back to null. Both methods must list the same nine
     * fields.
     */
    public static void reset(Page_TextViewHolder target) {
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
