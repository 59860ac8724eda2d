package com.welmelia.picture.style;

import com.welmelia.picture.R;

/**
 * Window animations of the picker's activities.
 */
public class PictureWindowAnimationStyle {
    public int activityEnterAnimation = R.anim.picture_anim_fade_in;
    public int activityExitAnimation = R.anim.picture_anim_fade_out;
}
