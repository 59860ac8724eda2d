/*
 * Shows a centered one-button tip dialog, built like TipDialog but with only a confirm button. Its
 * texts come from the arguments under the companion keys. The confirm handler dismisses the dialog
 * before calling the constructor's click listener.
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
import com.zb.common.databinding.DialogSingleButtonBinding

class TipDialogsingButton(val clickListener: View.OnClickListener = View.OnClickListener { }, val cancelClick: () -> Unit = {}) :
    DialogFragment() {

    private lateinit var mBinding: DialogSingleButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_single_button, container, true)!!
        mBinding.clickProxy = ClickProxy()
        // Without arguments, the layout's own texts and content gravity stay in place.
        arguments?.let {
            mBinding.tvContent.text = it.getString(title)
            mBinding.tvTitle.text = it.getString(top)
            mBinding.tvConfirm.text = it.getString(confirm)
            // getBoolean defaults to false here, so the content is fully centered only when true
            // is stored; otherwise it is only vertically centered.
            if(it.getBoolean(contentCenter))mBinding.tvContent.gravity = Gravity.CENTER else  mBinding.tvContent.gravity = Gravity.CENTER_VERTICAL
        }
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is the screen width minus 60dp and the window is centered, so about 30dp of
        // margin remains on each side.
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
        const val confirm = "confirm"
        /**
         * This is the same string as TipDialog.center, so one Bundle can drive either dialog's
         * centering, though the two defaults differ.
         */
        const val contentCenter = "center"
    }

    // The layout's binding calls confirm through this proxy, and tvConfirm is passed as the
    // clicked view.
    inner class ClickProxy {
        fun confirm() {
            dismiss()
            clickListener.onClick(mBinding.tvConfirm)
        }
    }
}
