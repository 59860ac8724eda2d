/*
 * A row widget that inflates a data-bound layout with a left label, a content view and an optional
 * right label. All three are styled from NormalInputFile attributes when the widget is
 * constructed. Inflation attaches the layout to this LinearLayout before initViews runs, so the
 * binding's views already exist when they are styled. After construction, only the content's hint
 * and text can be changed, through setHint and setContent.
 */
package com.welmelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zb.common.R
import com.zb.common.databinding.LayouUnInputFileBinding

class UnInputFile(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private val mBinding : LayouUnInputFileBinding

    init {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.layou_un_input_file,this,true)
        initViews(context,attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet){
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.NormalInputFile)
        mBinding.tvLeft.text = array.getString(R.styleable.NormalInputFile_normal_left_text)
        // A missing colour attribute yields 0, which is fully transparent, so text with no colour
        // attribute set will not be visible.
        mBinding.tvLeft.setTextColor(array.getColor(R.styleable.NormalInputFile_normal_left_text_color,0))
        // getDimension returns pixels, and the 14f fallback is also read as 14 px, not 14 sp.
        mBinding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX,array.getDimension(R.styleable.NormalInputFile_normal_left_text_size,14f))
        mBinding.tvContent.hint = array.getString(R.styleable.NormalInputFile_normal_hint_text)
        mBinding.tvContent.setHintTextColor(array.getColor(R.styleable.NormalInputFile_hint_text_color,0))
        mBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,array.getDimension(R.styleable.NormalInputFile_normal_et_text_size,14f))
        mBinding.tvContent.setTextColor(array.getColor(R.styleable.NormalInputFile_normal_et_text_color,0))
        val isShowRightText = array.getBoolean(R.styleable.NormalInputFile_normal_show_right_text,false)
        // The right label is hidden unless the attribute is true, and while it is GONE it takes no
        // space in the row.
        mBinding.tvRight.visibility = if (isShowRightText) View.VISIBLE else View.GONE
        mBinding.tvRight.text = array.getString(R.styleable.NormalInputFile_normal_right_text)
        mBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX,array.getDimension(R.styleable.NormalInputFile_normal_right_text_size,14f))
        mBinding.tvRight.setTextColor(array.getColor(R.styleable.NormalInputFile_normal_right_text_color,0))
        array.recycle()
    }

    fun setHint(hintStr : String){
        mBinding.tvContent.hint = hintStr
    }

    fun setContent(contentStr: String){
        mBinding.tvContent.text = contentStr
    }
}
