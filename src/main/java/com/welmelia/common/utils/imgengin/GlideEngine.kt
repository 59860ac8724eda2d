/*
 * A single shared ImageEngine that loads each url straight into the given ImageView with Glide.
 */
package com.welmelia.common.utils.imgengin

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.welmelia.picture.engine.ImageEngine

/**
 * The picture selector's ImageEngine on Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    companion object {
        /**
         * lazy creates the one instance on the first call, thread-safely by default.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }
}
