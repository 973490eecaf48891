package com.renvitia.vivacampaign.utills;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Common base of the app's RecyclerView row holders, so one adapter can hold several row types.
 */
public abstract class MainViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row view must not be null; RecyclerView's holder refuses a null itemView.
     */
    public MainViewHolder(View itemView) {
        super(itemView);
    }
}
