/*
 * Holds the views of a group post row that shows three images, along with the profile, text,
 * count, like and comment views shared with the other post holders. Its $$ViewInjector binds all
 * of them.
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

public class Group_MultiImageViewHolder extends MainViewHolder {

    @InjectView(R.id.image_view_one)
    SimpleDraweeView imageView_one;

    @InjectView(R.id.image_view_two)
    SimpleDraweeView imageView_two;

    @InjectView(R.id.image_view_three)
    SimpleDraweeView imageView_three;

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

    @InjectView(R.id.see_more)
    TextView see_more;

    /**
     * Declared as CheckBox, so the checked state can be read and set directly, and the layout must
     * use a CheckBox at like_click.
     */
    @InjectView(R.id.like_click)
    CheckBox like_click;

    @InjectView(R.id.comment_click)
    TextView comment_click;

    /**
     * ButterKnife.inject resolves Group_MultiImageViewHolder$$ViewInjector from this class's name,
     * so renaming or moving the class requires the injector to follow it.
     */
    public Group_MultiImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
