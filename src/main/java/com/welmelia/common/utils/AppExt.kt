/*
 * Helpers for UI and device actions: modal message dialogs for activities and fragments, reading a
 * process name from procfs, coloring the last character of a label, placing a phone call, and
 * showing a date/time wheel picker. The dialog helpers build a MaterialDialog bound to a lifecycle
 * owner, so it is dismissed with its host, and add a negative button only when text for it is
 * given. callPhone runs from the application instance, so it needs no Activity, but it does
 * nothing without the call permission. The helpers share no state.
 */
package com.welmelia.common.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.welmelia.common.base.App
import com.zb.common.R
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

fun AppCompatActivity.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    MaterialDialog(this).apply {
        // Back press and outside taps cannot close the dialog, so the user has to press one of its
        // buttons.
        cancelable(false)
        // Binding to the activity's lifecycle makes the dialog close when the activity is
        // destroyed.
        lifecycleOwner(this@showMessage)
        title(text = title)
        message(text = message)
        positiveButton(text = positiveButtonText) { positiveAction.invoke() }

        //负面按钮
        if (negativeButtonText.isNotEmpty()) {
            negativeButton(text = negativeButtonText) {
                negativeAction.invoke()
            }
        }
        getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getAppThemColor(this@showMessage))
        getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getGrayColor(this@showMessage))
    }.show()
}

fun Fragment.showMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {},
) {
    // Nothing is shown when the fragment is detached, because activity is null then.
    this.activity?.run {
        MaterialDialog(this).apply {
            cancelable(false)
            // This uses the view's lifecycle, which ends before the fragment's own, so the
            // fragment's view must already exist when this is called.
            lifecycleOwner(this@showMessage.viewLifecycleOwner)
            title(text = title)
            message(text = message)
            positiveButton(text = positiveButtonText) { positiveAction.invoke() }
            //负面按钮
            if (negativeButtonText.isNotEmpty()) {
                negativeButton(text = negativeButtonText) {
                    negativeAction.invoke()
                }
            }
            getActionButton(WhichButton.POSITIVE).updateTextColor(SettingUtil.getColor(this@run))
            getActionButton(WhichButton.NEGATIVE).updateTextColor(SettingUtil.getColor(this@run))
        }.show()
    }
}

/**
 * 通过进程号获取进程名
 * 如果是应用进程的话，则名字就是包名
 */
fun getProcessName(pid: Int): String? {
    var reader: BufferedReader? = null
    try {
        // cmdline holds the process arguments separated and padded by NUL bytes and has no
        // newline, so readLine returns the whole content with its NULs.
        reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
        var processName = reader.readLine()
        if (!TextUtils.isEmpty(processName)) {
            processName = processName.trim { it <= ' ' }
        }
        // readLine gives null for an empty file, and that null is returned as is.
        return processName
    } catch (throwable: Throwable) {
        // Any failure, such as a process id with no procfs entry, is logged and the function falls
        // through to return null.
        throwable.printStackTrace()
    } finally {
        try {
            reader?.close()
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }
    return null
}

/**
 * 设置Spannable文本，最后一个字符使用指定颜色
 */
fun setSpannableText(str: String, textView: AppCompatTextView, color: Int) {
    // For "Total 5" (length 7) the range is 6 to 7, so only "5" is colored.
    textView.text =
        str.spannableTextColor(color, str.length - 1, str.length)
}

/**
 *拨打电话*
 */
fun callPhone(mobile: String?) {
    if (mobile.isNullOrBlank()) return
    val uri = Uri.parse("tel:$mobile")
    val mIntent = Intent(Intent.ACTION_CALL, uri)
    // The activity is started from the application object rather than an Activity, which Android
    // allows only with NEW_TASK.
    mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // The permission is only checked, never requested, so without it the call silently does not
    // happen.
    if (ActivityCompat.checkSelfPermission(
            App.instance.applicationContext,
            Manifest.permission.CALL_PHONE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    }
    App.instance.startActivity(mIntent)
}

/**
 * Without a distinct JVM name, this extension would compile to the same static signature as
 * callPhone(String?) above.
 */
@JvmName("callPhoneOf")
fun String?.callPhone() = callPhone(this)
/**
 * 时间选择器
 */
fun showTimePicker(
    context: Context,
    pickerListener: OnTimeSelectListener,
    showHours: Boolean = true,
    showMinutes: Boolean = true
){
    // The six type flags stand for year, month, day, hour, minute and second: the date columns are
    // always shown, seconds never, and hours and minutes follow the arguments.
    TimePickerBuilder(context, pickerListener)
        .setType(booleanArrayOf(true, true, true, showHours, showMinutes, false))
        .setCancelText(context.getString(R.string.cancel)) //取消按钮文字
        .setSubmitText(context.getString(R.string.confirm)) //确认按钮文字
        .setContentTextSize(18) //滚轮文字大小
        .setTitleText(context.getString(R.string.select_time)) //标题文字
        .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
        .isCyclic(false) //是否循环滚动
        .setSubmitColor(Color.parseColor("#303030")) //确定按钮文字颜色
        .setCancelColor(Color.parseColor("#C1C1C1")) //取消按钮文字颜色
        .setLabel("年", "月", "日", "时", "分", "秒") //设置为年月日时分秒
        .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        .build()
        .show()
}
