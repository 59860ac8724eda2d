package com.welmelia.me.bindingadapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.welmelia.common.model.response.InstructionMapResponse

object MeViewBinding {

    @BindingAdapter("showIntroduction")
    @JvmStatic
    fun showIntroduction(cl: ConstraintLayout, intro: InstructionMapResponse?) {
        // The view is only hidden here: with at least one field present, visibility is left as it
        // was.
        if (intro == null) {
            cl.visibility = View.GONE
            return
        }
        if (intro.validity == null && intro.`else` == null && intro.unavailableDate == null) {
            cl.visibility = View.GONE
        }
    }

}
