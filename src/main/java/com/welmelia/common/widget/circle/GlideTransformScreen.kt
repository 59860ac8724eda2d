/*
 * Glide target that shows a loaded bitmap, then resizes its ImageView so the bitmap spans the
 * view's current width at the bitmap's own aspect ratio.
 */
package com.welmelia.common.widget.circle

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.request.target.ImageViewTarget

class GlideTransformScreen(target: ImageView) : ImageViewTarget<Bitmap>(target) {

    private val targetView: ImageView = target

    override fun setResource(resource: Bitmap?) {
        view.setImageBitmap(resource)

        val bitmapHeight: Int? = resource?.height
        val bitmapWidth: Int? = resource?.width
        val screenWidth: Double = targetView.width.toDouble()
        // Example: a view 1080 pixels wide and a 540x300 bitmap give a scale of 2.0, so the height
        // becomes 600 and the width 1080.
        val scale: Double = screenWidth / bitmapWidth!!
        val lp: ViewGroup.LayoutParams = targetView.layoutParams

        lp.height = (bitmapHeight!! * scale).toInt()
        lp.width = (bitmapWidth * scale).toInt()
        targetView.layoutParams = lp
    }
}
