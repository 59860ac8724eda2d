package com.welmelia.architecture.oss

import android.content.Context
import android.text.TextUtils
import android.util.Log
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

class LuBanManager {

    interface OnPictureCompressListener {
        fun onCompressSuccess(files: ArrayList<File>)
        fun onCompressFailed(why: String)
    }

    companion object {
        @JvmField
        val instant = LuBanManager()

        @JvmStatic
        fun getInstant() = instant

        /**
         * Empty paths and names ending in ".gif" in any case, such as "A.GIF", give false;
         * Locale.ROOT keeps lowercasing independent of device language.
         */
        private fun isNotGif(path: String): Boolean {
            return !TextUtils.isEmpty(path) && !path.lowercase(Locale.ROOT).endsWith(".gif")
        }
    }

    //图片压缩
    fun compressPicture(context: Context, paths: ArrayList<String>, onCompressListener: OnPictureCompressListener) {
        // An empty list returns without calling the listener.
        if (paths.isEmpty()) return
        val mList = arrayListOf<File>()
        try {
            val photoPath: String = PathManager.photoPath(context)
            val file = File(photoPath)
            if (!file.exists()) {
                file.mkdirs()
            }
            if (file.exists()) {
                Luban.with(context)
                        .load(paths)
                        .ignoreBy(100)
                        .setTargetDir(photoPath)
                        .filter { path -> isNotGif(path = path) }//不压缩GIF图片
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            override fun onSuccess(file: File?) {
                                mList.add(file!!)
                                // Success fires once, after one result per input path has arrived;
                                // onError reports failures separately.
                                if (mList.size == paths.size) {
                                    onCompressListener.onCompressSuccess(mList)
                                }
                            }

                            override fun onError(e: Throwable?) {
                                onCompressListener.onCompressFailed("图片处理失败，请重新选择！")
                            }
                        }).launch()
            }
        } catch (exception: Exception) {
            // Exceptions during setup are only logged, and the listener is not called.
            Log.i("压缩图片：", exception.toString())
        }
    }

}
