/*
 * Binds PageActivity's views from a source: finder.findRequiredView looks up each id, and the view
 * is cast and stored in mRecycler, placeholder or mToolbar. placeholder also gets a debouncing
 * click listener that calls img_Cover_view. reset sets the same three fields back to null.
 */
package com.renvitia.vivacampaign.main.page.page;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class PageActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PageActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
        target.mRecycler = (SuperRecyclerView) view;
        view = finder.findRequiredView(source, R.id.placeholder, "field 'placeholder' and method 'img_Cover_view'");
        target.placeholder = (SimpleDraweeView) view;
        // Clicks reach doClick, which ignores its view argument and always calls the activity's
        // cover image handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View p0
            ) {
                target.img_Cover_view();
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (Toolbar) view;
    }

    /**
     * Only the fields are cleared; the click listener set in inject stays on the placeholder view.
     */
    public static void reset(PageActivity target) {
        target.mRecycler = null;
        target.placeholder = null;
        target.mToolbar = null;
    }
}
