package com.welmelia.picture.engine;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a picture (a file path, a content Uri string or a URL) into an ImageView for the picker.
 */
public interface ImageEngine {
    void loadImage(Context context, String url, ImageView imageView);
}
