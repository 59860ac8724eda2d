// Stand-in for the image selector's com.yuyh.library.imgsel.utils.DisplayUtils (library not served):
// dp to px.
package com.yuyh.library.imgsel.utils;

import android.content.Context;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
