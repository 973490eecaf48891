/*
 * Holds the single title label of a section row, found under the member_name id and bound when the
 * holder is constructed.
 */
package com.renvitia.vivacampaign.main.drawar.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class MenuSectionHolder extends MainViewHolder
{

    @InjectView(R.id.member_name)
    TextView section_name;

    public MenuSectionHolder(View view)
    {
        super(view);
        ButterKnife.inject(this, view);
    }
}
