/*
 * Bottom dialog that lets the user pick a map option and reports the choice through a callback.
 * setOnLabClickListener sets the callback and returns the dialog, so calls can be chained. Only
 * the cancel view and one option group are wired to onClick, and every click closes the dialog
 * whether or not a callback was set.
 */
package com.welmelia.common.widget.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.zb.common.R
import com.zb.common.databinding.CommonDialogShowMapSelectBinding

class CommonMapSelectDialog : DialogFragment(), View.OnClickListener {

    private lateinit var binding: CommonDialogShowMapSelectBinding

    companion object {
        const val G = "ali"
        const val B = "baidu"
        const val T = "tencent"


        fun newInstance() = CommonMapSelectDialog()
    }

    lateinit var listener: (mapType: String) -> Unit

    /**
     * onClick checks this first, so it skips the lateinit callback instead of throwing when no
     * callback was set.
     */
    private fun clickListener() = this::listener.isInitialized

    fun setOnLabClickListener(onClickLis: (mapType: String) -> Unit): CommonMapSelectDialog {
        this.listener = onClickLis
        return this
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_dialog_show_map_select, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.setOnClickListener(this)
        binding.groupGaode.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A color of 0 is fully transparent, so the layout's own background shows through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.group_gaode -> {//高德
                if (clickListener()) {
                    listener.invoke(G)
                }
            }
            else -> {
            }
        }
        // This runs after every click, so both cancel and a chosen option close the dialog.
        dismiss()
    }
}
