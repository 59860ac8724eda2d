/*
 * Handles "downImg": on an IO coroutine it parses ShareParams, saves imgUrl and then each imgList
 * entry to the photo album, and toasts success or failure on the main thread.
 */
package com.welmelia.webview.nativeaction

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

class DownloadImageStrategy : NativeActionStrategy {
    override fun takeNativeAction(params: String?) {
        params?.let {
            val scopeIO = CoroutineScope(Dispatchers.IO)
            // Any exception stops the remaining saves and shows the failure toast. Images already
            // saved stay saved.
            scopeIO.launch {
                try {
                    val shareParams = Gson().fromJson(it, ShareParams::class.java)
                    shareParams?.imgUrl?.let { it1 -> uploadImage(it1) }
                    shareParams?.imgList?.forEach { it1 ->
                        uploadImage(it1)
                    }
                    postToast(R.string.save_success)
                } catch (e: Exception) {
                    e.printStackTrace()
                    postToast(R.string.common_save_failure)
                }
            }.start()
        }
    }

    /**
     * Blocks the IO thread until Glide loads the bitmap from the URL with
     * "?x-oss-process=style/icon" appended, so "a/b.png" becomes
     * "a/b.png?x-oss-process=style/icon". The file name is the current millis followed by
     * "zb.png".
     */
    private fun uploadImage(url: String) {
        val cachePath = (ActivityManager.context().cacheDir).toString()
        val submit = Glide.with(ActivityManager.context()).asBitmap()
            .load("$url?x-oss-process=style/icon").submit()
        val get = submit.get()
        val file = File(cachePath + File.separator + "${System.currentTimeMillis()}" + "zb.png")
        get.updatePhotoAlbum(file, ActivityManager.instance.getLastActivityFromStack())
    }

    override fun name(): String {
        return "downImg"
    }
}
