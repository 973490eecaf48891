/*
 * Holds the views of one group header row, which the matching $$ViewInjector fills in when the
 * constructor runs.
 */
package com.renvitia.vivacampaign.main.group.main.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class Group_HeaderHolder extends MainViewHolder {

    @InjectView(R.id.icon_logo)
    SimpleDraweeView icon_logo;

    @InjectView(R.id.profile_pic)
    SimpleDraweeView profile_pic;

    @InjectView(R.id.status_click)
    LinearLayout status_main;

    @InjectView(R.id.status_l)
    LinearLayout status_l;

    @InjectView(R.id.photo_l)
    LinearLayout photo_l;

    @InjectView(R.id.name_title)
    TextView title;

    @InjectView(R.id.role_txt)
    TextView desc;

    /**
     * inject looks up every annotated ID inside itemView and throws if one is absent or of another
     * widget type, so the layout given here must contain all seven. The fields stay
     * package-private so that the injector in this package can assign them.
     */
    public Group_HeaderHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
