/*
 * Data binding adapter that shows or hides a ConstraintLayout depending on whether an instruction
 * response carries any content.
 */
package com.welmelia.me.bindingadapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.welmelia.common.model.response.InstructionMapResponse

object MeViewBinding {

    @BindingAdapter("showIntroduction")
    @JvmStatic
    fun showIntroduction(cl: ConstraintLayout, intro: InstructionMapResponse?) {
        // The view is hidden without any field, and shown again once one is present.
        if (intro == null) {
            cl.visibility = View.GONE
            return
        }
        // The backticks let the Kotlin keyword else be used as a property name.
        if (intro.validity == null && intro.`else` == null && intro.unavailableDate == null) {
            cl.visibility = View.GONE
        } else {
            cl.visibility = View.VISIBLE
        }
    }

}
