/*
 * Glide target that shows the loaded bitmap, then resizes the ImageView to its current width and a
 * height that keeps the bitmap's aspect ratio.
 */
package com.welmelia.architecture.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget

class GlideTransformScreen(private val target:ImageView): ImageViewTarget<Bitmap>(target) {

    override fun setResource(resource: Bitmap?) {
        val drawable = view
        drawable.setImageBitmap(resource)
        // Glide passes null while a load starts, fails or is cleared
        if (resource == null) return
        val  bitmapWidth = resource.width
        val bitmapHeight = resource.height
        val imageViewWidth = target.width
        val imageViewHeight = target.height

        // Width scale from bitmap to view (the 0.1 factors cancel): a 540x300 bitmap in a
        // 1080-wide view gives 2.0, so the view becomes 1080x600; an unmeasured view of width 0
        // ends at 0x0.
        val screenProportion = imageViewWidth.toDouble() * 0.1 / (bitmapWidth * 0.1)

        val projectionHeight = bitmapHeight * screenProportion;
        val projectionWidth = bitmapWidth * screenProportion;
        val params = target.layoutParams
        params.height =projectionHeight.toInt()
        params.width = projectionWidth.toInt()
        target.layoutParams = params
    }
}
