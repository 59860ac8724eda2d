/*
 * Lets data-binding layouts set a TextView's text through the bindText attribute.
 */
package com.welmelia.webview.pigweb.bindingadapter

import android.widget.TextView

import androidx.databinding.BindingAdapter

object TextBindingAdapter {
    @JvmStatic
    @BindingAdapter("bindText")
    fun bindText(textView: TextView,str:String){
        textView.text = str
    }
}
