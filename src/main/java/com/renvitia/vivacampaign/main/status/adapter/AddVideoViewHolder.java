/*
 * Holds the views of one video row in the upload lists that AddAdapter and EditAdapter show. The
 * constructor binds the cover image, remove button and progress bar from the row view, so the
 * fields are set as soon as the holder exists.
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

public class AddVideoViewHolder extends MainViewHolder {


    @InjectView(R.id.cover_image_view)
    SimpleDraweeView imageView;
    @InjectView(R.id.remove)
    ImageButton remove;
    @InjectView(R.id.downloadProgressBar)
    ProgressBar progress;

    public AddVideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
    }
}
