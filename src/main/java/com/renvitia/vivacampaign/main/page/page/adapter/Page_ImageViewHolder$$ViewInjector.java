/*
 * Binds the eleven view fields of Page_ImageViewHolder to views in a row's layout, and clears them
 * again. inject finds each required id in the source, casts it to the field's type
 * (SimpleDraweeView, RelativeLayout, TextView or CheckBox) and stores it. reset nulls the same
 * eleven fields. The two methods must cover the same fields, or reset leaves stale view references
 * on a holder.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;

public class Page_ImageViewHolder$$ViewInjector {
    public Page_ImageViewHolder$$ViewInjector() {
    }

    /**
     * source is the root that finder searches; for a holder this is the itemView passed to its
     * constructor. Each lookup assigns its own field, so their order does not matter. A missing id
     * raises an error quoting the description string.
     */
    public static void inject(ButterKnife.Finder finder, Page_ImageViewHolder target, Object source) {
        View view;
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
        // The id other_txt fills the field other_text. The description quotes the field name, so
        // error messages say other_text.
        view = finder.findRequiredView(source, R.id.other_txt, "field \'other_text\'");
        target.other_text = (TextView)view;
        view = finder.findRequiredView(source, R.id.like_txt, "field \'like_txt\'");
        target.like_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.comment_txt, "field \'comment_txt\'");
        target.comment_txt = (TextView)view;
        view = finder.findRequiredView(source, R.id.see_more, "field \'see_more\'");
        target.see_more = (TextView)view;
        // like_click must be a CheckBox in the layout, while comment_click must be a TextView. If
        // the layout uses other widget types, binding fails at the cast.
        view = finder.findRequiredView(source, R.id.like_click, "field \'like_click\'");
        target.like_click = (CheckBox)view;
        view = finder.findRequiredView(source, R.id.comment_click, "field \'comment_click\'");
        target.comment_click = (TextView)view;
    }

    /**
     * Nulls every field that inject assigns, releasing the holder's references to the row's views.
     */
    public static void reset(Page_ImageViewHolder target) {
        target.imageView = null;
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
