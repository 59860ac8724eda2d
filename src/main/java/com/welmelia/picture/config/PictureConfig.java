package com.welmelia.picture.config;

/**
 * Intent keys and request codes shared by the picker's activities and its callers.
 */
public final class PictureConfig {
    /** The chosen LocalMedia list in a result Intent (read by PictureSelector.obtainMultipleResult). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    public static final String EXTRA_PREVIEW_SELECT_LIST = "previewSelectList";
    public static final String EXTRA_POSITION = "position";
    public static final String EXTRA_VIDEO_PATH = "videoPath";
    public static final String EXTRA_PREVIEW_DELETE = "previewDelete";
    /** Sent through BroadcastManager with the "position" extra when the preview deletes an item. */
    public static final String ACTION_DELETE_PREVIEW_POSITION = "com.luck.picture.lib.action.delete_preview_position";
    public static final int REQUEST_CAMERA = 909;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
