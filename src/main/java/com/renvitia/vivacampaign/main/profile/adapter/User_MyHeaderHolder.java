/*
 * Holds the views of the profile header row and gets them filled by ButterKnife when the holder is
 * built. The views are image views for profile_pic and icon_logo, layouts for the status and photo
 * areas, and text views for the title, desc, follower count and volunteer count.
 */
package com.renvitia.vivacampaign.main.profile.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class  User_MyHeaderHolder extends MainViewHolder {

    @InjectView(R.id.photo_l)
    LinearLayout photo_l;
    @InjectView(R.id.edit_profile)
    ImageView edit_profile;
    @InjectView(R.id.profile_pic)
    SimpleDraweeView profile_pic;
    @InjectView(R.id.icon_logo)
    SimpleDraweeView icon_logo;

    @InjectView(R.id.status_click)
    LinearLayout status_main;

    @InjectView(R.id.status_l)
    LinearLayout status_l;

    @InjectView(R.id.name_title)
    TextView title;
    @InjectView(R.id.role_txt)
    TextView desc;
    @InjectView(R.id.follower_count)
    TextView follower_count;
    @InjectView(R.id.volunteer_count)
    TextView volunteer_count;


    public User_MyHeaderHolder(View view) {
        super(view);
        // Binds every @InjectView field from view through the companion injector, so all ten
        // fields are non-null once the constructor returns; a layout missing any of the ids makes
        // construction fail here.
        ButterKnife.inject(this, view);
    }
}
