/*
 * Shows a left and a right text view from an inflated data-binding layout and fills their text,
 * color and size from DoubleText XML attributes when the view is built. The constructor copies
 * each attribute found on the tag into local defaults and applies them once. After that, only the
 * two text setters change the views.
 */
package com.welmelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zb.common.R
import com.zb.common.databinding.LayoutDoubleTextBinding

class DoubleText(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Inflated with attachToRoot true, so the binding's views become children of this
     * LinearLayout. The init block reads their current colors, so this property must stay declared
     * above it; Kotlin runs initializers in declaration order.
     */
    private val mBind:LayoutDoubleTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_double_text, this, true)

    init {
        val typeArray = context.obtainStyledAttributes(attributeSet,R.styleable.DoubleText)

        val count = typeArray.length()
        var leftText:String?=null
        var rightText:String?=null
        // When no color attribute is given, the text view's current color is passed to
        // setTextColor.
        var leftTextColor = mBind.tvLeft.currentTextColor
        var leftTextSize = 14f
        var rightTextColor = mBind.tvRight.currentTextColor
        var rightTextSize = 14f
        var underLineShow = true
        // Only attributes actually set on the tag are visited, so any attribute left out keeps the
        // default above. For example, a tag with only left_text keeps both sizes at 14.
        for (i in 0 until count) {
            val index = typeArray.getIndex(i)
            when (index){
                R.styleable.DoubleText_left_text ->{
                    leftText = "${typeArray.getString(index)}"
                }
                R.styleable.DoubleText_left_text_color ->{
                    leftTextColor = typeArray.getColor(index,0)
                }
                // getDimension returns pixels already scaled from dp or sp, which is why the sizes
                // are applied with COMPLEX_UNIT_PX below. The 14f default is therefore 14 pixels,
                // not 14 sp.
                R.styleable.DoubleText_left_text_size ->{
                    leftTextSize = typeArray.getDimension(index,14f)
                }
                R.styleable.DoubleText_right_text ->{
                    rightText = "${typeArray.getString(index)}"
                }
                R.styleable.DoubleText_right_text_color ->{
                    rightTextColor = typeArray.getColor(index,0)
                }
                R.styleable.DoubleText_right_text_size ->{
                    rightTextSize = typeArray.getDimension(index,14f)
                }
                R.styleable.DoubleText_under_line_show ->{
                    underLineShow = typeArray.getBoolean(index,true)
                }
            }
        }

        // Safe to recycle only here, because every needed value was copied into locals first and
        // the array must not be read after recycle.
        typeArray.recycle()

        mBind.tvLeft.text = leftText?:""
        mBind.tvRight.text = rightText?:""
        mBind.tvLeft.setTextColor(leftTextColor)
        mBind.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX,leftTextSize)
        mBind.tvRight.setTextColor(rightTextColor)
        mBind.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,rightTextSize)
    }

    /**
     * A null argument leaves the current left text unchanged rather than clearing it, while an
     * empty string does clear it.
     */
    fun setLeftText(text:String?){
        text?.let {
            mBind.tvLeft.text = it
        }

    }

    /**
     * Same rule as setLeftText: null is ignored and an empty string clears the right text.
     */
    fun setRightText(text: String?){
        text?.let {
            mBind.tvRight.text = it
        }
    }
}
