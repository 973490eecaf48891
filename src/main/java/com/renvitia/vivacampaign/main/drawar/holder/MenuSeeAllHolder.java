/*
 * Holds the one label of a see-all row, bound from the member_name id when the holder is built.
 */
package com.renvitia.vivacampaign.main.drawar.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class MenuSeeAllHolder extends MainViewHolder
{
    @InjectView(R.id.member_name)
    TextView seeAll;

    public MenuSeeAllHolder(View itemView)
    {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
