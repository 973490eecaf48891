/*
 * Holds eleven view references for a profile post row with a single image slot; ButterKnife fills
 * them from the @InjectView ids when the holder is constructed.
 */
package com.renvitia.vivacampaign.main.profile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class User_ImageViewHolder extends MainViewHolder
{
    @InjectView(R.id.image_view) SimpleDraweeView imageView;
    @InjectView(R.id.profile_click) RelativeLayout profile_click;
    @InjectView(R.id.profile_pic) SimpleDraweeView profile_pic;
    @InjectView(R.id.title_txt) TextView title_txt;
    @InjectView(R.id.timezone_txt) TextView timezone_txt;
    @InjectView(R.id.other_txt) TextView other_text;
    @InjectView(R.id.like_txt) TextView like_txt;
    @InjectView(R.id.comment_txt) TextView comment_txt;
    @InjectView(R.id.see_more) TextView see_more;
    /**
     * The like control is a CheckBox, while comment_click is a plain TextView.
     */
    @InjectView(R.id.like_click) CheckBox like_click;
    @InjectView(R.id.comment_click) TextView comment_click;

    /**
     * Calls super with itemView before ButterKnife reads views from it, so all fields are bound
     * when the constructor returns.
     */
    public User_ImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

}
