/*
 * Holds the profile, text, count, like and comment views of a group post row that has no image
 * views, bound by Group_TextViewHolder$$ViewInjector when the holder is constructed.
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

public class Group_TextViewHolder extends MainViewHolder {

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
     * This holder lacks imageView and see_more, so code that fills post rows has to check the
     * holder type before touching those fields.
     */
    public Group_TextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
