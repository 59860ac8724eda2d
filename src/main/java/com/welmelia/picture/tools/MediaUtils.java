package com.welmelia.picture.tools;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.welmelia.picture.config.PictureMimeType;
import com.welmelia.picture.entity.MediaExtraInfo;
import com.welmelia.picture.io.ArrayPoolProvide;

/**
 * Reads the size of a picture or a video from its file; 0 x 0 when it cannot be read.
 */
public final class MediaUtils {
    private static final int DECODE_BUFFER_SIZE = 16 * 1024;

    private MediaUtils() {
    }

    /** Size of the picture at a file path (content Uris need getVideoSize's Context and give 0 x 0 here). */
    public static MediaExtraInfo getImageSize(String path) {
        if (TextUtils.isEmpty(path) || PictureMimeType.isContent(path)) {
            return new MediaExtraInfo(0, 0);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        byte[] buffer = ArrayPoolProvide.getInstance().get(DECODE_BUFFER_SIZE);
        options.inTempStorage = buffer;
        BitmapFactory.decodeFile(path, options);
        ArrayPoolProvide.getInstance().put(buffer);
        return new MediaExtraInfo(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** Size of the video at a file path or content Uri, turned as it plays. */
    public static MediaExtraInfo getVideoSize(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return new MediaExtraInfo(0, 0);
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (PictureMimeType.isContent(path)) {
                retriever.setDataSource(context, Uri.parse(path));
            } else {
                retriever.setDataSource(path);
            }
            int width = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int height = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            int rotation = parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            if (rotation == 90 || rotation == 270) {
                return new MediaExtraInfo(height, width);
            }
            return new MediaExtraInfo(width, height);
        } catch (RuntimeException e) {
            return new MediaExtraInfo(0, 0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing left to free.
            }
        }
    }

    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
