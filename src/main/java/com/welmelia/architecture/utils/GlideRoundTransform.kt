/*
 * Implements a Glide transformation that center-crops an image and then rounds its corners. The
 * radius is in pixels and defaults to 10. equals, hashCode and the disk cache key all derive from
 * the class name plus the radius. Because of this, transforms with different radii are cached as
 * distinct results.
 */
package com.welmelia.architecture.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.security.MessageDigest

class GlideRoundTransform(context: Context) : CenterCrop() {

    private var radius = 10

    constructor(context: Context, px: Int) : this(context) {
        radius = px
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // super.transform returns a non-null cropped bitmap, so roundCrop never takes its null
        // branch here.
        return roundCrop(pool, super.transform(pool, toTransform, outWidth, outHeight))!!
    }

    /**
     * Two instances are equal when their radii match, which lets Glide reuse a cached result.
     */
    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radius == radius

    override fun hashCode(): Int = (javaClass.name + radius).hashCode()

    /**
     * This must use the same class-name-plus-radius string as hashCode, so disk and memory cache
     * keys agree.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((javaClass.name + radius).toByteArray(Key.CHARSET))
    }

    fun roundCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) {
            return null
        }

        // Uses ARGB_8888 so the corners outside the rounded rectangle can hold transparency.
        val result: Bitmap = pool.get(source.width, source.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        val paint = Paint()
        // The rectangle matches the source size exactly, so the shader maps source pixels one to
        // one. CLAMP never has to extend the edges.
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val rectF = RectF(0f, 0f, source.width.toFloat(), source.height.toFloat())
        canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat(), paint)
        return result
    }
}
