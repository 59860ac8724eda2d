/*
 * Builds a settings-style row from XML: a layout with left text, right text and a bottom line is
 * inflated into this LinearLayout, then initViews walks the ItemView attributes once to style it.
 * After construction, setLeftText, setLeftSpan and setRightText change text through the same
 * binding, which is the only state.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.welmelia.common.utils.DisplayUtil
import com.zb.common.R
import com.zb.common.databinding.LayoutItemViewBinding
import android.widget.LinearLayout

class ItemView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    /**
     * Declared before init because Kotlin runs property initializers and init blocks top to
     * bottom, and initViews needs the binding already inflated. attachToRoot true adds the
     * layout's views as children of this row.
     */
    private val mBinding: LayoutItemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_item_view, this, true)

    init {
        initViews(context, attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemView)
        // Iterates only the attributes actually set in XML via getIndex, so unset ones keep the
        // layout's own values and the getter defaults rarely apply.
        for (i in 0 until typedArray.indexCount) {
            val index = typedArray.getIndex(i)
            if (index == R.styleable.ItemView_leftText) {
                mBinding.tvLeftText.text = typedArray.getString(index)
            } else if (index == R.styleable.ItemView_leftTextSize) {
                // getDimension returns pixels already converted from sp or dp, hence
                // COMPLEX_UNIT_PX.
                mBinding.tvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(index, 14f))
            } else if (index == R.styleable.ItemView_leftTextColor) {
                mBinding.tvLeftText.setTextColor(typedArray.getColor(index, Color.BLACK))
            } else if (index == R.styleable.ItemView_rightText) {
                mBinding.tvRightText.text = typedArray.getString(index)
            } else if (index == R.styleable.ItemView_rightTextColor) {
                mBinding.tvRightText.setTextColor(typedArray.getColor(index, Color.GRAY))
            } else if (index == R.styleable.ItemView_rightTextSize) {
                mBinding.tvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(index, 14f))
            } else if (index == R.styleable.ItemView_showBottomLine) {
                mBinding.bottomLine.visibility = if (typedArray.getBoolean(index, false)) View.VISIBLE else View.GONE
            } else if (index == R.styleable.ItemView_leftImage) {
                val drawable = ContextCompat.getDrawable(context, typedArray.getResourceId(index, 0))
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to a
                // DisplayUtil.dp2Px(22f) square; with unset bounds the icon would have zero size.
                drawable?.setBounds(0, 0, DisplayUtil.dp2Px(22f).toInt(), DisplayUtil.dp2Px(22f).toInt())
                mBinding.tvLeftText.setCompoundDrawables(drawable, null, null, null)
                mBinding.tvLeftText.setCompoundDrawablePadding(DisplayUtil.dp2Px(8f).toInt())
            } else if (index == R.styleable.ItemView_leftTextType) {
                // Only the value 1 switches to bold; any other value leaves the layout's typeface.
                if (typedArray.getInteger(index, 0) == 1) {
                    mBinding.tvLeftText.typeface = Typeface.DEFAULT_BOLD
                }
            } else if(index == R.styleable.ItemView_show_text) {
                mBinding.tvRightText.visibility = if (typedArray.getBoolean(R.styleable.ItemView_show_text, false)) View.VISIBLE else View.GONE
            } else if (index == R.styleable.ItemView_right_hint_text) {
                mBinding.tvRightText.hint = typedArray.getString(R.styleable.ItemView_right_hint_text)
            }
        }
        typedArray.recycle()
    }

    fun setLeftSpan(span: SpannableString) {
        mBinding.tvLeftText.text = span
    }

    fun setLeftText(str: String) {
        mBinding.tvLeftText.text = str
    }

    fun setRightText(str: String?) {
        // A null leaves the current right text unchanged instead of clearing it.
        if (str == null) return
        mBinding.tvRightText.text = str
    }
}
