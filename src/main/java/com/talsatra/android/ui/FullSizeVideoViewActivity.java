/*
 * Builds a full-screen frame around one VideoView with a MediaController, hides the action bar and
 * plays the video whose URI string comes from the launching intent. onSaveInstanceState stores the
 * current playback position, and onCreate seeks back to it before starting, so a recreated screen
 * resumes where it was.
 */
package com.talsatra.android.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the video at "VIDEO_URI" full screen, with playback controls.
 */
public class FullSizeVideoViewActivity extends BaseTalsatraActivity {

    private static final String EXTRA_VIDEO_URI = "VIDEO_URI";
    private static final String STATE_POSITION = "position";

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        videoView = new VideoView(this);
        // MATCH_PARENT width with WRAP_CONTENT height and CENTER gravity keeps the video
        // vertically centered inside the frame.
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        String videoUri = getIntent().getStringExtra(EXTRA_VIDEO_URI);
        if (videoUri != null) {
            videoView.setVideoURI(Uri.parse(videoUri));
        }
        // Only a recreated activity has a saved bundle, so a first launch starts from the
        // beginning; a bundle without the key gives 0.
        if (savedInstanceState != null) {
            videoView.seekTo(savedInstanceState.getInt(STATE_POSITION));
        }
        videoView.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // getCurrentPosition is in milliseconds, the unit seekTo expects when onCreate reads it
        // back.
        outState.putInt(STATE_POSITION, videoView.getCurrentPosition());
    }
}
