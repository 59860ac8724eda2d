/*
 * Turns a text view's string into two clickable links. It finds where a string resource occurs in
 * the text and puts one click span over the six characters starting there and another over the six
 * starting one character later. Each span loads IWebViewService through ServiceLoaders and opens a
 * web page; if no service is found, the click does nothing.
 */
package com.welmelia.common.databindingadapter

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.service.IWebViewService
import com.welmelia.common.utils.NoLineColorSpan
import com.zb.common.R

object RulerTextBindingAdapter {
    @JvmStatic
    @BindingAdapter("rulerTextBinding")
    fun AppCompatTextView.rulerTextBinding(str: String) {
        var spannable = SpannableString(str)
        val startStr = context.getString(R.string.book_name_start)
        val startIndex = str.indexOf(startStr)
        spannable.setSpan(object : NoLineColorSpan() {
            override fun onClick(widget: View) {
                ServiceLoaders.load(IWebViewService::class.java)?.startActivityToWebRuler(
                    context,
                    "https://api.shop.example/h5/app/#/pact?key=ZB_APP_SERVICE_AGREEMENT",
                    false
                )
            }

        }, startIndex, startIndex + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With startIndex 10, the first span covers 10 to 16 and this one 17 to 23, leaving index
        // 16 unlinked.
        spannable.setSpan(object : NoLineColorSpan() {
            override fun onClick(widget: View) {
                ServiceLoaders.load(IWebViewService::class.java)?.startActivityToWebRuler(
                    context,
                    "https://api.shop.example/h5/app/#/pact?key=ZB_APP_PRIVACY_AGREEMENT",
                    false
                )
            }
        }, startIndex + 7, startIndex + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
        // Routes taps on the text to the spans' onClick handlers; without it the links would not
        // react.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
