/*
 * Keeps thirteen view references for a row with three images, a profile picture, text lines and
 * like and comment controls. ButterKnife fills them when the holder is constructed.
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

public class Page_MultiImageViewHolder extends MainViewHolder {
    /**
     * Package-private so Page_MultiImageViewHolder$$ViewInjector can write the fields from the
     * same package. Each annotation's id must match the id that the injector looks up for that
     * field.
     */
    @InjectView(R.id.profile_click)RelativeLayout profile_click;
    @InjectView(R.id.image_view_one)SimpleDraweeView imageView_one;
    @InjectView(R.id.image_view_two)SimpleDraweeView imageView_two;
    @InjectView(R.id.image_view_three)SimpleDraweeView imageView_three;
    @InjectView(R.id.title_txt)TextView title_txt;
    @InjectView(R.id.timezone_txt)TextView timezone_txt;
    @InjectView(R.id.other_txt)TextView other_text;
    @InjectView(R.id.profile_pic)SimpleDraweeView profile_pic;
    @InjectView(R.id.comment_click)TextView comment_click;
    @InjectView(R.id.like_click)CheckBox like_click;
    @InjectView(R.id.like_txt)TextView like_txt;
    @InjectView(R.id.comment_txt)TextView comment_txt;
    @InjectView(R.id.see_more)TextView see_more;

    public Page_MultiImageViewHolder(View itemView) {
        super(itemView);
        // Binds through Page_MultiImageViewHolder$$ViewInjector.inject with itemView as the root.
        // If the inflated layout lacks any of the thirteen ids, construction fails here.
        ButterKnife.inject(this,itemView);
    }
}
