// Stand-in for the image selector's com.yuyh.library.imgsel.common.ImageLoader (library not served):
// how the selector loads a picture into an ImageView.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Context context, String path, ImageView imageView);
}
