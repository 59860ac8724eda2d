/*
 * Resolves the app-specific external Pictures directory as the photo cache path;
 * getExternalFilesDir returns null when storage is unavailable, so !! then throws.
 */
package com.welmelia.architecture.oss

import android.content.Context
import android.os.Environment

object PathManager {
    //存储图片缓存目录
    fun photoPath(context: Context): String {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
    }
}
