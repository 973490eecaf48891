/*
 * Header row holder for the profile list that keeps eleven view references from its item layout;
 * ButterKnife fills them from the @InjectView ids when the holder is built.
 */
package com.renvitia.vivacampaign.main.profile.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

@SuppressWarnings("ALL")
public class User_HeaderHolder extends MainViewHolder
{
    @InjectView(R.id.icon_logo) SimpleDraweeView icon_logo;
    @InjectView(R.id.profile_pic) SimpleDraweeView profile_pic;
    /**
     * Bound to R.id.status_click, not to an id named after the field.
     */
    @InjectView(R.id.status_click) LinearLayout status_main;
    @InjectView(R.id.status_l) LinearLayout status_l;
    @InjectView(R.id.photo_l) LinearLayout photo_l;
    @InjectView(R.id.name_title) TextView title;
    @InjectView(R.id.role_txt) TextView desc;
    @InjectView(R.id.follower_count) TextView follower_count;
    @InjectView(R.id.volunteer_count) TextView volunteer_count;
    @InjectView(R.id.follower_check) CheckBox follower_check;
    @InjectView(R.id.volunteer_check) CheckBox volunteer_check;

    /**
     * The itemView goes to the super constructor first, then ButterKnife fills every annotated
     * field from it, so all fields are set once construction returns.
     */
    public User_HeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }

}
