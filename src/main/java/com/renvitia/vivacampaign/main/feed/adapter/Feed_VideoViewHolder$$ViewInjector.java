/*
 * Copies each view of a video feed row into the matching field of a Feed_VideoViewHolder, and can
 * clear them again. It binds the ten views of the text row plus imageView from image_view, which
 * is looked up first. inject asks the ButterKnife Finder for each id in source, casts to the
 * field's declared type and stores it. reset nulls all eleven fields.
 */
package com.renvitia.vivacampaign.main.feed.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class Feed_VideoViewHolder$$ViewInjector {
    /**
     * findRequiredView fails when the id is absent from source, naming the field from its third
     * argument. A wrong view class makes the cast that follows throw ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final Feed_VideoViewHolder target, Object source) {
        View view;
        // image_view is the one id not shared with the text row. Its message names the field
        // imageView, whose spelling differs from the id.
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
        view = finder.findRequiredView(source, R.id.other_txt, "field \'other_text\'");
        target.other_text = (TextView)view;
        view = finder.findRequiredView(source, R.id.like_txt, "field \'like_txt\'");
        target.like_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.comment_txt, "field \'comment_txt\'");
        target.comment_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.like_click, "field \'like_click\'");
        target.like_click = (CheckBox)view;
        view = finder.findRequiredView(source, R.id.comment_click, "field \'comment_click\'");
        target.comment_click = (TextView)view;
        view = finder.findRequiredView(source, R.id.menu_option, "field \'menu_option\'");
        target.menu_option = (ImageView)view;
    }

    /**
     * Clears all eleven fields, imageView included, so the holder keeps no reference to the row's
     * views until inject runs again.
     */
    public static void reset(Feed_VideoViewHolder target) {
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
        target.menu_option = null;
    }
}
