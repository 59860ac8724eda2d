/*
 * Data binding adapters that style text on the login screen. loginRulerText turns two fixed
 * character ranges of the given string into clickable colored spans, and each span opens a web
 * page through the IWebViewService found by ServiceLoaders. directLogin recolors the final two
 * characters with the accent color.
 */
package com.welmelia.login.bindingadapter

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.service.IWebViewService
import com.welmelia.common.utils.NoLineColorSpan
import com.welmelia.common.utils.colorResToInt
import com.welmelia.common.utils.spannableTextColor
import com.welmelia.login.R

object LoginTextBindingAdapter {

    /**
     * 处理 用户协议 隐私政策 字段变色
     *
     */
    @JvmStatic
    @BindingAdapter("loginRulerText")
    fun loginRulerText(textView: AppCompatTextView, ruler: String) {
        val spannableString = SpannableString(ruler)
        // This span covers indices 7 to 12 because the end is exclusive, so ruler needs at least
        // 13 characters. The ?. means a tap does nothing when no IWebViewService loads.
        spannableString.setSpan(object : NoLineColorSpan() {
            override fun onClick(widget: View) {
                //隐私政策
                ServiceLoaders.load(IWebViewService::class.java)?.startActivityToWebRuler(
                    textView.context,
                    "https://api.app.example/h5/app/#/pact?key=ZB_APP_PRIVACY_AGREEMENT",
                    false
                )
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The second span covers indices 14 to 19, so ruler needs at least 20 characters.
        spannableString.setSpan(object : NoLineColorSpan() {
            override fun onClick(widget: View) {
                //服务协议
                ServiceLoaders.load(IWebViewService::class.java)?.startActivityToWebRuler(
                    textView.context,
                    "https://api.app.example/h5/app/#/pact?key=ZB_APP_SERVICE_AGREEMENT",
                    false
                )
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannableString
        // The clickable spans only receive taps once LinkMovementMethod is set.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background flash on a tapped span.
        textView.highlightColor = textView.context.colorResToInt(R.color.color_transparent)
    }

    /**
     * 处理 用户直接登录
     *
     */
    @JvmStatic
    @BindingAdapter("directLogin")
    fun directLogin(textView: AppCompatTextView, str: String) {
        // The range runs from length minus 2 to length, so for a 10-character string indices 8 and
        // 9 are colored.
        textView.text = str.spannableTextColor(textView.context.colorResToInt(R.color.colorAccent),
            str.length - 2,
            str.length)
    }


}
