/*
 * Loads images into ImageViews through Glide: by url with optional rounded corners, or cropped to
 * a circle from a url or a resource.
 */
package com.welmelia.architecture.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welmelia.architecture.R

object GlideUtil {

    /**
     * Loads url into iv, with corners of radiusPx pixels (0: none).
     */
    @JvmStatic
    fun loadImageUrl(iv: ImageView, url: String?, context: Context, radiusPx: Int) {
        // The error drawable is shown when loading fails.
        var options = RequestOptions().error(R.drawable.image_error)
        if (radiusPx > 0) {
            // The rounding transform is added only for a positive radius, so 0 or a negative value
            // leaves the corners square.
            options = options.transform(GlideRoundTransform(context, radiusPx))
        }
        Glide.with(context).load(url).apply(options).into(iv)
    }

    /**
     * Loads a portrait cut to a circle.
     */
    @JvmStatic
    fun loadPortraitByUrl(iv: ImageView, url: String?, context: Context) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().error(R.drawable.image_error)).into(iv)
    }

    @JvmStatic
    fun loadResImageByCircle(iv: ImageView, resId: Int, context: Context) {
        // No error drawable is set here, unlike the url loaders.
        Glide.with(context).load(resId).apply(RequestOptions.circleCropTransform()).into(iv)
    }
}
