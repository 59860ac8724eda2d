/*
 * Shows a year-month-day time picker whose range runs from two months before today up to today,
 * using its own button layout. The wheel listener stores the chosen date in selectDate, and the
 * confirm, total-order and cancel buttons report through PickerViewCallback and dismiss the picker
 * held in mPicView. Each initTimePicker call builds and shows a new picker, replacing the stored
 * one.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zb.common.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

object PickViewDialog {
    /**
     * Set before show so the button lambdas can dismiss it; they use !! on this latest instance.
     */
    private var mPicView: TimePickerView? = null

    fun initTimePicker(context: Context, callback: PickerViewCallback) {
        val currentCalendar = Date()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = dateFormat.format(currentCalendar)
        val array = currentDate.split("-")
        val currentData = Calendar.getInstance()
        val endTime = Calendar.getInstance()
        currentData.setTime(currentCalendar)
        // Calendar clamps the day when the target month is shorter, e.g. day 31 becomes that
        // month's last day.
        currentData.add(Calendar.MONTH, -2)
        val startDate = currentData.getTime()
        val startTime = Calendar.getInstance()
        // Starts as the current moment, so pressing confirm without moving a wheel reports now.
        var selectDate = AtomicReference(Date())
        //设置起始时间, 默认是起始时间比当前时间往前推2个月
        val startDateStr = dateFormat.format(startDate)
        val startDateArray = startDateStr.split("-")
        // currentData becomes the range start; months are reduced by one because Calendar months
        // start at 0.
        currentData.set(startDateArray[0].toInt(), startDateArray[1].toInt() - 1, startDateArray[2].toInt())
        // startTime is set to today's date and serves as the range end.
        startTime.set(array[0].toInt(), array[1].toInt() - 1, array[2].toInt())
        mPicView = TimePickerBuilder(context, null)
            .setLayoutRes(R.layout.layout_customer_time_picker) { v ->
                val totleOrder = v.findViewById<AppCompatTextView>(R.id.tv_total_order)
                totleOrder.setOnClickListener {
                    // Type 1 with a null date; type 2 below carries the selected date.
                    callback.date(null, 1)
                    mPicView!!.dismiss()
                }
                val confirm = v.findViewById<AppCompatTextView>(R.id.tv_confirm)
                confirm.setOnClickListener {
                    callback.date(selectDate.get(), 2)
                    mPicView!!.dismiss()
                }
                val cancel = v.findViewById<AppCompatTextView>(R.id.tv_cancel)
                cancel.setOnClickListener {
                    // Cancel dismisses without calling back.
                    mPicView!!.dismiss()
                }
            }
            .setTimeSelectChangeListener { date ->
                selectDate.set(date)
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setContentTextSize(18)//滚轮文字大小
            .setTitleSize(20)//标题文字大小
            .setTitleText("选择时间")//标题文字
            .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleColor(Color.parseColor("#858585"))//标题文字颜色
            .setSubmitColor(Color.parseColor("#FF9600"))//确定按钮文字颜色
            .setCancelColor(Color.parseColor("#66000000"))//取消按钮文字颜色
            .setTitleBgColor(Color.WHITE)//标题背景颜色
            .setBgColor(Color.WHITE)//滚轮背景颜色
            .setDate(endTime)// 如果不设置的话，默认是系统时间
            .setRangDate(currentData, startTime)//起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .isDialog(false)//是否显示为对话框样式
            .build()
        mPicView?.show()
    }

    interface PickerViewCallback {
        fun date(data: Date?, type: Int)
    }
}
