/*
 * Builds a MediaStore selection from chooseMode, queries the shared Files table once and turns
 * each row into a LocalMedia through toMedia. loadAll runs the query on the calling thread, and an
 * unavailable provider gives an empty list.
 */
package com.welmelia.picture.model;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.welmelia.picture.config.PictureMimeType;
import com.welmelia.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures, videos or audio (as chooseMode asks) from MediaStore, newest first.
 */
public class LocalMediaLoader {
    /**
     * One table holds all kinds; the MEDIA_TYPE condition built in loadAll keeps only the wanted
     * ones.
     */
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * toMedia reads columns by their place in this array, so PROJECTION[6] must stay MEDIA_TYPE
     * and so on; reordering it changes which value each setter gets.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,
            MediaStore.MediaColumns.HEIGHT,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Files.FileColumns.MEDIA_TYPE
    };

    private final Context context;
    private final int chooseMode;

    public LocalMediaLoader(Context context, int chooseMode) {
        // Keeps only the application Context, so the loader holds no screen alive.
        this.context = context.getApplicationContext();
        this.chooseMode = chooseMode;
    }

    public List<LocalMedia> loadAll() {
        List<LocalMedia> result = new ArrayList<>();
        String[] types = mediaTypes();
        // Example for ofAll: mediaTypes gives two values, so the loop builds "_size>0 AND
        // (media_type=? OR media_type=?)" and each ? is bound to types in order. The size test
        // drops empty files.
        StringBuilder selection = new StringBuilder(MediaStore.MediaColumns.SIZE + ">0 AND (");
        for (int i = 0; i < types.length; i++) {
            selection.append(i == 0 ? "" : " OR ").append(MediaStore.Files.FileColumns.MEDIA_TYPE).append("=?");
        }
        selection.append(")");
        // try-with-resources closes the cursor on every path, including the early return.
        try (Cursor cursor = context.getContentResolver().query(QUERY_URI, PROJECTION, selection.toString(), types,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC")) {
            if (cursor == null) {
                return result;
            }
            while (cursor.moveToNext()) {
                result.add(toMedia(cursor));
            }
        }
        return result;
    }

    /**
     * Any chooseMode that is not image, video or audio, ofAll among them, asks for images and
     * videos.
     */
    private String[] mediaTypes() {
        if (chooseMode == PictureMimeType.ofImage()) {
            return new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)};
        } else if (chooseMode == PictureMimeType.ofVideo()) {
            return new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
        } else if (chooseMode == PictureMimeType.ofAudio()) {
            return new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO)};
        }
        return new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
    }

    private LocalMedia toMedia(Cursor cursor) {
        LocalMedia media = new LocalMedia();
        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor lacks a projected
        // column.
        long id = cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION[0]));
        String data = cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[1]));
        String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(PROJECTION[2]));
        int mediaType = cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[6]));
        // The row's own MEDIA_TYPE picks both the content Uri table and the kind; any other type
        // is treated as an image.
        Uri base;
        if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
            base = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            media.setChooseModel(PictureMimeType.ofVideo());
        } else if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO) {
            base = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            media.setChooseModel(PictureMimeType.ofAudio());
        } else {
            base = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            media.setChooseModel(PictureMimeType.ofImage());
        }
        media.setId(id);
        // From Android Q on, apps read shared media through its content Uri, not its file path.
        media.setPath(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? ContentUris.withAppendedId(base, id).toString() : data);
        // realPath keeps the DATA path on every version, so it stays a file path even where path
        // is a Uri.
        media.setRealPath(data);
        media.setMimeType(mimeType);
        media.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[3])));
        media.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow(PROJECTION[4])));
        media.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(PROJECTION[5])));
        return media;
    }
}
