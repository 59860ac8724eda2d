package com.welmelia.message.bindingadapter

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.LoginService
import com.welmelia.common.utils.NoLineColorSpan
import com.welmelia.common.utils.colorResToInt
import com.welmelia.message.R

object MessageTextBinding {

    @JvmStatic
    @BindingAdapter("showMessageNumber")
    fun showMessageNumber(textView: AppCompatTextView, number: Int) {
        // Zero hides the badge, and any count of 99 or more is shown as "99".
        if (number == 0) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        if (number >= 99) {
            textView.text = "99"
        } else {
            textView.text = number.toString()
        }
    }

    @JvmStatic
    @BindingAdapter("showLoginTips")
    fun showLoginTips(textView: TextView, str: String) {
        val loginText = ResourcesUtil.getString(textView.context, R.string.message_login_right_now)
        val startIndex = str.indexOf(loginText)
        val spannableString = SpannableString(str)
        spannableString.setSpan(object : NoLineColorSpan() {
            override fun onClick(widget: View) {
                // The top activity in ActivityManager's stack must be a BaseActivity, or this cast
                // throws.
                ServiceLoaders.load(LoginService::class.java)?.let {
                    it.startActivity(ActivityManager.instance.lastActivityFromStack as BaseActivity<*>)
                }
            }
        }, startIndex, startIndex + loginText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannableString
        // LinkMovementMethod routes taps to the span's onClick, and the transparent highlight
        // hides the tap background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = textView.context.colorResToInt(R.color.color_transparent)
    }

    @JvmStatic
    @BindingAdapter("messageJoinChatLimit")
    fun messageJoinChatLimit(textView: TextView, state: Int) {
        // Only state 2 (join) and state 3 (group full) show the label; any other value hides it.
        if (state != 2 && state != 3) {
            textView.visibility = View.GONE
        } else {
            val text = if (state == 2) {
                ResourcesUtil.getString(textView.context, R.string.message_join)
            } else {
                ResourcesUtil.getString(textView.context, R.string.message_group_full)
            }
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }
}
