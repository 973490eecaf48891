/*
 * Holds the views of one text row in the profile list and gets them bound when the holder is
 * created. There is a clickable profile_click layout with a profile picture, plus title,
 * timezone_txt and other text views, and like and comment counts with their like_click and
 * comment_click controls.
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

public class User_TextViewHolder extends MainViewHolder {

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
     * Binds all nine fields from view through ButterKnife before the holder is used; a layout
     * missing any one of the ids makes construction fail.
     */
    public User_TextViewHolder(View view) {
        super(view);
        ButterKnife.inject(this, view);
    }
}
