/*
 * Keeps eleven view references for a row that shows one image, a profile picture, text lines and
 * like and comment controls. ButterKnife fills every field when the holder is constructed, so
 * later code can use them without lookups.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class Page_ImageViewHolder extends MainViewHolder {
    /**
     * The fields are package-private so Page_ImageViewHolder$$ViewInjector can assign them from
     * the same package.
     */
    @InjectView(R.id.profile_click)RelativeLayout profile_click;
    @InjectView(R.id.image_view)SimpleDraweeView imageView;
    @InjectView(R.id.title_txt)TextView title_txt;
    @InjectView(R.id.timezone_txt)TextView timezone_txt;
    @InjectView(R.id.other_txt)TextView other_text;
    @InjectView(R.id.profile_pic)SimpleDraweeView profile_pic;
    @InjectView(R.id.comment_click)TextView comment_click;
    @InjectView(R.id.like_click)CheckBox like_click;
    @InjectView(R.id.like_txt)TextView like_txt;
    @InjectView(R.id.comment_txt)TextView comment_txt;
    @InjectView(R.id.see_more)TextView see_more;

    public Page_ImageViewHolder(View itemView) {
        super(itemView);
        // Runs Page_ImageViewHolder$$ViewInjector.inject with itemView as the search root. All
        // eleven fields are set before the constructor returns, or it throws.
        ButterKnife.inject(this,itemView);
    }
}
