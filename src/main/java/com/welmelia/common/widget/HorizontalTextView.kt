/*
 * Builds a single row of two text views in code, a left label and a right-aligned value, styled
 * from the ItemView attribute set. initViews runs once from init: it creates both views, applies
 * text, color and size, and then adds them in left-then-right order. The setters later replace
 * only the text and accept either plain strings or spannable strings.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.zb.common.R

class HorizontalTextView(context: Context, attributeSet: AttributeSet) : LinearLayout(context,attributeSet) {

    private lateinit var mLeftText:AppCompatTextView
    private lateinit var mRightText:AppCompatTextView

    init {
        initViews(context, attributeSet)
    }

    private fun initViews(context:Context, attributeSet:AttributeSet){
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.ItemView)

        val lp = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL
        layoutParams = lp

        mLeftText = AppCompatTextView(context)
        mRightText = AppCompatTextView(context)

        mLeftText.text = typeArray.getString(R.styleable.ItemView_leftText)
        // A missing color defaults to black and a missing size to 14. getDimension yields pixels,
        // so the size is applied in px.
        mLeftText.setTextColor(typeArray.getColor(R.styleable.ItemView_leftTextColor,Color.BLACK))
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typeArray.getDimension(R.styleable.ItemView_leftTextSize, 14f))


        mRightText.text = typeArray.getString(R.styleable.ItemView_rightText)
        mRightText.setTextColor(typeArray.getColor(R.styleable.ItemView_rightTextColor,Color.BLACK))
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, typeArray.getDimension(R.styleable.ItemView_rightTextSize, 14f))


        // The right view takes MATCH_PARENT after the wrap-content left view, so it fills the rest
        // of the row, and END gravity pushes its text to the far edge.
        val rightLp = LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
        mRightText.gravity = Gravity.END
        mRightText.layoutParams = rightLp


        val lpLeftText = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
        mLeftText.layoutParams = lpLeftText

        // The left view must be added first to sit at the start of the horizontal row; swapping
        // the calls would put the full-width right view first.
        addView(mLeftText)
        addView(mRightText)

        typeArray.recycle()
    }

    fun setLeftText(text:String){
        mLeftText.text = text
    }

    fun setRightText(text:String){
        mRightText.text = text
    }

    fun setRightText(s: SpannableString) {
        mRightText.text = s
    }

    fun setLeftText(s: SpannableString) {
        mLeftText.text = s
    }
}
