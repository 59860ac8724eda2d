package com.welmelia.picture.tools;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.welmelia.picture.config.PictureSelectionConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files the camera app writes into: a new file in the app's own Pictures (or Movies) folder, handed
 * to the camera as a content Uri of PictureFileProvider. The file's path is kept in
 * config.cameraPath so the result can be read back from it.
 */
public final class CameraFileUtils {
    private CameraFileUtils() {
    }

    public static String getAuthority(Context context) {
        return context.getPackageName() + ".picture.fileprovider";
    }

    public static Uri createCameraOutImageUri(Context context, PictureSelectionConfig config) {
        return createOutUri(context, config, Environment.DIRECTORY_PICTURES, "IMG_", ".jpg");
    }

    public static Uri createCameraOutVideoUri(Context context, PictureSelectionConfig config) {
        return createOutUri(context, config, Environment.DIRECTORY_MOVIES, "VID_", ".mp4");
    }

    private static Uri createOutUri(Context context, PictureSelectionConfig config, String type,
                                    String prefix, String suffix) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = prefix + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date()) + suffix;
        File file = new File(dir, name);
        try {
            Uri uri = FileProvider.getUriForFile(context, getAuthority(context), file);
            config.cameraPath = file.getAbsolutePath();
            return uri;
        } catch (IllegalArgumentException e) {
            // The folder is not one the provider shares.
            return null;
        }
    }
}
