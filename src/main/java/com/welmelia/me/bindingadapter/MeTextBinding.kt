/*
 * Static data binding adapters that turn order, asset, profile and task values into text, text
 * colour spans and visibility on TextViews, image views and constraint Groups. Each adapter
 * formats its inputs through string resources with String.format, numberFormat or
 * spannableTextColor, then writes the result to the view. Nothing is stored between calls, so each
 * call works only from the values it is given and the current view. Several order adapters test
 * the same payState and orderState pairs, so a waiting order (payState 0, orderState 1) gets the
 * waiting-pay label and shows the pay Group. showArrowView reads the line count of the description
 * text that bindIntroduceDes fills.
 */
package com.welmelia.me.bindingadapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.BindingAdapter
import com.welmelia.architecture.ext.notNull
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.architecture.utils.ResourcesUtil.getColor
import com.welmelia.architecture.utils.ResourcesUtil.getString
import com.welmelia.common.model.response.OrderDetailResponse
import com.welmelia.common.model.response.SystemVersionResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.common.utils.numberFormat
import com.welmelia.common.utils.spannableTextColor
import com.welmelia.common.widget.ArrowText
import com.welmelia.me.R
import android.widget.TextView

object MeTextBinding {

    @BindingAdapter("bindMyAssets")
    @JvmStatic
    fun bindMyAssets(textView: TextView, assets: Double) {
        textView.text = assets.numberFormat()
    }

    @BindingAdapter("bindCreateTime")
    @JvmStatic
    fun bindCreateTime(textView: TextView, content: String?) {
        // A null time skips the assignment, so the view keeps whatever text it had before.
        content?.let {
            textView.text = textView.context.let { context ->
                String.format(getString(context, R.string.me_order_crate_time), it)
            }
        }
    }

    @BindingAdapter("bindGoodsNumber")
    @JvmStatic
    fun bindGoodsNumber(textView: TextView, number: Number) {
        textView.text = textView.context.let { context ->
            String.format(getString(context, R.string.me_goods_number), number)
        }
    }

    @BindingAdapter("bindMoney")
    @JvmStatic
    fun bindMoney(textView: TextView, money: Double) {
        textView.text = textView.context.let { context ->
            String.format(getString(context, R.string.me_pay_money), money.numberFormat())
        }
    }

    /**
     * With requireAll false, an attribute missing from the layout reaches this method as 0.
     */
    @BindingAdapter(value = ["bindQrCount", "bindIndex"], requireAll = false)
    @JvmStatic
    fun bindQrCount(textView: TextView, count: Int, index: Int) {
        // The colour range 0 to 1 is given as offsets into the already formatted string, not into
        // index or count.
        textView.text = textView.context.let { context ->
            spannableTextColor(String.format(getString(context, R.string.me_qr_count), index, count),
                    getColor(context, R.color.zb_text_color_black), 0, 1)
        }
    }

    @BindingAdapter("bindEnableNumber")
    @JvmStatic
    fun bindEnableNumber(textView: TextView, orderDetail: OrderDetailResponse?) {
        // A null orderDetail makes the subject null, so it falls to else and formats with a null
        // writeOffUsableCount.
        when (orderDetail?.payState) {
            0 -> {
                textView.text = textView.context.let { context ->
                    getString(context, R.string.me_pay_can_check_info)
                }
            }
            1 -> {
                textView.text = textView.context.let { context ->
                    getString(context, R.string.me_order_refund)
                }
            }
            else -> {
                textView.text = textView.context.let { context ->
                    String.format(getString(context, R.string.me_qr_enable_user), orderDetail?.writeOffUsableCount)
                }
            }
        }
    }

    @BindingAdapter("bindWriteOffCode")
    @JvmStatic
    fun bindWriteOffCode(textView: TextView, code: String?) {
        // A tail shorter than 4 forms its own last group, so "1234567890" shows as "1234 5678 90 ".
        // A null code leaves the text untouched, and an empty code sets it to
        // "".
        val splitNumber = code?.let { (it.length + 3) / 4 }
        if (splitNumber != null) {
            val sb = StringBuilder()
            repeat(splitNumber) {
                // Group i takes characters 4i up to min(4i+4, length), so the last substring stops
                // at the end: for 10 characters, i = 2 takes 8 to 10.
                sb.append(code?.let { c -> c.substring(it * 4, minOf((it * 4) + 4, c.length)) })
                sb.append(" ")
            }
            textView.text = sb.toString()
        }
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("bindBuyCount")
    @JvmStatic
    fun bindBuyCount(textView: TextView, count: Int) {
        // The raw integer is shown as is, with no number formatting or string resource.
        textView.setText("$count")
    }

    @BindingAdapter("bindValidityTime")
    @JvmStatic
    fun bindValidity(textView: TextView, time: MutableList<String>?) {
        // A null list hides the view, and a later list shows it again.
        if (time == null) {
            textView.visibility = View.GONE
            return
        }
        // An empty list makes first() throw. A one-element list uses the same value as both start
        // and end.
        textView.visibility = View.VISIBLE
        val value = textView.context.let { context ->
            String.format(getString(context, R.string.me_validity),
                    time.first(), time.last())
        }
        // The grey span runs from offset 4 to the end, so the first four characters keep the
        // view's own colour.
        textView.text = spannableTextColor(value, getColor(textView.context, R.color.zb_text_color_gray), 4, value.length)
    }

    @BindingAdapter("bindUnEnableUse")
    @JvmStatic
    fun bindUnEnableUse(textView: TextView, time: String?) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the view.
        if (!TextUtils.isEmpty(time)) {
            textView.visibility = View.VISIBLE
            textView.text = time
        } else {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter(value = ["bindIntroduceDes", "state"])
    @JvmStatic
    fun bindIntroduceDes(textView: TextView, des: String?, state: Boolean) {
        // Empty text hides the view, and a later text shows it again.
        if (TextUtils.isEmpty(des)) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        // State false caps the text at three lines. State true lifts the cap, so the whole
        // description shows. showArrowView decides from that same line count whether to show its
        // arrow.
        if (!state) {
            textView.maxLines = 3
        } else {
            textView.height = ViewGroup.LayoutParams.WRAP_CONTENT
            textView.maxLines = Int.MAX_VALUE
        }
        textView.text = des
    }

    @BindingAdapter("showUnUseTime")
    @JvmStatic
    fun showUnUseTime(textView: TextView, des: String?) {
        if (TextUtils.isEmpty(des)) {
            textView.visibility = View.GONE
            return
        }
        textView.visibility = View.VISIBLE
        textView.text = des
    }

    @BindingAdapter("showArrowView")
    @JvmStatic
    fun showArrowView(textView: ArrowText, status: Boolean) {
        // The description is looked up from the root view, so this layout must hold that id, or
        // the lookup yields null and lineCount fails.
        val introduction = textView.rootView.findViewById<TextView>(R.id.me_tv_buy_introduction_description)
        textView.checked(status)
        // getLineCount is 0 before the TextView has been laid out, so a call made before layout
        // leaves the arrow hidden.
        if (introduction.lineCount > 3) {
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("showNewVersion")
    @JvmStatic
    fun showNewVersion(imgView: AppCompatImageView, systemVersion: SystemVersionResponse?) {
        notNull(systemVersion, {
            imgView.visibility = View.VISIBLE
        }, {
            imgView.visibility = View.GONE
        })
    }

    @BindingAdapter("bindUserName")
    @JvmStatic
    fun bindUserName(textView: TextView, name: String?) {
        // A fresh LayoutParams is built on every call and replaces any constraints set in XML. The
        // text sits to the right of the header image with a 13dp start margin.
        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.startToEnd = R.id.me_iv_header
        layoutParams.topToTop = R.id.me_iv_header
        layoutParams.marginStart = DisplayUtil.dp2Px(13f).toInt()
        textView.layoutParams = layoutParams
        notNull(name, {
            layoutParams.height = DisplayUtil.dp2Px(28f).toInt()
            textView.text = name
        }, {
            // Tying both top and bottom to the header centres the text vertically on the image.
            // Assigning the params again applies the change.
            layoutParams.bottomToBottom = R.id.me_iv_header
            textView.layoutParams = layoutParams
            textView.text = textView.context.let { ResourcesUtil.getString(it, R.string.me_click_login) }
        })
    }

    /**
     * Any of the three attributes left out of the layout is formatted as 0.
     */
    @BindingAdapter(value = ["bindScore", "bindDoneNum", "bindMaxNum"], requireAll = false)
    @JvmStatic
    fun bindScore(textView: TextView, score: Int, doneNum: Int, maxNum: Int) {
        textView.text = textView.context.let {
            String.format(ResourcesUtil.getString(it, R.string.me_daily_task_des), score, doneNum, maxNum)
        }
    }

    /**
     * This uses the same string resource and null handling as bindCreateTime.
     */
    @BindingAdapter("bindOrderStartTime")
    @JvmStatic
    fun bindOrderTime(textView: TextView, content: String?) {
        content?.let {
            textView.text = textView.context.let { context ->
                String.format(getString(context, R.string.me_order_crate_time), it)
            }
        }
    }

    @BindingAdapter("bindOrderEndTime")
    @JvmStatic
    fun bindOrderEndTime(textView: TextView, content: String?) {
        content?.let {
            textView.text = textView.context.let { context ->
                String.format(getString(context, R.string.me_order_end_time), it)
            }
        }
    }

    @BindingAdapter("bindExactlyPayMoney")
    @JvmStatic
    fun bindExactlyPayMoney(textView: TextView, number: Double?) {
        // A null amount leaves the current text in place.
        number?.let {
            textView.text = textView.context.let { context ->
                String.format(getString(context, R.string.me_continue_pay), it.numberFormat())
            }
        }
    }

    @BindingAdapter("bindMeOrderPayMoneyState")
    @JvmStatic
    fun bindMeOrderPayMoneyState(textView: TextView, orderDetail: OrderDetailResponse?) {
        // Branches are tried in order and the first match wins. For example, payState 2 with
        // orderState 3 gives the exact-amount text. payState 1, or payState 2 with orderState 1,
        // falls to the refund text. A null orderDetail leaves the text unchanged.
        orderDetail?.let {
            textView.text =
                    when {
                        it.payState == 0 && it.orderState == 1 -> {//待付款
                            textView.context.let { context ->
                                String.format(getString(context, R.string.me_order_waite_pay), it.payMoney.numberFormat())
                            }
                        }
                        it.payState == 2 && it.orderState > 1 -> {//已付款
                            textView.context.let { context ->
                                String.format(getString(context, R.string.me_exactly_money), it.payMoney.numberFormat())
                            }
                        }
                        it.payState == 0 && (it.orderState == -2 || it.orderState == -1) -> {//已取消
                            textView.context.let { context ->
                                String.format(getString(context, R.string.me_order_cancel_money), it.payMoney.numberFormat())
                            }
                        }
                        else -> {//已退款
                            textView.context.let { context ->
                                String.format(getString(context, R.string.me_order_refund_money), it.payMoney.numberFormat())
                            }
                        }
                    }
        }
    }

    @BindingAdapter("showOrderPay")
    @JvmStatic
    fun showOrderPay(g: Group, orderDetail: OrderDetailResponse?) {
        orderDetail?.let {
            // This is the same condition as the waiting-pay branch in bindMeOrderPayMoneyState. A
            // null orderDetail leaves the Group as it was.
            if (it.payState == 0 && it.orderState == 1) {//待付款
                g.visibility = View.VISIBLE
            } else {
                g.visibility = View.GONE
            }
        }
    }

    @BindingAdapter("showOrderAgain")
    @JvmStatic
    fun showOrderAgain(textView: TextView, orderDetail: OrderDetailResponse?) {
        orderDetail?.let {
            when {
                // The button is shown for paid orders with orderState 2 to 7, or for orderState -1
                // whatever the payState. orderState 8 hides it, which is the case where
                // showOrderEvaluate shows its Group.
                it.payState == 2 && it.orderState > 1 && it.orderState < 8 -> {
                    textView.visibility = View.VISIBLE
                }
                it.orderState == -1 -> {//已取消
                    textView.visibility = View.VISIBLE
                }
                else -> {
                    textView.visibility = View.GONE
                }
            }
        }
    }

    @BindingAdapter("showOrderEvaluate")
    @JvmStatic
    fun showOrderEvaluate(g: Group, orderDetail: OrderDetailResponse?) {
        orderDetail?.let {
            // Only a paid order (payState 2) at orderState 8 shows this Group. A null orderDetail
            // leaves the Group's visibility untouched.
            if (it.payState == 2 && it.orderState == 8) {
                g.visibility = View.VISIBLE
            } else {
                g.visibility = View.GONE
            }
        }
    }

}
