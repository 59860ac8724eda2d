/*
 * Two-way data binding for NormalInputFile text through the normalInputFileText attribute. Each
 * text change reported by the view's TextChangeListener fires the InverseBindingListener, and data
 * binding then reads the value back through getContent. The forward adapter writes only a value
 * that differs from the current text, which keeps that round trip from looping. A separate adapter
 * colors the last character of the left label red.
 */
package com.welmelia.common.databindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.welmelia.architecture.utils.ResourcesUtil
import com.welmelia.common.bridge.callback.TextChangeListener
import com.welmelia.common.utils.spannableTextColor
import com.welmelia.common.widget.NormalInputFile
import com.zb.common.R

object NormalInputBinding {
    /**
     * 文本变化时通知反向绑定
     */
    @JvmStatic
    @BindingAdapter("normalInputAttrChanged")
    fun NormalInputFile.normalInputAttrChanged(listener: InverseBindingListener) {
        addTextListener(object : TextChangeListener {
            override fun textChangeListener(s: String) {
                listener.onChange()
            }
        })
    }

    /**
     * 反向绑定取值
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "normalInputFileText", event = "normalInputAttrChanged")
    fun NormalInputFile.getContent(): String? {
        return this.getInputFileText()
    }

    /**
     * 正向绑定，内容不同时才更新
     */
    @JvmStatic
    @BindingAdapter("normalInputFileText")
    fun NormalInputFile?.normalInputText(content: String?) {
        if (this != null) {
            val inputFileTextStr = this.getInputFileText()
            // A null content is ignored, so a null bound value does not clear the field; an equal
            // value is skipped, so no change event fires.
            if (content != null && content != inputFileTextStr) {
                setInputFileText(content)
                setInputFileText(content)
                // Puts the cursor after the new text, at 5 for a five-character value.
                setSelection(content.length)
            }
        }
    }

    /**
     * 左侧文字最后一个字符标红
     */
    @JvmStatic
    @BindingAdapter("normalInputAttrChangedRed")
    fun NormalInputFile.normalInputAttrChangedRed(str: String?) {
        str?.let {
            setLeftText(
                spannableTextColor(
                    str,
                    ResourcesUtil.getColor(context, R.color.color_red),
                    str.length - 1,
                    str.length
                )
            )
        }
    }
}
