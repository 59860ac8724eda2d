/*
 * A horizontal container holding one text view whose label and right-side image switch between two
 * states. The text, color, size and both image resources are read from the ArrowText styled
 * attributes when the view is built. checked then swaps the label and the image together.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.zb.common.R

/**
 * Function:  底部选择控件, 选中之后  要改变 字体 和图片
 */
class ArrowText(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private lateinit var textView: AppCompatTextView
    private var unSelectImage = 0
    private var selectImage = 0

    private lateinit var drawableRight: Drawable

    /**
     * Label for the unchecked state, paired with selectText for the checked state. Both are read
     * only once, from the attributes.
     */
    private lateinit var text: String
    private lateinit var selectText: String

    init {
        initViews(context, attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet) {
        val obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ArrowText)
        textView = AppCompatTextView(context)
        text = obtainStyledAttributes.getString(R.styleable.ArrowText_arrow_text).toString()
        textView.text = text
        selectText = obtainStyledAttributes.getString(R.styleable.ArrowText_arrow_select_text).toString()
        val color = obtainStyledAttributes.getColor(R.styleable.ArrowText_arrow_text_color, 0)
        textView.setTextColor(color)
        // getDimension returns pixels already converted from the XML unit, so the size is set in
        // PX. Without the attribute the default is 14 px, not 14 sp.
        val size = obtainStyledAttributes.getDimension(R.styleable.ArrowText_arrow_text_size, 14f)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

        unSelectImage = obtainStyledAttributes.getResourceId(R.styleable.ArrowText_un_select_image, 0)
        selectImage = obtainStyledAttributes.getResourceId(R.styleable.ArrowText_select_image, 0)


        // Shows the unchecked image at construction, so the view starts out unchecked.
        drawableRight = ContextCompat.getDrawable(context, unSelectImage)!!
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)

        this.addView(textView)
        // Recycled only after every attribute has been read, because the TypedArray cannot be read
        // after this.
        obtainStyledAttributes.recycle()
    }

    fun checked(isChecked: Boolean) {
        // The local names shadow the fields. true picks selectImage and selectText, and false
        // picks unSelectImage and text.
        val selectImage = if (isChecked) {
            selectImage
        } else {
            unSelectImage
        }
        val selectText = if (isChecked) {
            selectText
        } else {
            text
        }
        drawableRight = ContextCompat.getDrawable(context, selectImage)!!
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null)
        textView.text = selectText
    }

}
