/*
 * Holds references to a header row's images, containers and text views. ButterKnife fills them
 * from the row's layout while the holder is being constructed.
 */
package com.renvitia.vivacampaign.main.page.page.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class Page_HeaderHolder extends MainViewHolder {
    /**
     * These fields are package-private so that Page_HeaderHolder$$ViewInjector, in the same
     * package, can assign them directly.
     */
    @InjectView(R.id.status_l)LinearLayout status_l;
    @InjectView(R.id.status_click)LinearLayout status_main;

    @InjectView(R.id.icon_logo)SimpleDraweeView icon_logo;
    @InjectView(R.id.profile_pic)SimpleDraweeView profile_pic;
    @InjectView(R.id.photo_l)LinearLayout photo_l;
    @InjectView(R.id.name_title)TextView title;
    @InjectView(R.id.role_txt)TextView desc;

    public Page_HeaderHolder(View itemView) {
        super(itemView);
        // ButterKnife runs Page_HeaderHolder$$ViewInjector.inject with itemView as the search
        // root. A listed id missing from that layout fails here, at construction.
        ButterKnife.inject(this,itemView);
    }
}
