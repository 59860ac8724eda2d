/*
 * Stacks a top and a bottom text view from an inflated binding layout and styles them from
 * DoubleVerticalText attributes. The constructor reads all attributes once. It can render the top
 * text as HTML, with the first character small and the rest big, and then applies sizes, colors,
 * bold and gravity. The public setters adjust single properties later. A color value of 0 is
 * treated as unset throughout, so the layout's own color stays.
 */
package com.welmelia.common.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.zb.common.R
import com.zb.common.databinding.LayoutDoubleVerticalTextBinding

class DoubleVerticalText(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    /**
     * Lets the view be created from code; with a null attribute set, every getter in init falls
     * back to its default.
     */
    constructor(context:Context):this(context,null)

    private var mBind:LayoutDoubleVerticalTextBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_double_vertical_text, this, true)
    /**
     * Only consulted in init; setTopText applies its HTML formatting whatever this flag holds.
     */
    private var showHtml = false

    init {
        val typeArray = context.obtainStyledAttributes(attributeSet,R.styleable.DoubleVerticalText)

        val betweenText = typeArray.getString(R.styleable.DoubleVerticalText_doubleTopText) ?: ""
        val hintText = typeArray.getString(R.styleable.DoubleVerticalText_doubleBottomText) ?: ""
        val betweenTextSize = typeArray.getDimension(R.styleable.DoubleVerticalText_doubleTopTextSize,14f)
        val hintTextSize = typeArray.getDimension(R.styleable.DoubleVerticalText_doubleBottomTextSize,14f)
        // Colors are read as raw ints, and 0 serves as the "absent" marker tested below, so a
        // fully transparent color of 0 cannot be applied this way.
        val betweenColor = typeArray.getInt(R.styleable.DoubleVerticalText_doubleTopTextColor,0)
        val hintColor = typeArray.getInt(R.styleable.DoubleVerticalText_doubleBottomTextColor,0)
        val topBold = typeArray.getBoolean(R.styleable.DoubleVerticalText_doubleTopTextBold,false)
        val centerText = typeArray.getBoolean(R.styleable.DoubleVerticalText_textCenter,false)
        showHtml = typeArray.getBoolean(R.styleable.DoubleVerticalText_showHtml,false)
        // With showHtml on, "9.99" becomes "9" in a small tag and ".99" in a big tag, both inside
        // one font tag of a fixed color. A one-character string gives an empty big part, because
        // substring(1, 1) is empty.
        if (betweenText.isNotEmpty()){
            if (showHtml){
                val a = betweenText[0]
                val b = betweenText.substring(1,betweenText.length)
                val showText = "<font color='#E81818'><small>$a</small><big>$b</big></font>"
                mBind.tvTop.text = Html.fromHtml(showText)
            }else{
                mBind.tvTop.text = betweenText
            }

        }
        if (hintText.isNotEmpty()){
            mBind.tvBottom.text = hintText
        }
        mBind.tvTop.setTextSize(TypedValue.COMPLEX_UNIT_PX,betweenTextSize)
        mBind.tvBottom.setTextSize(TypedValue.COMPLEX_UNIT_PX,hintTextSize)

        if (betweenColor != 0){
            mBind.tvTop.setTextColor(betweenColor)
        }
        if (hintColor != 0){
            mBind.tvBottom.setTextColor(hintColor)
        }
        mBind.tvTop.setTypeface(Typeface.DEFAULT,if (topBold) Typeface.BOLD else Typeface.NORMAL)

        // Both lines are centered when textCenter is true; otherwise llParent only centers them
        // vertically.
        mBind.llParent.setGravity(if (centerText) Gravity.CENTER else Gravity.CENTER_VERTICAL)

        typeArray.recycle()
    }

    /**
     * Any non-empty text is always HTML-formatted as in init, whatever showHtml says. Null or
     * empty text is set as is, which clears the top text.
     */
    fun setTopText(text:String?){
        if (text != null && text.isNotEmpty()){
            val a = text[0]
            val b = text.substring(1,text.length)
            val showText = "<font color='#E81818'><small>$a</small><big>$b</big></font>"
            mBind.tvTop.text = Html.fromHtml(showText)
        }else{
            mBind.tvTop.text = text
        }

    }

    fun setTopNormalText(text: String){
        mBind.tvTop.text = text
    }

    fun setTopBold(){
        mBind.tvTop.setTypeface(Typeface.DEFAULT_BOLD)
    }

    /**
     * Null or empty input is ignored, so the bottom text cannot be cleared through this setter.
     */
    fun setBottomText(text:String?){
        text?.let {
            if (it.isNotEmpty()) {
                mBind.tvBottom.text = it
            }
        }

    }

    fun setTopTextColor(color:Int){
        if (color != 0){
            mBind.tvTop.setTextColor(color)
        }
    }

    fun setBottomTextColor(color:Int){
        if (color != 0){
            mBind.tvBottom.setTextColor(color)
        }
    }

    /**
     * Unlike init, which applies pixels, the TextView textSize setter treats the value as sp, so
     * the same number here is scaled by the device's density and font scale.
     */
    fun setTopTextSize(size:Float){
        mBind.tvTop.textSize = size
    }

    fun setBottomTextSize(size:Float){
        mBind.tvBottom.textSize = size
    }
}
