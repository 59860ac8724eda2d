package com.welmelia.common.databindingadapter

import androidx.databinding.BindingAdapter
import com.welmelia.common.widget.ArrowText

object ArrowTextBindingAdapter {
    /**
     * Shows the ArrowText in its selected (text and arrow image) or unselected state.
     */
    @JvmStatic
    @BindingAdapter("arrowTextChecked")
    fun arrowTextChecked(view: ArrowText, checked: Boolean) {
        view.checked(checked)
    }
}
