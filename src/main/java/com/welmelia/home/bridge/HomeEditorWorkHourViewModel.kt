/*
 * Backs a screen for editing working days and working-hour periods. initData builds seven day
 * entries, checks the ones whose ids arrive in weeks, and loads any existing periods.
 * selectAllDays toggles every day, and addWorkHours appends periods picked in a dialog, up to
 * four. complete packs the checked day ids and the periods into one string, sets it as the top
 * activity's result and finishes that page. The showHours flag is raised whenever periods exist,
 * and the hours adapter's callback lowers it.
 */
package com.welmelia.home.bridge

import android.app.Activity
import android.app.Application
import android.view.View

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.common.widget.dialog.ShopHourSettingDialog
import com.welmelia.home.R
import com.welmelia.home.adapter.HomeWorkDaysAdapter
import com.welmelia.home.adapter.HomeWorkHoursAdapter
import com.welmelia.home.model.WorkDaysBean

class HomeEditorWorkHourViewModel constructor(application: Application) :
    BaseViewModel(application) {

    /**
     * Flips only on each select-all tap and is never synced with single-day checks. If the user
     * has checked every day by hand, the first tap still sets them all to checked.
     */
    private var allChecked = false

    //营业天数
    private val workDays = application.resources.getStringArray(R.array.weekDays)
    val workDaysAdapter: HomeWorkDaysAdapter = HomeWorkDaysAdapter()

    //营业时间段
    var showHours = BooleanObservableFiled(false)
    /**
     * The callback handed to the adapter hides the hours section by clearing showHours.
     */
    val workHourAdapter: HomeWorkHoursAdapter = HomeWorkHoursAdapter {
        showHours.set(false)
    }

    /**
     * 初始化
     */
    fun initData(weeks: ArrayList<Int>, hours: ArrayList<String>) {
        val days = mutableListOf<WorkDaysBean>()
        // Day ids run 1..7 and map to workDays[0..6], so the weekDays array needs at least seven
        // entries. For example, weeks [1,3] leaves only days 1 and 3 checked.
        for (index in 0..6) {
            val id = index + 1
            var check = false
            weeks.forEach {
                if (id == it) {
                    check = true
                }
            }
            days.add(WorkDaysBean(id, workDays[index], check))
        }
        // An empty hours list leaves the hours adapter untouched and showHours unchanged.
        if (hours.isNotEmpty()) {
            workHourAdapter.setNewInstance(hours)
            showHours.set(true)
        }
        workDaysAdapter.setNewInstance(days)
    }

    fun complete() = View.OnClickListener {
        val days = StringBuilder()
        workDaysAdapter.data.forEach {
            if (it.isCheck) {
                days.append(it.id)
                days.append("|")
            }
        }

        // With no day checked, the user sees a toast and no result is returned.
        if (days.length == 0) {
            showShortToast(getString(R.string.selecct_work_day_tip))
            return@OnClickListener
        }

        // Removes the trailing separator, so checked days 1, 3 and 5 give "1|3|5".
        days.deleteCharAt(days.length - 1)

        val hours = StringBuilder()
        workHourAdapter.data.forEach {
            hours.append(it)
            hours.append("|")
        }

        // This list stays empty only when the adapter holds no periods.
        if (hours.length == 0) {
            showShortToast(getString(R.string.add_work_time_tips))
            return@OnClickListener
        }

        hours.deleteCharAt(hours.length - 1)

        val activity = ActivityManager.instance.lastActivityFromStack
        // The extra is the days and the hours joined by one comma. For example, days 1 and 3 with
        // periods A and B give "1|3,A|B".
        activity.setResult(
            Activity.RESULT_OK,
            activity.intent.putExtra("result_data", "$days,$hours")
        )
        ActivityManager.instance.finishTopPage()
    }

    /**
     * 选择全部营业
     */
    fun selectAllDays() = View.OnClickListener {
        allChecked = !allChecked
        workDaysAdapter.data.forEach { it.isCheck = allChecked }
        workDaysAdapter.notifyDataSetChanged()
    }

    /**
     * 设置营业时间
     */
    fun addWorkHours() {
        val dialog = ShopHourSettingDialog()
        dialog.setOnSelectListener(object : ShopHourSettingDialog.ShopHourSelectedListener {
            override fun shopHourSelectedListener(times: String) {
                // at most 4 time periods
                if (workHourAdapter.data.size == 4) {
                    showShortToast(dialog.getString(R.string.work_hours_max_tips))
                    return
                }

                showHours.set(true)
                workHourAdapter.addData(times)
            }
        })
        // The dialog is attached to the fragment manager of the activity on top of the stack.
        dialog.show(
            ActivityManager.instance.lastActivityFromStack.supportFragmentManager,
            "hoursDialog"
        )
    }
}
