/*
 * Shows a bottom sheet of three text choices from common_dialog_media_select. onCreateView
 * inflates the binding, and onViewCreated wires the taps on it. onStart styles the dialog window
 * once it exists: full screen width, transparent background, bottom gravity and dialog_anim. The
 * listener is held only in memory, so the caller must set it before a tap arrives.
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
import com.zb.common.R
import com.zb.common.databinding.CommonDialogMediaSelectBinding

/**
 * Bottom dialog choosing where a picture comes from: the listener receives 0 for the camera and 1
 * for the album; cancel only closes.
 */
class CommonMediaSelectDialog : DialogFragment() {

    companion object {
        const val CAMERA = 0
        const val ALBUM = 1
    }

    /**
     * Set in onCreateView; any use before that throws.
     */
    private lateinit var mBinding: CommonDialogMediaSelectBinding
    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_media_select, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.commonTvCamera.setOnClickListener {
            // The dialog is dismissed first and the choice is passed on after; with no listener
            // set, the tap only closes the dialog.
            dismiss()
            onItemClick?.invoke(CAMERA)
        }
        mBinding.commonTvAlbum.setOnClickListener {
            dismiss()
            onItemClick?.invoke(ALBUM)
        }
        mBinding.commonTvCancel.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setWindowAnimations(R.style.dialog_anim)
        dialog?.window?.setLayout(resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
    }
}
