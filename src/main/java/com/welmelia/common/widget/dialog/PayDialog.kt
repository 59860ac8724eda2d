/*
 * Lets the user pick one of two payment methods and reports the choice on confirm. onViewCreated
 * sets the selection to the wx_pay string, and a RadioGroup listener swaps it whenever the checked
 * button changes. The confirm button dismisses and passes the current string to the
 * PaySelectCallback. Register the callback through bindSelectPayTypeCallback before confirm is
 * tapped; without one, confirm only closes the dialog.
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
import com.welmelia.common.utils.DisplayUtil
import com.zb.common.R
import com.zb.common.databinding.DialogPayBinding

class PayDialog : DialogFragment() {

    private var paySelectCallback:PaySelectCallback?=null
    private lateinit var binding :DialogPayBinding

    /**
     * Holds the display string of the chosen method, not an id. It is first assigned in
     * onViewCreated, before any listener that reads it can fire.
     */
    private lateinit var payType:String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.dialog_pay,container,false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        payType = getString(R.string.wx_pay)

        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            dismiss()
            paySelectCallback?.selectCallback(payType)
        }

        binding.rgPaySelect.setOnCheckedChangeListener { group, checkedId ->
            payType = if (checkedId == R.id.cb_wx_pay){
                getString(R.string.wx_pay)
            }else{
                // Any checked id other than cb_wx_pay maps to the ali_pay string.
                getString(R.string.ali_pay)
            }
        }

    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            resources.displayMetrics.widthPixels - DisplayUtil.dp2Px(60f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.CENTER)
    }


    fun bindSelectPayTypeCallback(paySelectCallback: PaySelectCallback){
        this.paySelectCallback = paySelectCallback
    }

    interface PaySelectCallback{
        fun selectCallback(payType:String)
    }
}
