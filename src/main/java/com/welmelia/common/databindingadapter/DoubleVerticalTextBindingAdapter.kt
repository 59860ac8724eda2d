/*
 * Binding adapters for DoubleVerticalText. Each top-text binding also restyles the top line to
 * size 22, bold, in the normal text colour, while the bottom line only receives text.
 */
package com.welmelia.common.databindingadapter

import androidx.databinding.BindingAdapter
import com.welmelia.architecture.ext.notNull
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.widget.DoubleVerticalText
import com.zb.common.R
import kotlin.jvm.JvmStatic

object DoubleVerticalTextBindingAdapter {
    @JvmStatic
    @BindingAdapter("doubleTopText")
    fun doubleTopText(doubleVerticalText: DoubleVerticalText, string: String?) {
        // A null value is shown as "0" through the notNull fallback lambda.
        doubleVerticalText.setTopNormalText(string.notNull({ string!! }, { "0" }))
        doubleVerticalText.setTopTextSize(22f)
        doubleVerticalText.setTopBold()
        doubleVerticalText.setTopTextColor(
            ResourcesUtil.getColor(
                doubleVerticalText.context,
                R.color.color_text_normal
            )
        )
    }

    @JvmStatic
    @BindingAdapter("doubleBottomText")
    fun doubleBottomText(doubleVerticalText: DoubleVerticalText, string: String?) {
        // A null value keeps whatever bottom text is already set.
        string?.let {
            doubleVerticalText.setBottomText(string)
        }

    }
}
