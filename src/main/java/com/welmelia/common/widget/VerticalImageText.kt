/*
 * A compound view with an image above a text label, inflated from a data-bound layout and
 * configured from VerticalImageText attributes in the constructor. Only attributes present in the
 * XML are applied, so any that are absent keep the values from the layout file. After
 * construction, the setters change the label's text or colour or the image. getImageView exposes
 * the image view itself.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.welmelia.common.utils.DisplayUtil
import com.zb.common.R
import com.zb.common.databinding.LayoutVerticalImageTextBinding

class VerticalImageText(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    private val mBinding: LayoutVerticalImageTextBinding

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_vertical_image_text,
            this,
            true
        )
        initViews(context, attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet) {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.VerticalImageText)
        val length = array.length()
        // The existing params are changed inside the loop and reassigned after it, so width and
        // height updates take effect together.
        val imgParam = mBinding.ivTop.layoutParams
        for (i in 0 until length) {
            val index = array.getIndex(i)
            when (index) {
                // The 48f fallback is in pixels, not dp, and the float is truncated, so for
                // example 47.6 px becomes 47.
                R.styleable.VerticalImageText_imageHeight -> imgParam.height = array.getDimension(
                    index,
                    48f
                ).toInt()
                R.styleable.VerticalImageText_imageWidth -> imgParam.width = array.getDimension(
                    index,
                    48f
                ).toInt()
                R.styleable.VerticalImageText_imageSrc -> mBinding.ivTop.setImageResource(
                    array.getResourceId(
                        index,
                        0
                    )
                )
                R.styleable.VerticalImageText_text -> mBinding.tvBottom.text =
                    array.getString(index).toString()
                R.styleable.VerticalImageText_textColor -> mBinding.tvBottom.setTextColor(
                    array.getColor(
                        index,
                        Color.BLACK
                    )
                )
                R.styleable.VerticalImageText_textSize -> mBinding.tvBottom.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    array.getDimension(index, 14f)
                )
                // A new LayoutParams replaces the label's params, so any width, height or other
                // margins from the layout file reset to wrap_content with only this top margin.
                R.styleable.VerticalImageText_margin_top -> {
                    val tvParam =
                        LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                    // The dimension is read in pixels, with an 8dp default, and is used
                    // directly as the margin.
                    tvParam.topMargin = array.getDimension(
                        index,
                        DisplayUtil.dp2Px(8f)
                    ).toInt()
                    mBinding.tvBottom.layoutParams = tvParam
                }
            }
        }
        mBinding.ivTop.layoutParams = imgParam
        array.recycle()
    }

    /**
     * Passing null clears the label.
     */
    fun setText(str:String?){
        mBinding.tvBottom.text = str
    }

    fun setTextColor(color:Int){
        mBinding.tvBottom.setTextColor(color)
    }

    fun setImageResource(res:Int){
        mBinding.ivTop.setImageResource(res)
    }

    /**
     * Returns the live view from the binding, so any change made to it shows directly in this
     * widget.
     */
    fun getImageView() : AppCompatImageView{
        return mBinding.ivTop
    }

}
