/*
 * Holds the eleven views of a video feed row: the ten of the text row plus the SimpleDraweeView
 * imageView. ButterKnife fills them when the holder is built.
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

public class Feed_VideoViewHolder extends MainViewHolder {
    /**
     * image_view must exist in the view passed to the constructor, with a SimpleDraweeView there,
     * or injection fails.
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
    @InjectView(R.id.menu_option)
    ImageView menu_option;

    public Feed_VideoViewHolder(View view) {
        super(view);
        // Every view field is null until this returns, so the constructor cannot read them before
        // this line.
        ButterKnife.inject(this,view);
    }


}
