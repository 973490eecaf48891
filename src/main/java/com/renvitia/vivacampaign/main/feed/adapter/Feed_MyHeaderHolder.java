/*
 * Holds a row with a profile picture and three LinearLayouts, filled in the constructor through
 * ButterKnife.inject.
 */
package com.renvitia.vivacampaign.main.feed.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

public class Feed_MyHeaderHolder extends MainViewHolder {

	@InjectView(R.id.profile_pic)
	SimpleDraweeView profile_pic;
	/**
	 * Bound to the id status_click, not one named after the field.
	 */
	@InjectView(R.id.status_click)
	LinearLayout status_main;
	@InjectView(R.id.status_l)
	LinearLayout status_l;
	@InjectView(R.id.photo_l)
	LinearLayout photo_l;

	public Feed_MyHeaderHolder(View itemView) {
		super(itemView);

		ButterKnife.inject(this, itemView);

	}
}
