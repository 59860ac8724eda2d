/*
 * Shows a centered message dialog with cancel and confirm buttons. Their texts come from the
 * fragment arguments under the keys content, cancel and confirm. The view is inflated with view
 * binding, filled and wired in onViewCreated, and sized in onStart. The callbacks come through the
 * constructor: cancel runs cancelClick, and confirm hands the clicked view to clickListener.
 */
package com.welmelia.common.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welmelia.common.utils.DisplayUtil
import com.zb.common.databinding.DialogNoTitleBinding

/**
 * 无标题对话框
 */
class NoTitleDialog(val clickListener: View.OnClickListener = View.OnClickListener { }, val cancelClick: () -> Unit = {}) :
    DialogFragment() {
    private lateinit var mBinding: DialogNoTitleBinding

    companion object {
        /**
         * These values equal the literal keys read in onViewCreated, so callers can use them to
         * fill the arguments Bundle.
         */
        const val content = "content"
        const val confirm = "confirm"
        const val cancel = "cancel"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogNoTitleBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key makes getString return null, which leaves that label empty.
        mBinding.tvContent.text = arguments?.getString("content")
        mBinding.tvCancel.text = arguments?.getString("cancel")
        mBinding.tvConfirm.text = arguments?.getString("confirm")
        // The dialog is dismissed before the caller's callback runs, as in TipDialog.
        mBinding.tvCancel.setOnClickListener {
            dismiss()
            cancelClick.invoke()
        }
        mBinding.tvConfirm.setOnClickListener {
            dismiss()
            clickListener.onClick(it)
        }
    }


    override fun onStart() {
        super.onStart()
        // The width is the screen width less the pixel amount DisplayUtil.dp2Px returns for 60,
        // which leaves a margin on both sides.
        dialog?.window?.setLayout(
                resources.displayMetrics.widthPixels - DisplayUtil.dp2Px(60f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
    }
}
