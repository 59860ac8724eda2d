/*
 * Collects the options for one gallery pick or one preview through chained setters, each writing
 * one field of the config made in the constructor and returning the same model so calls can be
 * strung together. A final call then starts a screen: forResult opens PictureSelectorActivity for
 * a result, while externalPictureVideo and openExternalPreview start the player or the preview
 * screen with their inputs as Intent extras. Each final call first asks PictureSelector for its
 * Activity and does nothing when it is gone, so the setters must come before it.
 */
package com.welmelia.picture;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.welmelia.picture.config.PictureConfig;
import com.welmelia.picture.config.PictureSelectionConfig;
import com.welmelia.picture.engine.ImageEngine;
import com.welmelia.picture.entity.LocalMedia;
import com.welmelia.picture.style.PictureParameterStyle;
import com.welmelia.picture.style.PictureSelectorUIStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one pick or preview, written into a fresh PictureSelectionConfig.
 */
public class PictureSelectionModel {
    /**
     * The selector holds the Activity only weakly, so getActivity() can return null once that
     * Activity has been collected.
     */
    private final PictureSelector selector;
    private final PictureSelectionConfig config;

    /**
     * Package-private, so callers get a model from PictureSelector.openGallery or themeStyle.
     * Those pass the kind of media, which is PictureMimeType.ofImage() for a preview.
     */
    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        config = PictureSelectionConfig.getCleanInstance();
        config.chooseMode = chooseMode;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        config.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        config.style = style;
        return this;
    }

    public PictureSelectionModel setPictureUIStyle(PictureSelectorUIStyle uiStyle) {
        config.uiStyle = uiStyle;
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int requestedOrientation) {
        config.requestedOrientation = requestedOrientation;
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean isNotPreviewDownload) {
        config.isNotPreviewDownload = isNotPreviewDownload;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        config.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        config.isWeChatStyle = isWeChatStyle;
        return this;
    }

    /** Tapping a video in the gallery plays it (else it is ticked like a picture). */
    public PictureSelectionModel isPreviewVideo(boolean isPreviewVideo) {
        config.isPreviewVideo = isPreviewVideo;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        config.isCamera = isCamera;
        return this;
    }

    /** Tapping an audio item in the gallery plays it. */
    public PictureSelectionModel isEnablePreviewAudio(boolean isEnablePreviewAudio) {
        config.isEnablePreviewAudio = isEnablePreviewAudio;
        return this;
    }

    /** Items already chosen: the gallery opens with them ticked, and they count towards the maximum. */
    public PictureSelectionModel selectionData(List<LocalMedia> selection) {
        // Copies the list, so later changes to the caller's list leave the selection alone. A null
        // list becomes an empty one, so the gallery's addAll always gets a list.
        config.selectionMedias = selection == null ? new ArrayList<>() : new ArrayList<>(selection);
        return this;
    }

    /**
     * Starts the gallery through the Activity Result API. The Intent carries no options, because
     * the gallery reads them from its config and not from extras. A missing Activity or launcher
     * is ignored and raises no error.
     */
    public void forResult(ActivityResultLauncher<Intent> launcher) {
        Activity activity = selector.getActivity();
        if (activity == null || launcher == null) {
            return;
        }
        launcher.launch(new Intent(activity, PictureSelectorActivity.class));
        // The gallery slides in with the enter animation from the static windowAnimationStyle
        // while the caller fades out.
        activity.overridePendingTransition(PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation,
                R.anim.picture_anim_fade_out);
    }

    /**
     * Does the same as the launcher variant through the older startActivityForResult. The result
     * arrives in the caller's onActivityResult with this requestCode, for example
     * PictureConfig.CHOOSE_REQUEST (188).
     */
    public void forResult(int requestCode) {
        Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivityForResult(new Intent(activity, PictureSelectorActivity.class), requestCode);
        activity.overridePendingTransition(PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation,
                R.anim.picture_anim_fade_out);
    }

    /**
     * Plays one video full screen. isLocal tells a path on this device (a file or a content Uri)
     * from a web address.
     */
    public void externalPictureVideo(String path, boolean isLocal) {
        Activity activity = selector.getActivity();
        // A null path stops here, so the player never starts without a video path.
        if (activity == null || path == null) {
            return;
        }
        Intent intent = new Intent(activity, PictureVideoPlayActivity.class);
        intent.putExtra(PictureConfig.EXTRA_VIDEO_PATH, path);
        intent.putExtra(PictureVideoPlayActivity.EXTRA_IS_LOCAL, isLocal);
        activity.startActivity(intent);
    }

    /**
     * Shows the list's pictures full screen from position on; its delete button (when the style
     * shows it) broadcasts the deleted position.
     */
    public void openExternalPreview(int position, List<LocalMedia> list) {
        Activity activity = selector.getActivity();
        if (activity == null || list == null || list.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, PictureExternalPreviewActivity.class);
        // putParcelableArrayListExtra needs an ArrayList, so any List is copied into one.
        intent.putParcelableArrayListExtra(PictureConfig.EXTRA_PREVIEW_SELECT_LIST, new ArrayList<>(list));
        intent.putExtra(PictureConfig.EXTRA_POSITION, position);
        // The extra is true only when a style was set and its
        // pictureExternalPreviewGonePreviewDelete flag is on. With no style the preview gets
        // false.
        intent.putExtra(PictureConfig.EXTRA_PREVIEW_DELETE,
                config.style != null && config.style.pictureExternalPreviewGonePreviewDelete);
        activity.startActivity(intent);
        activity.overridePendingTransition(PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation,
                R.anim.picture_anim_fade_out);
    }
}
