/*
 * Plays a single video or audio item from the path in the EXTRA_VIDEO_PATH extra. It closes at
 * once when no path is given. EXTRA_IS_LOCAL decides how the path becomes a Uri for a VideoView
 * with the platform MediaController.
 */
package com.welmelia.picture;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;


import com.welmelia.picture.config.PictureConfig;
import com.welmelia.picture.config.PictureMimeType;

import java.io.File;

/**
 * Plays one video (or audio) full screen, from a file, a content Uri or a web address.
 */
public class PictureVideoPlayActivity extends PictureBaseActivity {
    /**
     * Key for the boolean extra. It is false when the extra is absent, so the path is then parsed
     * as a Uri.
     */
    public static final String EXTRA_IS_LOCAL = "isLocal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picture_activity_video_play);
        findViewById(R.id.picture_left_back).setOnClickListener(v -> finish());
        String path = getIntent().getStringExtra(PictureConfig.EXTRA_VIDEO_PATH);
        if (path == null) {
            finish();
            return;
        }
        boolean isLocal = getIntent().getBooleanExtra(EXTRA_IS_LOCAL, false);
        Uri uri = isLocal && !PictureMimeType.isContent(path) ? Uri.fromFile(new File(path)) : Uri.parse(path);
        VideoView videoView = findViewById(R.id.picture_video_view);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // Playback starts once the video is prepared. The listener is set before setVideoURI,
        // which begins preparing.
        videoView.setOnPreparedListener(mp -> videoView.start());
        videoView.setVideoURI(uri);
    }
}
