/*
 * Binds vote progress, media grids and images for circle screens as data binding adapters. Images
 * load through Glide, either directly or through GlideUtil. A tap on the media grid opens either
 * the video player or the preview screen, using activities held by ActivityManager. Null or empty
 * inputs leave the view alone or switch it to a hidden or default state, depending on the adapter.
 */
package com.welmelia.circle.bindingadapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.utils.GlideUtil
import com.welmelia.circle.R
import com.welmelia.common.picturepreview.MediaPreviewActivity
import com.welmelia.common.picturepreview.bean.MediaBean
import com.welmelia.common.widget.RadiusImageView
import com.welmelia.common.widget.circle.MultiImageView
import com.welmelia.picture.PictureSelector
import com.yuyh.library.imgsel.utils.DisplayUtils

object CircleViewBinding {

    @BindingAdapter("bindVoteProgress")
    @JvmStatic
    fun bindVoteProgress(progressBar: ProgressBar, percent: String?) {
        percent?.run {
            progressBar.progress = this.toDouble().toInt()
        }
    }

    @BindingAdapter("bindCircleMultiPicture", "contentType", requireAll = true)
    @JvmStatic
    fun bindCircleMultiPicture(multiImageView: MultiImageView, list: ArrayList<String>?, contentType: Int) {
        list?.run {
            multiImageView.setList(this)
            multiImageView.setOnItemClickListener { _, i ->
                if (contentType == 2) {//视频
                    PictureSelector.create(ActivityManager.context() as Activity)
                        .themeStyle(R.style.picture_default_style)
                        .externalPictureVideo(list.first(), false)
                } else {
                    // Other content types pass the full list and the tapped index i to
                    // MediaPreviewActivity as a parcelable under the "media" key, so the preview
                    // opens on the tapped item.
                    val bean = MediaBean(
                        list = this, position = i
                    )
                    val activity = ActivityManager.context()
                    val intent = Intent(
                        ActivityManager.getInstance().getLastActivityFromStack(),
                        MediaPreviewActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putParcelable("media", bean)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
        }
    }

    @BindingAdapter("bindVoteImage")
    @JvmStatic
    fun bindVoteImage(imageView: AppCompatImageView, url: String?) {
        // A null or empty URL hides the view and stops here.
        if (url.isNullOrEmpty()) {
            imageView.visibility = View.GONE
            return
        }else{
            // A fixed processing suffix is appended to the URL, and a radius of 4dp, converted to
            // pixels, is passed along with it.
            GlideUtil.loadImageUrl(imageView,url+"?x-oss-process=style/a3",
                imageView.context,DisplayUtils.dip2px(imageView.context,4F))
        }
    }

    @BindingAdapter("bindTopicUserHeader")
    @JvmStatic
    fun bindTopicUserHeader(imageView: AppCompatImageView, url: String?) {
        // Null or empty URLs and failed loads both show the default header, and loaded images are
        // cropped to a circle.
        if (url.isNullOrEmpty()) {
            imageView.setImageResource(R.mipmap.common_header_default)
        } else {
            Glide.with(imageView.context).load(url)
                .apply(RequestOptions().circleCrop().error(R.mipmap.common_header_default))
                .into(imageView)
        }
    }

    @BindingAdapter("bindCircleImage")
    @JvmStatic
    fun bindCircleImage(imageView: RadiusImageView, id: Int) {
        // Loads a local resource id, center-cropped with 20-pixel rounded corners.
        Glide.with(imageView).load(id)
            .apply(RequestOptions().transform(RoundedCorners(20)))
            .transform(CenterCrop(), RoundedCorners(20))
            .into(imageView)
    }
}
