package com.welmelia.picture.config;

import android.text.TextUtils;

/**
 * Media kinds as numbers: ofAll chooses among images and videos, ofImage, ofVideo and ofAudio one
 * kind each. getMimeType maps a MIME string to the same numbers.
 */
public final class PictureMimeType {
    public static final String MIME_TYPE_IMAGE = "image/jpeg";
    public static final String MIME_TYPE_VIDEO = "video/mp4";

    private PictureMimeType() {
    }

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    public static int ofAudio() {
        return 3;
    }

    /**
     * 1 for images (and for a missing type), 2 for video/*, 3 for audio/*.
     */
    public static int getMimeType(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return ofImage();
        }
        if (mimeType.startsWith("video")) {
            return ofVideo();
        }
        if (mimeType.startsWith("audio")) {
            return ofAudio();
        }
        return ofImage();
    }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }
}
