/*
 * Holds the same seven header views as Group_HeaderHolder, plus an edit_profile image and the
 * inviteMember and viewMember layouts, all bound by its $$ViewInjector.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class Group_MyHeaderHolder extends MainViewHolder {

    @InjectView(R.id.edit_profile)
    ImageView edit_profile;

    @InjectView(R.id.icon_logo)
    SimpleDraweeView icon_logo;

    @InjectView(R.id.profile_pic)
    SimpleDraweeView profile_pic;

    @InjectView(R.id.inviteMember)
    LinearLayout inviteMember;

    @InjectView(R.id.viewMember)
    LinearLayout viewMember;

    @InjectView(R.id.status_click)
    LinearLayout status_main;

    @InjectView(R.id.status_l)
    LinearLayout status_l;

    @InjectView(R.id.photo_l)
    LinearLayout photo_l;

    @InjectView(R.id.name_title)
    TextView title;

    @InjectView(R.id.role_txt)
    TextView desc;

    /**
     * This class does not extend Group_HeaderHolder, so code that handles both headers has to
     * treat them as separate types that share only MainViewHolder.
     */
    public Group_MyHeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
