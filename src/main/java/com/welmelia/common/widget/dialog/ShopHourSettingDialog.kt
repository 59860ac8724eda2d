/*
 * Shows a time-range picker at the bottom of the screen. Four wheels choose the start and end hour
 * and minute, and confirming passes them to a listener as one "HH:mm-HH:mm" string. The init block
 * builds zero-padded lists, onViewCreated loads them into the wheels and binds each wheel to one
 * time field, and onStart sizes the window. setOnSelectListener must be called before confirm is
 * tapped.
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
import com.welmelia.common.widget.WheelView
import com.zb.common.R
import com.zb.common.databinding.DialogFragmentShopHourBinding

/**
 * 商店营业时间设置
 */
class ShopHourSettingDialog:DialogFragment(){

    private lateinit var binding: DialogFragmentShopHourBinding
    /**
     * Zero-padded "00" to "23"; each index equals its hour.
     */
    var hours = arrayListOf<String>()
    var minuties = arrayListOf<String>()
    lateinit var startHour:String
    lateinit var startMinutes:String
    lateinit var endHour:String
    lateinit var endMinutes:String
    lateinit var selectListener:ShopHourSelectedListener
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dialog!!.window!!.attributes.windowAnimations = R.style.dialog_anim
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_shop_hour,container ,false)
        return binding.root
    }

    /**
     * Runs at construction, so the lists exist before onViewCreated hands them to the wheels; 5
     * becomes "05", while 12 stays "12".
     */
    init {
        for (i in 0..23){
            if (i<10) hours.add("0$i")
            else hours.add("$i")
        }

        for (i in 0..59){
            if (i<10) minuties.add("0$i")
            else minuties.add("$i")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These must agree with the setSeletion indices below: index 8 of hours is "08" and index
        // 30 of minuties is "30", so confirming without scrolling gives "08:30-08:30".
        startHour = "08"
        startMinutes = "30"
        endHour = "08"
        endMinutes = "30"
        binding.wv1.setItems(hours)
        binding.wv2.setItems(hours)
        binding.wv3.setItems(minuties)
        binding.wv4.setItems(minuties)
        binding.wv1.setSeletion(8)
        binding.wv2.setSeletion(8)
        binding.wv3.setSeletion(30)
        binding.wv4.setSeletion(30)
        binding.tvCancel.setOnClickListener{
            dismiss()
        }
        binding.tvConfirm.setOnClickListener{
            dismiss()
            // The string is built from the four fields after dismiss, so a start of 9:05 and an
            // end of 18:00 give "09:05-18:00".
            val buffer = StringBuffer()
                .append(startHour).append(":").append(startMinutes).append("-")
                .append(endHour).append(":").append(endMinutes)
            selectListener.shopHourSelectedListener(buffer.toString())
        }

        // The pairing is wv1 for the start hour, wv2 for the end hour, wv3 for the start minutes
        // and wv4 for the end minutes; the fields change only in these callbacks.
        binding.wv1.setOnWheelViewListener(object :WheelView.OnWheelViewListener(){
            override fun onSelected(selectedIndex: Int, item: String) {
                startHour = item
            }
        })
        binding.wv2.setOnWheelViewListener(object :WheelView.OnWheelViewListener(){
            override fun onSelected(selectedIndex: Int, item: String) {
                endHour = item
            }
        })
        binding.wv3.setOnWheelViewListener(object :WheelView.OnWheelViewListener(){
            override fun onSelected(selectedIndex: Int, item: String) {
                startMinutes = item
            }
        })
        binding.wv4.setOnWheelViewListener(object :WheelView.OnWheelViewListener(){
            override fun onSelected(selectedIndex: Int, item: String) {
                endMinutes = item
            }
        })

    }
    override fun onStart() {
        super.onStart()
        // Full screen width and content height, anchored to the bottom edge.
        dialog!!.window!!.setLayout(
            resources.displayMetrics.widthPixels,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.BOTTOM)
    }
    fun   setOnSelectListener(selectListener: ShopHourSelectedListener){
        this.selectListener=selectListener
    }

    /**
     * Receives the joined range string on confirm.
     */
    interface ShopHourSelectedListener{
        public fun shopHourSelectedListener(times: String)
    }
}
