/*
 * Shows a non-cancelable dialog with refuse and agree buttons that report to one shared listener,
 * which tells them apart by the clicked view. The listener is given either as a
 * View.OnClickListener through setOnclickListener or as the onclickListener lambda. Either must be
 * set before onViewCreated runs, since it is read only there.
 */
package com.welmelia.common.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.yuyh.library.imgsel.utils.DisplayUtils
import com.zb.common.databinding.DialogRulerBinding

class RulerDialog : DialogFragment() {

    private lateinit var mBinding: DialogRulerBinding
    private var mClickListener:View.OnClickListener? = null
    var onclickListener: ((View) -> Unit)? = null

    fun setOnclickListener(onClickListener: View.OnClickListener){
        this.mClickListener = onClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogRulerBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mClickListener?.let {
            mBinding.tvRefuse.setOnClickListener(it)
            mBinding.tvArgement.setOnClickListener(it)
        }
        // This runs after mClickListener is applied, so when both are set the lambda replaces it
        // on both buttons.
        onclickListener?.let { listener ->
            mBinding.tvRefuse.setOnClickListener { listener(it) }
            mBinding.tvArgement.setOnClickListener { listener(it) }
        }

    }

    override fun onStart() {
        super.onStart()
        val width = (resources.displayMetrics.widthPixels - DisplayUtils.dip2px(
            context,
            50f
        ))
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and taps outside cannot dismiss the dialog, so closing it is left to the
        // listener behind the two buttons.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
