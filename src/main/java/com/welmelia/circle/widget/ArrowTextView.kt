/*
 * Shows a text line that stays collapsed to two lines with an end ellipsis and can be expanded by
 * a checkbox from its inflated layout. The constructor reads text, color and size from XML
 * attributes, decides whether the checkbox is shown and registers the listener that switches
 * between two and twenty lines. setArrowText later replaces the text and re-decides checkbox
 * visibility with its own length cutoff. Both paths use the binding the constructor creates first.
 */
package com.welmelia.circle.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.welmelia.circle.R
import com.welmelia.circle.databinding.LayoutArrowTextViewBinding

class ArrowTextView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    private lateinit var mBinding: LayoutArrowTextViewBinding

    init {

        // attachToRoot is true, so the layout's children are added directly under this
        // ConstraintLayout.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_arrow_text_view, this, true
        )

        val obtain = context.obtainStyledAttributes(
            attributeSet, R.styleable.ArrowTextView
        )
        val text: String? = obtain.getString(R.styleable.ArrowTextView_arrowText)
        val textColor: Int = obtain.getColor(R.styleable.ArrowTextView_arrowTextColor, 0)
        // getDimension returns pixels and the 14f fallback is also pixels, so a missing attribute
        // yields 14px, not 14sp.
        val textSize: Float = obtain.getDimension(R.styleable.ArrowTextView_arrowTextSize, 14f)
        obtain.recycle()

        text?.let {
            mBinding.tvText.text = it
        }

        // Zero doubles as "not set", leaving the layout's own text color.
        if (textColor != 0) {
            mBinding.tvText.setTextColor(textColor)
        }

        // The size is already in pixels, so PX avoids scaling it a second time.
        mBinding.tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        if (text != null) {
            // A 29-character string hides the checkbox and a 30-character one shows it; without a
            // text attribute the layout's visibility stays.
            mBinding.checkBox.visibility = if (text.length < 30) View.GONE else View.VISIBLE
        }
        mBinding.tvText.maxLines = 2
        mBinding.tvText.ellipsize = TextUtils.TruncateAt.END

        // Checked allows up to 20 lines; unchecked restores two lines with an end ellipsis and
        // swaps the checkbox label back.
        mBinding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.tvText.maxLines = 20
                mBinding.checkBox.text = "收起"
            } else {
                mBinding.tvText.maxLines = 2
                mBinding.tvText.ellipsize = TextUtils.TruncateAt.END
                mBinding.checkBox.text = "查看更多"
            }
        }
    }

    fun setArrowText(str: String) {
        // The cutoff here is 90: a 90-character string hides the checkbox, a 91-character one
        // shows it.
        if (str.length > 90) {
            visibleCheckBox(true)
        } else visibleCheckBox(false)
        mBinding.tvText.text = str
    }

    private fun visibleCheckBox(show: Boolean) {
        mBinding.checkBox.visibility = if (show) View.VISIBLE else View.GONE
    }
}
