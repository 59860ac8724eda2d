/*
 * Binding adapters that load images into AppCompatImageView from URLs, resource ids or mixed
 * values. String URLs go through GlideUtil.loadImageUrl with a corner radius converted from dp.
 * Those starting with "http", which includes https, may get a style query suffix appended, while
 * other strings are passed unchanged. Resource ids are set directly, and null or empty input
 * either returns early or falls back to a default resource, depending on the adapter. The avatar
 * adapter instead calls Glide directly with a circle crop.
 */
package com.welmelia.common.databindingadapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.ext.notNull
import com.welmelia.architecture.utils.GlideUtil
import com.welmelia.architecture.viewmodel.utils.LogUtils
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.MediaFile
import kotlin.jvm.JvmStatic

object ImageBindingAdapter {
    @JvmStatic
    @BindingAdapter(value = ["loadImageCircleUrl"])
    fun loadImageCircleUrl(
        imageView: AppCompatImageView,
        url: String?
    ) {
        // A null or empty URL leaves the view's current image in place.
        if (url.isNullOrEmpty()) {
            return
        }
        GlideUtil.loadPortraitByUrl(imageView, url, imageView.context)
    }

    @JvmStatic
    @BindingAdapter(value = ["loadImage"])
    fun loadImage(
        imageView: AppCompatImageView,
        red: Int
    ) {
        imageView.setImageResource(red)
    }


    @JvmStatic
    @BindingAdapter(
        value = arrayOf("loadImageUrl", "defaultResId", "fileStyle"),
        requireAll = false
    )
    /**
     * With requireAll false, layouts may omit attributes; defaultResId then arrives as 0 and
     * fileStyle as null.
     */
    fun loadImageUrl(
        imageView: AppCompatImageView, url: String?, defaultResId: Int, fileStyle: String?
    ) {
        if (TextUtils.isEmpty(url)) {
            // A zero id means no default, so the view keeps its current image.
            if (defaultResId != 0) {
                imageView.setImageResource(defaultResId)
            }
        } else {
            if (url!!.startsWith("http")) {
                LogUtils.debugInfo("url：$url$fileStyle")
                GlideUtil.loadImageUrl(
                    imageView,
                    if (!MediaFile.isVideoFileType(url)) {
                        "$url${fileStyle.orEmpty()}"
                    } else {
                        url
                    },
                    imageView.context, DisplayUtil.dp2Px(4f).toInt()
                )
            } else {
                GlideUtil.loadImageUrl(imageView, url,
                    imageView.context, DisplayUtil.dp2Px(4f).toInt())
            }
        }

    }

    /**
     * 加载图片圆形角
     */
    @JvmStatic
    @BindingAdapter(
        value = arrayOf("loadImageCircleUrlUniversally", "defaultResId")
    )

    fun loadImageCircleUrlUniversally(
        imageView: AppCompatImageView, url: String?, defaultResId: Int
    ) {
        // Both attributes are required here. Null and empty URLs are treated alike, falling back
        // to defaultResId when it is non-zero, and http URLs get the a3 style suffix.
        url.notNull({
            if (url!!.isEmpty()) {
                if (defaultResId != 0) {
                    imageView.setImageResource(defaultResId)
                }
            } else {
                if (url.startsWith("http")) {
                    GlideUtil.loadImageUrl(imageView,
                        "$url?x-oss-process=style/a3",
                        imageView.context,
                        DisplayUtil.dp2Px(4f).toInt()
                    )
                } else {
                    GlideUtil.loadImageUrl(imageView,
                        url,
                        imageView.context,
                        DisplayUtil.dp2Px(4f).toInt())
                }
            }
        },
            {
                if (defaultResId != 0) {
                    imageView.setImageResource(defaultResId)
                }
            })
    }

    @JvmStatic
    @BindingAdapter(
        value = ["loadGridImage"]
    )
    /**
     * Accepts an Int resource id or a String URL; null returns early and any other type is
     * ignored.
     */
    fun loadGridImage(imageView: AppCompatImageView, url: Any?) {
        when (url) {
            null -> {
                return
            }
            is Int -> {
                imageView.setImageResource(url)
            }
            is String -> {
                if (url.startsWith("http")) {
                    GlideUtil.loadImageUrl(imageView,
                        "$url?x-oss-process=style/a3",
                        imageView.context,
                        DisplayUtil.dp2Px(4f).toInt())
                } else {
                    GlideUtil.loadImageUrl(imageView,
                        url,
                        imageView.context,
                        DisplayUtil.dp2Px(4f).toInt())
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = arrayOf("loadRoundImageUrl", "fileStyle", "radius"),
        requireAll = false
    )
    /**
     * Omitted attributes arrive as a null fileStyle and a radius of 0. As in loadGridImage, only
     * Int and String values load, and the style suffix applies only to http URLs.
     */
    fun loadRoundImageUrl(imageView: AppCompatImageView, url: Any?, fileStyle: String?, radius: Int) {
        when (url) {
            null -> {
                return
            }
            is Int -> {
                imageView.setImageResource(url)
            }
            is String -> {
                if (url.startsWith("http")) {
                    GlideUtil.loadImageUrl(imageView,
                        "$url${fileStyle.orEmpty()}",
                        imageView.context,
                        DisplayUtil.dp2Px(radius.toFloat()).toInt())
                } else {
                    GlideUtil.loadImageUrl(imageView,
                        url,
                        imageView.context,
                        DisplayUtil.dp2Px(radius.toFloat()).toInt())
                }
            }
        }
    }


    /**
     * 加载网络图片作为头像
     */
    @JvmStatic
    @BindingAdapter(
        value = arrayOf("loadUserHeader")
    )
    fun loadUserHeader(
        imageView: AppCompatImageView, url: String?
    ) {

        url?.let {
            // Glide is bound to ActivityManager.context(), which must be a FragmentActivity or the
            // cast throws ClassCastException. A failed load shows the image_error drawable, and a
            // null URL leaves the view unchanged.
            Glide.with(ActivityManager.context() as FragmentActivity)
                .load(url).apply(RequestOptions().circleCrop()
                    .error(com.welmelia.architecture.R.drawable.image_error)).into(imageView)
        }


    }
}
