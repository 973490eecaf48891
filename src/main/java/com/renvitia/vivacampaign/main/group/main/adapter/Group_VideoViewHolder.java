/*
 * Holds the views of a group video post row: one image view plus the profile, text, count, like
 * and comment views, all bound by Group_VideoViewHolder$$ViewInjector.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class Group_VideoViewHolder extends MainViewHolder {

    /**
     * The field is named imageView and looked up by image_view, the same ID the single-image
     * holder uses, so both layouts can share that ID.
     */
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

    public Group_VideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
