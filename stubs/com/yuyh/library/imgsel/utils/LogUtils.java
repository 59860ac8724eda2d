// Stand-in for the image selector's com.yuyh.library.imgsel.utils.LogUtils (library not served):
// debug logging.
package com.yuyh.library.imgsel.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "ImgSel";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debugInfo(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
