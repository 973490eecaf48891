/*
 * Holds the ten views of a text feed row, filled by ButterKnife from the row view passed in when
 * the holder is built.
 */
package com.renvitia.vivacampaign.main.feed.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class Feed_TextViewHolder extends MainViewHolder{
    /**
     * Each id is looked up in the view given to the constructor. The layout's view must match the
     * field's type, or the cast during injection fails.
     */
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
    @InjectView(R.id.menu_option)
    ImageView menu_option;

    public Feed_TextViewHolder(View view) {
        super(view);
        // Every view field is null until this returns, so nothing in the constructor may read them
        // before this line.
        ButterKnife.inject(this,view);
    }

}
