/*
 * Plain public fields that start at 0. ofNewStyle fills every one: the first five with colour ints
 * and the last four with drawable resource ids.
 */
package com.welmelia.picture.style;

import android.graphics.Color;

import com.welmelia.picture.R;

/**
 * Colours and drawables of the gallery screen.
 */
public class PictureSelectorUIStyle {
    public int statusBarBackgroundColor;
    public int titleBarBackgroundColor;
    public int titleTextColor;
    public int containerBackgroundColor;
    public int completeTextColor;
    public int completeBackground;
    public int unCompleteBackground;
    public int checkedStyle;
    public int leftBackIcon;

    /**
     * The dark gallery: dark bars and grid, white titles, a green send button.
     */
    public static PictureSelectorUIStyle ofNewStyle() {
        // Each call builds a new instance, so a caller can change its copy without touching the
        // one another screen got.
        PictureSelectorUIStyle style = new PictureSelectorUIStyle();
        style.statusBarBackgroundColor = Color.parseColor("#393a3e");
        style.titleBarBackgroundColor = Color.parseColor("#393a3e");
        style.titleTextColor = Color.WHITE;
        style.containerBackgroundColor = Color.parseColor("#1e1e1e");
        style.completeTextColor = Color.WHITE;
        style.completeBackground = R.drawable.picture_send_button_bg;
        style.unCompleteBackground = R.drawable.picture_send_button_default_bg;
        style.checkedStyle = R.drawable.picture_wechat_num_selector;
        style.leftBackIcon = R.drawable.picture_icon_back;
        return style;
    }
}
