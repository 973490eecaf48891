/*
 * Binds GroupActivity's views for ButterKnife: inject finds the recycler, the cover placeholder
 * and the toolbar by id inside source, casts each to its widget type and stores it in the target's
 * package-private fields, and routes placeholder clicks to img_Cover_view. reset nulls the same
 * three fields so the activity stops holding those views.
 */
package com.renvitia.vivacampaign.main.group.main;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class GroupActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.renvitia.vivacampaign.main.group.main.GroupActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
        target.mRecycler = (SuperRecyclerView) view;
        view = finder.findRequiredView(source, R.id.placeholder, "field 'placeholder' and method 'img_Cover_view'");
        target.placeholder = (SimpleDraweeView) view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a double tap opens the viewer once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            View p0
                    ) {
                        target.img_Cover_view();
                    }
                });
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) view;
    }

    public static void reset(com.renvitia.vivacampaign.main.group.main.GroupActivity target) {
        target.mRecycler = null;
        target.placeholder = null;
        target.mToolbar = null;
    }
}
