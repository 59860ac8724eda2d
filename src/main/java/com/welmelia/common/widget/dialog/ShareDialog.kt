/*
 * Presents a full-width bottom dialog that shares a ShareParams web page through ShareUtil to one
 * of two targets. newInstance stores the params as a Parcelable in the arguments, and
 * onViewCreated reads them back. Each share button dismisses the dialog, notifies the optional
 * listener set through onClickListener, stamps shareType on the params and starts the share on an
 * IO coroutine.
 */
package com.welmelia.common.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.welmelia.common.model.bean.ShareParams
import com.welmelia.common.utils.ShareUtil
import com.zb.common.R
import com.zb.common.databinding.DialogShareBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShareDialog : DialogFragment() {

    companion object {
        const val SHARE_DATA = "share_data"

        /**
         * Fails fast with NullPointerException on null params, so a dialog built here always
         * carries share data.
         */
        fun newInstance(params: ShareParams?): ShareDialog {
            if (params == null) {
                throw NullPointerException("ShareParams is not initialization")
            }
            val dialog = ShareDialog()
            val bundle = Bundle().apply {
                putParcelable(SHARE_DATA, params)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    private lateinit var mBinding: DialogShareBinding
    private var onClick: View.OnClickListener? = null
    /**
     * This scope is never cancelled in this class, so a share already launched keeps running after
     * the dialog is dismissed or destroyed.
     */
    private val mViewModelScope = CoroutineScope(Dispatchers.IO)

    fun onClickListener(click: View.OnClickListener): ShareDialog {
        onClick = click
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.dialog_share,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once per view creation. If the arguments lack SHARE_DATA, the share buttons only
        // dismiss and notify the listener.
        val shareParams :ShareParams? = arguments?.getParcelable(SHARE_DATA)
        mBinding.commonTvCancel.setOnClickListener { dismiss() }
        mBinding.commonTvShareWx.setOnClickListener {
            dismiss()
            onClick?.onClick(it)
            shareParams?.run {
                // shareType 0 marks the commonTvShareWx target and 1 the commonTvShareFriend
                // target; ShareUtil receives the value inside the params.
                shareType = 0
                requestShare(this)
            }

        }
        mBinding.commonTvShareFriend.setOnClickListener {
            dismiss()
            onClick?.onClick(it)
            shareParams?.run {
                shareType = 1
                requestShare(this)
            }
        }
    }

    private fun requestShare(shareParams: ShareParams) {
        mViewModelScope.launch {
            ShareUtil.shareWebPage(shareParams)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
