/*
 * Binds ShareActivity's toolbar and its list view onto its fields by id through the given finder,
 * and reset sets both back to null. Both lookups are required, so a layout missing either id fails
 * when binding.
 */
package com.renvitia.vivacampaign.main.share.shareuser;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class ShareActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.renvitia.vivacampaign.main.share.shareuser.ShareActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.share.shareuser.ShareActivity target) {
    target.toolbar = null;
    target.mRecycler = null;
  }
}
