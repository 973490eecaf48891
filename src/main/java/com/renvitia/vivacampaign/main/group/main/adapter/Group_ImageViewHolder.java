/*
 * Holds the views of a group post row with one image, a profile picture, text fields, a like
 * CheckBox and a comment control, all bound by Group_ImageViewHolder$$ViewInjector.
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

public class Group_ImageViewHolder extends MainViewHolder {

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

    /**
     * The resource ID other_txt lands in the field other_text. The injector refers to the field by
     * name, so renaming it means changing the injector too.
     */
    @InjectView(R.id.other_txt)
    TextView other_text;

    @InjectView(R.id.like_txt)
    TextView like_txt;

    @InjectView(R.id.comment_txt)
    TextView comment_txt;

    @InjectView(R.id.see_more)
    TextView see_more;

    @InjectView(R.id.like_click)
    CheckBox like_click;

    @InjectView(R.id.comment_click)
    TextView comment_click;

    /**
     * Binding happens here, once per holder, so every field is non-null from construction until
     * the injector's reset runs.
     */
    public Group_ImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
