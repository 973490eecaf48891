/*
 * View holder for one media row in the post's list. Its constructor runs ButterKnife.inject, which
 * fills the three @InjectView fields from the row view. The fields are package-visible so the
 * injector and the adapters in this package can set and read them directly.
 */
package com.renvitia.vivacampaign.main.status.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.MainViewHolder;

/**
 * Row holder for image items: preview, remove button and upload progress bar.
 */
public class AddItemViewHolder extends MainViewHolder {


    @InjectView(R.id.cover_image_view)
    SimpleDraweeView imageView;
    @InjectView(R.id.remove)
    ImageButton remove;
    @InjectView(R.id.downloadProgressBar)
    ProgressBar progress;

    public AddItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
