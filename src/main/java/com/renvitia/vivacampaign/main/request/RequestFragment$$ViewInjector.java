/*
 * Sets RequestFragment.mRecycler from the view with id list, failing with the quoted field name if
 * that view is missing. reset clears the field so the fragment drops the view.
 */
package com.renvitia.vivacampaign.main.request;

import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class RequestFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, RequestFragment target, Object source) {
        View v;
        v = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
        target.mRecycler = (SuperRecyclerView) v;
    }

    public static void reset(RequestFragment target) {
        target.mRecycler = null;
    }
}
