package com.welmelia.picture;

/**
 * The camera of PictureSelectionConfig.isUseCustomCamera. The app has no camera screen of its own,
 * so the system camera app takes the picture, as in PictureSelectorCameraEmptyActivity.
 */
public class PictureCustomCameraActivity extends PictureSelectorCameraEmptyActivity {
}
