/*
 * Data-binding adapters that load pictures into AppCompatImageView through GlideUtil. Each adapter
 * picks one URL from the bound response and does nothing when that response is null, so the view
 * keeps whatever it showed before. The two job adapters share one rule for choosing between the
 * item's own image and its shop image.
 */
package com.welmelia.home.bindignadapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.welmelia.architecture.utils.GlideUtil
import com.welmelia.common.model.response.LocalInformationResponse
import com.welmelia.common.model.response.PartJobResponse
import com.welmelia.common.model.response.SearchPartJobResponse
import com.welmelia.common.utils.DisplayUtil

object HomeImageBinding {

    @JvmStatic
    @BindingAdapter("bindPartJobHeader")
    fun bindPartJobHeader(iv: AppCompatImageView, data: PartJobResponse?) {
        data?.let {
            // A shopId of exactly 0 selects imgUrl. Any other value, such as 12, selects shopLog,
            // even if shopLog is null.
            val url = if (it.shopId == 0L) it.imgUrl else it.shopLog
            GlideUtil.loadPortraitByUrl(iv, url, iv.context)
        }
    }

    @JvmStatic
    @BindingAdapter("bindSearchPartJobHeader")
    fun bindSearchPartJobHeader(iv: AppCompatImageView, data: SearchPartJobResponse?) {
        data?.let {
            // This is the same choice as the part-job header, applied to a search result.
            val url = if (it.shopId == 0L) it.imgUrl else it.shopLog
            GlideUtil.loadPortraitByUrl(iv, url, iv.context)
        }
    }

    @JvmStatic
    @BindingAdapter("bindSingleInformationPicture")
    fun bindSingleInformationPicture(
        imageView: AppCompatImageView,
        data: LocalInformationResponse?
    ) {
        data?.let {
            // For video items the first video URL is used as the picture. A null or empty list
            // gives no URL, so the error picture shows.
            val url = if (it.isVideo == 1) {
                it.videoUrlList?.firstOrNull()
            } else {
                it.imgUrls?.firstOrNull()
            }
            // The URL may be null here, and the call still runs.
            GlideUtil.loadImageUrl(
                imageView, url, imageView.context, DisplayUtil.dp2Px(4f).toInt()
            )
        }
    }
}
