package com.welmelia.picture;

import android.app.Activity;
import android.content.Intent;

import com.welmelia.picture.config.PictureConfig;
import com.welmelia.picture.config.PictureMimeType;
import com.welmelia.picture.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the picker: PictureSelector.create(activity) then openGallery(...) (or the preview
 * calls after themeStyle(...)); the chosen items come back in the result Intent, read with
 * obtainMultipleResult.
 */
public final class PictureSelector {
    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** A gallery pick of the given kind (PictureMimeType.ofAll/ofImage/ofVideo/ofAudio). */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    /** Starts a preview (externalPictureVideo, openExternalPreview) in the given theme. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, PictureMimeType.ofImage()).themeStyle(themeStyleId);
    }

    /** The items chosen in the picker, or an empty list when the Intent holds none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        if (data != null) {
            ArrayList<LocalMedia> result = data.getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
            if (result != null) {
                return result;
            }
        }
        return new ArrayList<>();
    }

    Activity getActivity() {
        return activity.get();
    }
}
