/*
 * Shows a centered two-button confirmation dialog whose texts come from the arguments Bundle under
 * the companion keys. onCreateView inflates the layout, attaches a ClickProxy that the layout's
 * click bindings call, and fills the views, and onStart sizes the window. Each button dismisses
 * the dialog first and then runs the callback passed to the constructor.
 */
package com.welmelia.common.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.welmelia.common.utils.DisplayUtil
import com.zb.common.R
import com.zb.common.databinding.DialogCommonBinding

class TipDialog(val clickListener: View.OnClickListener = View.OnClickListener { }, val cancelClick: () -> Unit = {}) :
    DialogFragment() {
    private lateinit var mBinding: DialogCommonBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_common, container, true)!!
        mBinding.clickProxy = ClickProxy()
        // With no arguments, the views keep their layout texts. The value under title fills
        // tvContent, and the one under top fills tvTitle.
        arguments?.let {
            mBinding.tvContent.text = it.getString(title)
            mBinding.tvTitle.text = it.getString(top)
            mBinding.tvCancel.text = it.getString(cancel)
            mBinding.tvConfirm.text = it.getString(confirm)
            mBinding.tvConfirm.setTextColor(it.getInt(confirmTextColor))
            // This defaults to true, so the content is centered unless the caller stores false
            // under center.
            if(it.getBoolean(center,true)){
                mBinding.tvContent.gravity = Gravity.CENTER
            }
        }
        return mBinding.root
    }


    override fun onStart() {
        super.onStart()
        // The width is the screen width minus 60dp, leaving about 30dp on each side once centered.
        dialog?.window?.setLayout(
            resources.displayMetrics.widthPixels - DisplayUtil.dp2Px(60f).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    companion object {
        const val title = "title"
        const val top = "top"
        const val center = "center"
        const val cancel = "cancel"
        const val confirm = "confirm"
        const val confirmTextColor = "color"
    }

    // This is an inner class so it can call dismiss and read mBinding; the confirm handler
    // receives tvConfirm as its view.
    inner class ClickProxy {
        fun cancel() {
            dismiss()
            cancelClick.invoke()
        }

        fun confirm() {
            dismiss()
            clickListener.onClick(mBinding.tvConfirm)
        }
    }
}
