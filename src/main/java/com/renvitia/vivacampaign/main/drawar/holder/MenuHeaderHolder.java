/*
 * Holds the views of the menu header row: the member name, the profile picture as a
 * SimpleDraweeView and the row's root layout, all bound as soon as the holder is constructed.
 */
package com.renvitia.vivacampaign.main.drawar.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class MenuHeaderHolder extends MainViewHolder
{

    @InjectView(R.id.member_name)
    TextView member_name;

    @InjectView(R.id.profile_pic)
    SimpleDraweeView profile_pic;

    @InjectView(R.id.itemView)
    RelativeLayout itemView;

    public MenuHeaderHolder(View view)
    {
        super(view);
        ButterKnife.inject(this, view);
    }
}
