/*
 * Finds the VideoView by id and casts it into VideoActivity.video_view; reset sets that field back
 * to null. The cast fails if the view under that id is of another class.
 */
package com.renvitia.vivacampaign.main.video;

import android.view.View;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.renvitia.vivacampaign.R;

/**
 * Binds VideoActivity's video view; the view is required.
 */
public class VideoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.renvitia.vivacampaign.main.video.VideoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video_view, "field 'video_view'");
    target.video_view = (VideoView) view;
  }

  public static void reset(com.renvitia.vivacampaign.main.video.VideoActivity target) {
    target.video_view = null;
  }
}
