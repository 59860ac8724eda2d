/*
 * Two-way data binding between an InputFile widget's inputFileText and a bound string. Data
 * binding attaches a text listener that signals onChange, then reads the value back through
 * getContent, while the inputFileText adapter writes model changes into the widget.
 */
package com.welmelia.login.bindingadapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.welmelia.common.bridge.callback.TextChangeListener
import com.welmelia.login.widget.InputFile

object InputFileBindingAdapter {

    @JvmStatic
    @BindingAdapter("contentAttrChanged")
    fun textChangeListener(
        view: InputFile,
        listener: InverseBindingListener
    ) {
        view.addTextListener(object : TextChangeListener {
            override fun textChangeListener(s: String) {
                listener.onChange()
            }
        })
    }

    @JvmStatic
    @InverseBindingAdapter(attribute = "inputFileText", event = "contentAttrChanged")
    fun getContent(view: InputFile): String {
        return view.inputFileText
    }

    @JvmStatic
    @BindingAdapter("inputFileText")
    fun inputFileText(inputFile: InputFile?, content: String?) {
        inputFile?.apply {
            val oldVal = inputFileText
            content?.apply {
                // Skipping equal text stops a loop: writing the text fires the listener, which
                // reads the same value back.
                if (this == oldVal) return
                inputFileText = this
                // After new text is set, the cursor moves to its end.
                setSelection(this.length)
            }
        }
    }

}
