package com.welmelia.webview.nativeaction

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.utils.ResourcesUtil

interface NativeActionStrategy {

    fun takeNativeAction(params: String?)

    fun name(): String
}

/**
 * Shows the string [resId] as a short toast over the top activity. Callable from any thread: the
 * toast is posted to the main thread.
 */
internal fun postToast(resId: Int) {
    Handler(Looper.getMainLooper()).post {
        Toast.makeText(
            ActivityManager.context(),
            ResourcesUtil.getString(ActivityManager.context(), resId),
            Toast.LENGTH_SHORT
        ).show()
    }
}
