/*
 * Binds PoliticalActivity's toolbar and list views by id from source, and reset sets them back to
 * null. Each lookup uses findRequiredView, so a layout that lacks R.id.toolbar or R.id.list fails
 * during inject.
 */
package com.renvitia.vivacampaign.main.political.list;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class PoliticalActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PoliticalActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) view;
        view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
        target.mRecycler = (SuperRecyclerView) view;
    }

    public static void reset(PoliticalActivity target) {
        target.toolbar = null;
        target.mRecycler = null;
    }
}
