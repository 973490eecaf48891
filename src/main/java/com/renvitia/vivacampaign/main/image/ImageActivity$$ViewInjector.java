/*
 * Fills ImageActivity's pager field from the source and clears it on reset.
 */
package com.renvitia.vivacampaign.main.image;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

/**
 * Binds ImageActivity's pager; the view is required.
 */
public class ImageActivity$$ViewInjector {
  /**
   * Fails with an error naming the field if the pager id is missing, or at the cast if that view
   * is not a ViewPager.
   */
  public static void inject(ButterKnife.Finder finder, com.renvitia.vivacampaign.main.image.ImageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = (ViewPager) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.image.ImageActivity target) {
    target.pager = null;
  }
}
