package com.welmelia.picture.config;

import android.content.pm.ActivityInfo;

import com.welmelia.picture.engine.ImageEngine;
import com.welmelia.picture.entity.LocalMedia;
import com.welmelia.picture.style.PictureParameterStyle;
import com.welmelia.picture.style.PictureSelectorUIStyle;
import com.welmelia.picture.style.PictureWindowAnimationStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of the current pick, shared by PictureSelectionModel (which writes them) and the
 * picker's activities (which read them). A new pick starts from a fresh instance.
 */
public final class PictureSelectionConfig {
    public static PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();

    private static PictureSelectionConfig instance;

    public int chooseMode = PictureMimeType.ofAll();
    /** The most items one pick may hold (the callers' grids take 9). */
    public int maxSelectNum = 9;
    public int themeStyleId;
    public int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public boolean isWeChatStyle;
    public boolean isPreviewVideo;
    public boolean isCamera;
    public boolean isEnablePreviewAudio;
    public boolean isNotPreviewDownload;
    public boolean isUseCustomCamera;
    /** Asks the camera app for the front camera. */
    public boolean isCameraAroundState;
    /** The pick is a camera-only one (no gallery behind it). */
    public boolean camera;
    public boolean isQuickCapture = true;
    /** Longest video the camera records, in seconds. */
    public int recordVideoSecond = 60;
    public int videoQuality = 1;
    /** Plays a click when an item is ticked. */
    public boolean openClickSound;
    /** The file the camera writes into, set by CameraFileUtils. */
    public String cameraPath;
    public ImageEngine imageEngine;
    public PictureParameterStyle style;
    public PictureSelectorUIStyle uiStyle;
    public List<LocalMedia> selectionMedias = new ArrayList<>();

    public static PictureSelectionConfig getInstance() {
        if (instance == null) {
            instance = new PictureSelectionConfig();
        }
        return instance;
    }

    /**
     * Starts a new pick; a config another class still holds keeps its own values.
     */
    public static PictureSelectionConfig getCleanInstance() {
        instance = new PictureSelectionConfig();
        return instance;
    }

    public static void destroy() {
        instance = null;
    }
}
