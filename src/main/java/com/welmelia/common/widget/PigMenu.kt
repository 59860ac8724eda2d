/*
 * A vertical menu item built in code: a 24dp Lottie animation above a 10dp text label, set up once
 * from PigMenu XML attributes in the constructor. Callers drive the checked state through
 * setMenuChecked. Checking plays the animation and switches the label to the checked colour.
 * Unchecking stops the animation, rewinds it to its first frame and restores the unchecked colour.
 * A Fragment can be attached with bindFragment and read back with getFragment, so bindFragment
 * must be called before getFragment.
 */
package com.welmelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.welmelia.common.utils.DisplayUtil
import com.zb.common.R

class PigMenu(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    private lateinit var imageView: LottieAnimationView
    private lateinit var textView: TextView
    private var recourseId: Int = 0
    private var recourseDefaultId: Int = 0
    /**
     * Both colours stay 0 when their attribute is absent, and 0 as an ARGB colour is fully
     * transparent.
     */
    private var textCheckedColor: Int = 0
    private var textUnCheckedColor: Int = 0
    private var textStr: String? = null
    /**
     * Name handed to LottieAnimationView.setAnimation(String), which loads the animation from an
     * asset file of that name.
     */
    private var menuJson: String? = null
    private var fragment:Fragment? = null

    init {
        initViews(context, attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        imageView = LottieAnimationView(context)
        val imgParams = LayoutParams(
            DisplayUtil.dp2Px(24f).toInt(),
            DisplayUtil.dp2Px(24f).toInt()
        )
        imageView.layoutParams = imgParams
        textView = TextView(context)
        val textParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textParams.topMargin = DisplayUtil.dp2Px(3f).toInt()
        textView.layoutParams = textParams
        // The loop visits only the indexes the TypedArray actually holds, so any attribute left
        // out of the XML keeps its field default instead of being overwritten.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.PigMenu)
        val length = array.length()
        for (i in 0 until length) {
            val index = array.getIndex(i)
            when (index) {
                R.styleable.PigMenu_MenuSelectImage -> recourseId = array.getResourceId(index, 0)
                R.styleable.PigMenu_MenuUnSelectImage -> recourseDefaultId = array.getResourceId(index, 0)
                R.styleable.PigMenu_MenuUnSelectTextColor -> textUnCheckedColor = array.getColor(index, 0)
                R.styleable.PigMenu_MenuSelectTextColor -> textCheckedColor = array.getColor(index, 0)
                R.styleable.PigMenu_MenuText -> textStr = array.getString(index).toString()
                R.styleable.PigMenu_MenuJson -> menuJson = array.getString(index)
            }
        }
        imageView.setAnimation(menuJson)
        textView.text = textStr ?: ""
        textView.setTextColor(textUnCheckedColor)
        // The size is already converted from 10dp to pixels, so COMPLEX_UNIT_PX stops the TextView
        // from scaling it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dp2Px(10f))
        array.recycle()
        addView(imageView)
        addView(textView)
    }

    /**
     * 确保textView和imageView 初始化完成
     */
    fun setMenuImageRecourseId(id: Int){
        imageView.setImageResource(id)
    }

    fun setSetMenuText(menuStr: String) {
        textView.text = menuStr
    }

    fun getMenuText(): String = textView.text.toString()

    fun setMenuChecked(checked: Boolean) {
        if (checked) {
            imageView.playAnimation()
            textView.setTextColor(textCheckedColor)
        } else {
            imageView.cancelAnimation()
            // Setting progress to 0 shows the first frame, so an unchecked item returns to its
            // start pose instead of freezing wherever the animation was cancelled.
            imageView.progress = 0f
            textView.setTextColor(textUnCheckedColor)
        }
    }

    fun bindFragment(fragment: Fragment){
        this.fragment = fragment
    }

    fun getFragment() : Fragment{
        if (fragment == null){
            Throwable(NullPointerException("Fragment not initialization"))
        }
        return fragment!!
    }

}
