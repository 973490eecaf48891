/*
 * Holds the views of an ordinary menu row: a title, a SimpleDraweeView for its image and the root
 * RelativeLayout. ButterKnife binds them as soon as the holder is built from the row view.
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

public class MenuItemHolder extends MainViewHolder
{

    @InjectView(R.id.member_name)
    TextView member_name;

    @InjectView(R.id.profile_pic)
    SimpleDraweeView profile_pic;

    @InjectView(R.id.itemView)
    RelativeLayout itemView;

    public MenuItemHolder(View view)
    {
        super(view);
        ButterKnife.inject(this, view);
    }
}
