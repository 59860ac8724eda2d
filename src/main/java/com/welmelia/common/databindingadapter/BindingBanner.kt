/*
 * Data binding adapter that fills a Banner from a list of advert responses. It builds one image
 * URL per advert, sets a dot indicator, creates an ImageView for each page and routes page clicks
 * back to the callback with the matching advert, then starts auto-play. A null or empty list hides
 * the banner instead.
 */
package com.welmelia.common.databindingadapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.welmelia.architecture.utils.GlideUtil
import com.welmelia.common.bridge.callback.BannerCallback
import com.welmelia.common.model.response.AdvertiseResponse
import com.to.aboomy.banner.Banner
import com.to.aboomy.banner.IndicatorView
import com.zb.common.R
import kotlin.jvm.JvmStatic

object BindingBanner {

    @JvmStatic
    @BindingAdapter("bindingBanner", "bindBannerCallback")
    fun bindingBanner(
        banner: Banner,
        list: List<AdvertiseResponse>?,
        bindBannerCallback: BannerCallback?
    ) {
        if (list == null) {
            banner.visibility = View.GONE
            return
        }
        if (list.isEmpty()) {
            banner.visibility = View.GONE
            return
        }
        val urls = mutableListOf<String>()
        list.forEach {
            // URLs are added in list order, so a page position indexes the same advert in list;
            // e.g. fileUrl "a.jpg" becomes "a.jpg?x-oss-process=style/a1".
            urls.add(it.fileUrl + "?x-oss-process=style/a1")
        }
        banner.setIndicator(
            IndicatorView(banner.context).apply {
                setIndicatorColor(ContextCompat.getColor(banner.context, R.color.half_white_transparent))
                setIndicatorSelectorColor(Color.WHITE)
            }
        ).setHolderCreator { context, position, item ->
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.FIT_XY
            val view: View = imageView
            view.also {
                Glide.with(it).load(item).into(imageView)
                GlideUtil.loadImageUrl(imageView, item.toString(), context, 0)
                // The callback is optional; when it is null the click does nothing.
                it.setOnClickListener {
                    bindBannerCallback?.bannerCallback(list[position])
                }
            }

        }.setPages(urls)
        banner.setAutoPlay(true)
        banner.visibility = View.VISIBLE
    }
}
