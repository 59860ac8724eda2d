/*
 * Saves an image named in JSON ShareParams to the photo album. The image is loaded as a bitmap
 * through Glide on an IO coroutine, then written with updatePhotoAlbum, and the outcome is
 * reported with a toast.
 */
package com.welmelia.webview.nativeaction

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.model.bean.ShareParams
import com.welmelia.common.utils.updatePhotoAlbum
import com.welmelia.webview.R

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SaveFileStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        params ?: return

        val gson = Gson()
        val shareParam = gson.fromJson(params, ShareParams::class.java)
        // Without an imgUrl nothing is launched and no toast appears.
        val path = shareParam.imgUrl ?: return
        CoroutineScope(Dispatchers.IO).launch {

            try {
                val executor = Glide.with(ActivityManager.context() as FragmentActivity).asBitmap()

                // submit().get() blocks until Glide finishes, which is why this runs on
                // Dispatchers.IO. A fixed query suffix is appended to the URL.
                val bitmap =
                    executor.load("$path?x-oss-process=style/icon")
                        .submit()
                        .get()

                // The cache file is named from the current millisecond time, so repeated saves get
                // distinct names.
                bitmap.updatePhotoAlbum(
                    File("${ActivityManager.context().cacheDir}${File.separator}${System.currentTimeMillis()}zb.png"),
                    ActivityManager.context() as Context
                )

                // The toast is posted to the main thread.
                postToast(R.string.save_success)
            } catch (e: Exception) {
                e.printStackTrace()
                postToast(R.string.common_save_failure)
            }
        }.start()

    }

    override fun name(): String {
        return "saveFile"
    }
}
