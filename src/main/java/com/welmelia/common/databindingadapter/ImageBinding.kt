/*
 * Visibility follows the URL: the view is VISIBLE only when the URL is non-null and
 * MediaFile.isVideoFileType accepts it. It is GONE for a null URL or any other file type.
 */
package com.welmelia.common.databindingadapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.welmelia.architecture.ext.notNull
import com.welmelia.common.utils.MediaFile
import kotlin.jvm.JvmStatic

/**
 * @Description 视频文件时显示播放按钮
 */
object ImageBinding {

    @JvmStatic
    @BindingAdapter("showVideoPlay")
    fun showVideoPlay(imageView: AppCompatImageView, url: String?) {
        url.notNull({
            if (MediaFile.isVideoFileType(url!!)) {
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.GONE
            }
        }, {
            imageView.visibility = View.GONE
        })
    }
}
