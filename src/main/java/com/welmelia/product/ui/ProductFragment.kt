/*
 * Shows the product screen and turns its background image view into a blurred copy of itself.
 * initViews copies the logged-in user from the shared view model into ProductMainViewModel, then
 * posts the fragment itself as a Runnable to productIvBg, so run executes after the view is laid
 * out. run snapshots the view's drawing into a bitmap, and blur passes it through a RenderScript
 * intrinsic blur and sets the result as that same view's background.
 */
package com.welmelia.product.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.widget.ImageView

import com.welmelia.architecture.base.DataBindingConfig
import com.welmelia.common.base.BaseFragment
import com.welmelia.common.model.response.LoginResponse
import com.welmelia.product.BR
import com.welmelia.product.R
import com.welmelia.product.bridge.ProductMainViewModel
import com.welmelia.product.databinding.PubFragmentActviityPubTopicBinding

class ProductFragment : BaseFragment<ProductMainViewModel>() , Runnable {

    override fun getBR() =  BR.vm

    override fun createViewModel(): ProductMainViewModel = getActivityViewModel(ProductMainViewModel::class.java)

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.pub_fragment_actviity_pub_topic,mViewModel)

    private val currentBinding: PubFragmentActviityPubTopicBinding
        get() = getBind() as PubFragmentActviityPubTopicBinding


    override fun createObserver() {

    }


    override fun initViews() {
        mViewModel.user = shareViewModel.loginUser.value as LoginResponse?
        currentBinding.productIvBg.post(this)
    }

    private fun getImageViewBitmap(imageView: ImageView): Bitmap {
        //获取图片
        imageView.isDrawingCacheEnabled = true
        val bitmap = imageView.drawingCache
        // Copied into a mutable bitmap with the same config before the cache is switched off, so
        // the returned bitmap stays independent of the view's own cache.
        val newBitmap = bitmap.copy(bitmap.config, true)
        imageView.isDrawingCacheEnabled = false
        return newBitmap
    }

    private fun blur(inputBitmap: Bitmap, targetView: View) {
        val overlay =
            Bitmap.createBitmap(
                targetView.measuredWidth, targetView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(overlay)
        // Shifts drawing by the view's position inside its parent: for left 40 and top 100, the
        // input bitmap lands at (-40, -100) in the overlay.
        canvas.translate(-targetView.left.toFloat(), -targetView.top.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(inputBitmap, 0F, 0F, paint)
        val mRenderScript: RenderScript = RenderScript.create(mActivity)
        val overlayAlloc =
            Allocation.createFromBitmap(mRenderScript, overlay)
        val blurInput =
            Allocation.createTyped(mRenderScript, overlayAlloc.type)
        val blur = ScriptIntrinsicBlur.create(
            mRenderScript,
            Element.U8_4(mRenderScript)
        )
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blur.setRadius(25.0f)
        blur.setInput(overlayAlloc)
        blur.forEach(blurInput)
        blurInput.copyTo(overlay)
        targetView.background = BitmapDrawable(resources, overlay)
        // A new RenderScript context is created on every blur call, so it is destroyed here each
        // time.
        mRenderScript.destroy()
    }

    override fun run() {
        val inputBitmap = getImageViewBitmap(currentBinding.productIvBg)
        blur(inputBitmap, currentBinding.productIvBg)
    }

    override fun lazyLoadData() {

    }
}
