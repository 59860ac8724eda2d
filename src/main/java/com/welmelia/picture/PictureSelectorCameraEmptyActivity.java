/*
 * Takes a single picture, or a video when the pick is ofVideo, through the system camera app, then
 * closes. onCreate asks for CAMERA only when the app declares it and has not been granted it.
 * startCamera sends the capture Intent with a CameraFileUtils output Uri. onActivityResult finds
 * the written file only through config.cameraPath, measures it with MediaUtils and returns it as a
 * one-item list. Every failure path ends in cancel, which returns RESULT_CANCELED with no data, so
 * obtainMultipleResult gives the caller an empty list.
 */
package com.welmelia.picture;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.welmelia.picture.config.PictureConfig;
import com.welmelia.picture.config.PictureMimeType;
import com.welmelia.picture.entity.LocalMedia;
import com.welmelia.picture.entity.MediaExtraInfo;
import com.welmelia.picture.tools.CameraFileUtils;
import com.welmelia.picture.tools.MediaUtils;
import com.welmelia.picture.tools.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * A screen with nothing of its own: it has the system camera app take a picture (or a video when
 * the pick is ofVideo) into a file of CameraFileUtils and returns that file as a one-item LocalMedia
 * list, read with PictureSelector.obtainMultipleResult.
 */
public class PictureSelectorCameraEmptyActivity extends PictureBaseActivity {
    private static final int REQUEST_CAMERA_PERMISSION = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, for example when the system recreates this screen while the camera app
        // is in front, the camera is not started again. The pending result still arrives in
        // onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        if (cameraPermissionMissing()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        } else {
            startCamera();
        }
    }

    /**
     * An app that declares CAMERA must hold it before another app's camera may work for it.
     */
    private boolean cameraPermissionMissing() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PERMISSIONS);
            // An app that declares no permissions has a null requestedPermissions array, which
            // counts here as not declaring CAMERA.
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (Manifest.permission.CAMERA.equals(permission)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // Our own package is always there.
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        // Only CAMERA was requested, so grantResults[0] is its answer. An empty array, as from an
        // interrupted request, cancels.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            ToastUtils.s(this, getString(R.string.picture_camera));
            cancel();
        }
    }

    private boolean isVideo() {
        return config.chooseMode == PictureMimeType.ofVideo();
    }

    private void startCamera() {
        Intent intent = new Intent(isVideo() ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE);
        // A null Uri means no output file could be made. The screen cancels before any camera app
        // opens.
        Uri out = isVideo() ? CameraFileUtils.createCameraOutVideoUri(this, config)
                : CameraFileUtils.createCameraOutImageUri(this, config);
        if (out == null) {
            ToastUtils.s(this, getString(R.string.picture_camera_error));
            cancel();
            return;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        // Lets the camera app write the output Uri, and read it too, even though it does not hold
        // permission for it.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // This extra is sent only when config.isCameraAroundState is set. A camera app may follow
        // or ignore it.
        if (config.isCameraAroundState) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        if (isVideo()) {
            intent.putExtra("android.intent.extra.quickCapture", config.isQuickCapture);
            // MediaStore reads the duration limit in seconds, and the video quality as 0 for low
            // or 1 for high.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, config.recordVideoSecond);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, config.videoQuality);
        }
        try {
            startActivityForResult(intent, PictureConfig.REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            ToastUtils.s(this, getString(R.string.picture_camera_error));
            cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PictureConfig.REQUEST_CAMERA) {
            return;
        }
        // File.length() returns 0 for a missing file as well as an empty one. So this single check
        // turns away a cancel, a failed write or an unset path.
        File file = config.cameraPath == null ? null : new File(config.cameraPath);
        if (resultCode != RESULT_OK || file == null || file.length() == 0) {
            // A cancelled capture leaves an empty file behind.
            if (file != null) {
                file.delete();
            }
            cancel();
            return;
        }
        LocalMedia media = new LocalMedia();
        // The path and the real path are the same absolute file path, because the capture went
        // straight to this file.
        media.setPath(file.getAbsolutePath());
        media.setRealPath(file.getAbsolutePath());
        // The MIME type and kind are fixed from the pick mode rather than read from the file.
        media.setMimeType(isVideo() ? PictureMimeType.MIME_TYPE_VIDEO : PictureMimeType.MIME_TYPE_IMAGE);
        media.setChooseModel(isVideo() ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
        MediaExtraInfo size = isVideo() ? MediaUtils.getVideoSize(this, file.getAbsolutePath())
                : MediaUtils.getImageSize(file.getAbsolutePath());
        media.setWidth(size.getWidth());
        media.setHeight(size.getHeight());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
        setResult(RESULT_OK, intent);
        // Leaves without a custom transition, unlike the gallery's onComplete.
        finish();
    }

    private void cancel() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
