/*
 * A data-binding adapter places a VerticalImageText inside a ConstraintLayout according to the
 * user's role, and shows or hides the information-manager image found through the view's root.
 */
package com.welmelia.me.bindingadapter

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.welmelia.common.model.response.UserInfoResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.widget.VerticalImageText
import com.welmelia.me.R

object GrouperBinding {
    @BindingAdapter("inflateInformationParams")
    @JvmStatic
    fun inflateInformationParams(view: VerticalImageText, userDetail: UserInfoResponse?) {
        // New wrap-content params replace whatever the layout declared, so each call must set
        // every constraint itself.
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        val pigImage = view.rootView.findViewById<VerticalImageText>(R.id.me_pigImage_information_manager)
        var visible = View.VISIBLE
        // Role 2 or 4 puts the view between the two images; any other role, or a null user, takes
        // the else branch.
        if (userDetail?.userRole == 2 || userDetail?.userRole == 4) {
            layoutParams.startToEnd = R.id.me_pigImage_information_manager
            layoutParams.topToBottom = R.id.me_tv_information_manager
            layoutParams.endToStart = R.id.me_pigImage_address_manager
            layoutParams.marginStart = DisplayUtil.dp2Px(12f).toInt()
            layoutParams.topMargin = DisplayUtil.dp2Px(24f).toInt()
        } else {
            // Here the view takes the hidden image's slot, aligned with the title's start.
            layoutParams.startToStart = R.id.me_tv_information_manager
            layoutParams.topToBottom = R.id.me_tv_information_manager
            layoutParams.marginStart = DisplayUtil.dp2Px(12f).toInt()
            layoutParams.topMargin = DisplayUtil.dp2Px(24f).toInt()
            visible = View.GONE
        }
        pigImage.visibility = visible
        view.layoutParams = layoutParams
    }

}
