/*
 * Builds a labelled input row: a left label, an edit field and an optional right text, all styled
 * once from NormalInputFile XML attributes. The view registers itself as the field's TextWatcher,
 * so every edit reaches afterTextChanged, which forwards the full text to the single listener set
 * through addTextListener. getInputFileText, setInputFileText and setSelection read and write the
 * same field.
 */
package com.welmelia.common.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.welmelia.common.bridge.callback.TextChangeListener
import com.zb.common.R
import com.zb.common.databinding.LayoutNormalInputFileBinding

class NormalInputFile(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet), TextWatcher {

    /**
     * Must stay above init, since property initializers and init run in order and initViews uses
     * the binding.
     */
    private val mBinding: LayoutNormalInputFileBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_normal_input_file, this, true)
    /**
     * Holds a single listener; a second addTextListener call replaces the first.
     */
    private var textChangeListener: TextChangeListener? = null

    init {
        initViews(context, attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.NormalInputFile)
        mBinding.tvLeft.text = typedArray.getString(R.styleable.NormalInputFile_normal_left_text)
        // A missing color attribute yields 0, which as an ARGB value is fully transparent.
        mBinding.tvLeft.setTextColor(typedArray.getColor(R.styleable.NormalInputFile_normal_left_text_color, 0))
        // The 48F fallback is taken as pixels, not dp, because getDimension works in pixels.
        val height = typedArray.getDimension(R.styleable.NormalInputFile_normal_height, 48F)
        mBinding.normalParent.layoutParams.height = height.toInt()
        mBinding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.NormalInputFile_normal_left_text_size, 14f))
        mBinding.etContent.hint = typedArray.getString(R.styleable.NormalInputFile_normal_hint_text)

        mBinding.etContent.setHintTextColor(typedArray.getColor(R.styleable.NormalInputFile_hint_text_color, 0))
        mBinding.etContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.NormalInputFile_normal_et_text_size, 14f))
        mBinding.etContent.setTextColor(typedArray.getColor(R.styleable.NormalInputFile_normal_et_text_color, 0))
        if(typedArray.getString(R.styleable.NormalInputFile_input_type) == "phone") {
            mBinding.etContent.inputType = InputType.TYPE_CLASS_PHONE
            // Phone mode limits input to at most 11 characters.
            mBinding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        }
        mBinding.etContent.addTextChangedListener(this)

        val show = typedArray.getBoolean(R.styleable.NormalInputFile_normal_show_right_text, false)
        mBinding.tvRight.visibility = if(show) View.VISIBLE else View.GONE
        if(show) {
            // TYPE_NULL removes keyboard input; it runs after the phone check, so it overrides the
            // phone type when both are set.
            mBinding.etContent.inputType = InputType.TYPE_NULL
        }
        mBinding.tvRight.text = typedArray.getString(R.styleable.NormalInputFile_normal_right_text)
        mBinding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimension(R.styleable.NormalInputFile_normal_right_text_size, 14f))
        val length = typedArray.getInt(R.styleable.NormalInputFile_normal_max_length, 0)
        if(length > 0) {
            // Replaces the whole filter array, so with input_type phone and max_length 6 the limit
            // becomes 6, not 11.
            mBinding.etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
        }
        mBinding.tvRight.setTextColor(typedArray.getColor(R.styleable.NormalInputFile_normal_right_text_color, 0))
        typedArray.recycle()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    fun setLeftText(str: SpannableString) {
        mBinding.tvLeft.text = str
    }

    override fun afterTextChanged(s: Editable?) {
        // Also fires for programmatic changes such as setInputFileText, so the listener sees those
        // too.
        textChangeListener?.textChangeListener(s.toString())
    }

    fun addTextListener(listener: TextChangeListener) {
        textChangeListener = listener
    }

    fun getInputFileText(): String {
        return mBinding.etContent.text.toString().trim()
    }

    fun setInputFileText(content: String) {
        mBinding.etContent.setText(content)
    }

    fun setSelection(len: Int) {
        // len must lie between 0 and the current text length, or EditText throws.
        mBinding.etContent.setSelection(len)
    }
}
