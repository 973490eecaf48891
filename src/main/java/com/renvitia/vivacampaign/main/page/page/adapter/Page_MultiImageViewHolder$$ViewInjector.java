/*
 * Binds the thirteen view fields of Page_MultiImageViewHolder to views in a row's layout, and
 * clears them again. inject has the same shape as the single-image binder, with three image slots
 * in place of one. Each required id is found in the source, cast to the field's widget type and
 * stored. reset nulls exactly the thirteen fields that inject fills.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class Page_MultiImageViewHolder$$ViewInjector {
    public Page_MultiImageViewHolder$$ViewInjector() {
    }

    /**
     * The finder searches source, which is the holder's itemView when called through the holder's
     * constructor. Any absent id stops the whole binding with an error naming the field.
     */
    public static void inject(ButterKnife.Finder finder, Page_MultiImageViewHolder target, Object source) {
        View view;
        // image_view_one, image_view_two and image_view_three each bind a separate
        // SimpleDraweeView. All three are required, so a layout with fewer image slots cannot use
        // this holder.
        view = finder.findRequiredView(source, R.id.image_view_one, "field \'imageView_one\'");
        target.imageView_one = (SimpleDraweeView)view;
        view = finder.findRequiredView(source, R.id.image_view_two, "field \'imageView_two\'");
        target.imageView_two = (SimpleDraweeView)view;
        view = finder.findRequiredView(source, R.id.image_view_three, "field \'imageView_three\'");
        target.imageView_three = (SimpleDraweeView)view;
        view = finder.findRequiredView(source, R.id.profile_click, "field \'profile_click\'");
        target.profile_click = (RelativeLayout)view;
        view = finder.findRequiredView(source, R.id.profile_pic, "field \'profile_pic\'");
        target.profile_pic = (SimpleDraweeView)view;
        view = finder.findRequiredView(source, R.id.title_txt, "field \'title_txt\'");
        target.title_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.timezone_txt, "field \'timezone_txt\'");
        target.timezone_txt = (TextView)view;
        // The id other_txt fills the field other_text, and the error description follows the field
        // name.
        view = finder.findRequiredView(source, R.id.other_txt, "field \'other_text\'");
        target.other_text = (TextView)view;
        view = finder.findRequiredView(source, R.id.like_txt, "field \'like_txt\'");
        target.like_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.comment_txt, "field \'comment_txt\'");
        target.comment_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.see_more, "field \'see_more\'");
        target.see_more = (TextView)view;
        // The cast requires like_click to be a CheckBox in the layout. comment_click, just below,
        // is a plain TextView.
        view = finder.findRequiredView(source, R.id.like_click, "field \'like_click\'");
        target.like_click = (CheckBox)view;
        view = finder.findRequiredView(source, R.id.comment_click, "field \'comment_click\'");
        target.comment_click = (TextView)view;
    }

    /**
     * Clears all thirteen references that inject set, including the three image slots. A field
     * added to inject must be added here too.
     */
    public static void reset(Page_MultiImageViewHolder target) {
        target.imageView_one = null;
        target.imageView_two = null;
        target.imageView_three = null;
        target.profile_click = null;
        target.profile_pic = null;
        target.title_txt = null;
        target.timezone_txt = null;
        target.other_text = null;
        target.like_txt = null;
        target.comment_txt = null;
        target.see_more = null;
        target.like_click = null;
        target.comment_click = null;
    }
}
