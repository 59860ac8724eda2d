/*
 * Writes debug logs under one default tag, with a null message logged as the text "null".
 */
package com.welmelia.architecture.viewmodel.utils

import android.util.Log

private const val TAG = "welmelia"

object LogUtils {

    @JvmStatic
    fun debugInfo(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }

    @JvmStatic
    fun debugInfo(tag: String?, msg: String?) {
        Log.d(tag ?: TAG, msg ?: "null")
    }

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg ?: "null")
    }
}

/**
 * Logs the string under the default tag unless another tag is given.
 */
fun String.logd(tag: String = TAG) {
    Log.d(tag, this)
}
