/*
 * Holds references to a header row's views, including the edit_profile image that
 * Page_HeaderHolder lacks. ButterKnife fills them when the holder is constructed.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class Page_MyHeaderHolder extends MainViewHolder {
    /**
     * These fields are package-private so Page_MyHeaderHolder$$ViewInjector can assign them from
     * the same package.
     */
    @InjectView(R.id.status_l)LinearLayout status_l;
    @InjectView(R.id.status_click)LinearLayout status_main;
    @InjectView(R.id.edit_profile)ImageView edit_profile;

    @InjectView(R.id.icon_logo)SimpleDraweeView icon_logo;
    @InjectView(R.id.profile_pic)SimpleDraweeView profile_pic;
    @InjectView(R.id.photo_l)LinearLayout photo_l;
    @InjectView(R.id.name_title)TextView title;
    @InjectView(R.id.role_txt)TextView desc;

    public Page_MyHeaderHolder(View itemView) {
        super(itemView);
        // Runs Page_MyHeaderHolder$$ViewInjector.inject over itemView. The layout must contain all
        // eight ids, or construction throws here.
        ButterKnife.inject(this,itemView);
    }
}
