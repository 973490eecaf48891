/*
 * Holds the views of one video row in the profile list. It has the same nine fields as
 * User_TextViewHolder, bound from the same ids, plus a SimpleDraweeView imageView bound from
 * R.id.image_view. ButterKnife fills all ten fields in the constructor.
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

public class User_VideoViewHolder extends MainViewHolder {

    @InjectView(R.id.image_view)
    SimpleDraweeView imageView;

    @InjectView(R.id.profile_click)
    RelativeLayout profile_click;

    @InjectView(R.id.profile_pic)
    SimpleDraweeView profile_pic;

    @InjectView(R.id.title_txt)
    TextView title_txt;
    @InjectView(R.id.timezone_txt)
    TextView timezone_txt;
    @InjectView(R.id.other_txt)
    TextView other_text;

    @InjectView(R.id.like_txt)
    TextView like_txt;
    @InjectView(R.id.comment_txt)
    TextView comment_txt;

    @InjectView(R.id.like_click)
    CheckBox like_click;
    @InjectView(R.id.comment_click)
    TextView comment_click;

    /**
     * After this returns, every field refers to a view inside view, imageView included; a layout
     * without image_view fails here.
     */
    public User_VideoViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
    }
}
