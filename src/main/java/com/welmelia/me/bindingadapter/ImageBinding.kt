/*
 * Two data-binding adapters fill image views: one loads a user's portrait through GlideUtil, or a
 * bundled default drawn as a circle, and one decodes a Base64 string into a bitmap.
 */
package com.welmelia.me.bindingadapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.welmelia.architecture.utils.GlideUtil
import com.welmelia.common.utils.base64ToBitmap
import com.welmelia.me.R

object ImageBinding {
    @BindingAdapter("bindUserHeaderPortrait")
    @JvmStatic
    fun bindUserHeaderPortrait(headerView: AppCompatImageView, headerUrl: String?) {
        if (headerUrl == null) {
            GlideUtil.loadResImageByCircle(
                headerView,
                R.mipmap.common_default_portraint,
                headerView.context
            )
        } else {
            GlideUtil.loadPortraitByUrl(headerView, headerUrl, headerView.context)
        }
    }

    @BindingAdapter("bindQrBase64")
    @JvmStatic
    fun bindQrBase64(imageView: AppCompatImageView, base64: String?) {
        // A null string leaves the current image unchanged.
        if (base64 != null) {
            imageView.setImageBitmap(base64ToBitmap(base64))
        }
    }
}
