/*
 * Binds Pro_Activity's three view fields to the views found by id in source, with findRequiredView
 * failing when one is missing, and routes taps on the placeholder image to the cover viewer; reset
 * clears the same three fields.
 */
package com.renvitia.vivacampaign.main.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class Pro_Activity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final Pro_Activity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
        target.mRecycler = (SuperRecyclerView) view;
        view = finder.findRequiredView(source, R.id.placeholder, "field 'placeholder' and method 'img_Cover_view'");
        target.placeholder = (SimpleDraweeView) view;
        // Taps pass through ButterKnife's debouncing wrapper before they reach img_Cover_view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    android.view.View p0
            ) {
                target.img_Cover_view();
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) view;
    }

    public static void reset(Pro_Activity target) {
        target.mRecycler = null;
        target.placeholder = null;
        target.mToolbar = null;
    }
}
