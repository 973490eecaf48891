/*
 * Reads a URL string from the intent, attaches a MediaController anchored to the VideoView and
 * starts playing the parsed Uri. A missing extra closes the screen at once, before any player
 * setup.
 */
package com.renvitia.vivacampaign.main.video;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.BaseActivity;

/**
 * Plays the video whose URL the caller put under R.string.video_link.
 */
public class VideoActivity extends BaseActivity {
    @InjectView(R.id.video_view)
    VideoView video_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before video_view is used, which is null until this call.
        ButterKnife.inject(this);
        String link = getIntent().getStringExtra(getString(R.string.video_link));
        if (link == null) {
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        // Anchoring places the play and seek controls relative to the video view.
        controller.setAnchorView(video_view);
        video_view.setMediaController(controller);
        video_view.setVideoURI(Uri.parse(link));
        // start() can be called before the video is prepared; VideoView records the request and
        // begins playback once it is ready.
        video_view.start();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_video;
    }
}
