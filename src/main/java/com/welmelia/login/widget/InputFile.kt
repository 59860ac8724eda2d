/*
 * Input row made of an EditText with a left icon, a delete button and a show/hide eye, configured
 * from InputFile XML attributes. initViews applies the attributes once at construction;
 * afterTextChanged then shows or hides the two buttons on every edit and forwards the text to one
 * optional listener, and onClick clears the text or toggles the mask. The flags mIsPwd, code and
 * mShowPwdByMask, set during setup, steer both callbacks.
 */
package com.welmelia.login.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.welmelia.common.bridge.callback.TextChangeListener
import com.welmelia.login.R
import com.welmelia.login.databinding.LayoutInputFileBinding

class InputFile(context: Context, attributeSet: AttributeSet): LinearLayout(context,attributeSet),View.OnClickListener,TextWatcher {


    /**
     * Inflated with attachToRoot true, and declared before the init block, so the child views
     * exist when initViews runs.
     */
    private val mBinding: LayoutInputFileBinding = DataBindingUtil.inflate(LayoutInflater.from(context) ,R.layout.layout_input_file,this,true)
    private var mIsPwd = false
    private var mShowPwdByMask = false
    /**
     * Set when textType is "code"; it keeps the delete button hidden whatever is typed.
     */
    private var code = false
    private var textChangeListener  : TextChangeListener? = null


    init {
        initViews(context,attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attributeSet,R.styleable.InputFile)
        val indexCount = typedArray.length()
        var hintText = ""
        var textSize = 14f
        var hintTextColor = Color.GRAY
        var textColor = Color.BLACK
        // Without a maxLength attribute, the length filter allows any length.
        var maxLength = Int.MAX_VALUE
        var textType = ""
        var leftImage = 0
        for (i in 0 until indexCount){
            val attr = typedArray.getIndex(i)
            when(attr){
                R.styleable.InputFile_hintText -> {
                    hintText = typedArray.getString(attr).toString()
                }
                R.styleable.InputFile_textSize -> {
                    // getDimension returns pixels, which is why the size is applied with
                    // COMPLEX_UNIT_PX; for example, 16sp with a scaled density of 3 gives 48.
                    textSize = typedArray.getDimension(attr,14f)
                }
                R.styleable.InputFile_textColor -> {
                    textColor = typedArray.getColor(attr, Color.BLACK)
                }
                R.styleable.InputFile_hintTextColor -> {
                    hintTextColor = typedArray.getColor(attr,Color.GRAY)
                }
                R.styleable.InputFile_inputPwd -> {
                    mIsPwd = typedArray.getBoolean(attr,false)
                }
                R.styleable.InputFile_maxLength -> {
                    maxLength = typedArray.getInt(attr,14)
                }
                R.styleable.InputFile_textType -> {
                    textType = typedArray.getString(attr).toString()
                }
                R.styleable.InputFile_leftImage -> {
                    leftImage = typedArray.getResourceId(attr,0)
                }
            }
        }
        mBinding.editText.hint = hintText
        mBinding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        mBinding.editText.setHintTextColor(hintTextColor)
        mBinding.editText.setTextColor(textColor)
        mBinding.editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        typedArray.recycle()
        code = textType == "code"
        // Number and code types skip the transformation setup, so mShowPwdByMask stays false and,
        // if inputPwd is set, the first eye tap masks the text.
        when(textType){
            "number" -> {
                mBinding.editText.inputType = InputType.TYPE_CLASS_NUMBER
            }
            "code" -> {
                mBinding.editText.inputType = InputType.TYPE_CLASS_NUMBER
                mBinding.ivDelete.visibility = View.GONE
            }
            else -> {
                // For text fields, masking comes from the transformation method rather than the
                // input type, so mShowPwdByMask starts equal to mIsPwd, where true means masked.
                mBinding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                mShowPwdByMask = mIsPwd
                mBinding.editText.transformationMethod = if (!mIsPwd){
                    HideReturnsTransformationMethod.getInstance()
                }else{
                    PasswordTransformationMethod.getInstance()
                }
            }
        }
        mBinding.editText.addTextChangedListener(this)
        mBinding.ivDelete.setOnClickListener(this)
        mBinding.ivEye.setOnClickListener(this)
        // Both buttons start hidden for every type, which repeats the earlier GONE for code;
        // afterTextChanged reveals them once text is present.
        mBinding.ivEye.visibility = View.GONE
        mBinding.ivDelete.visibility = View.GONE
        mBinding.ivLeft.setImageResource(leftImage)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_delete ->{
                // Clearing runs afterTextChanged, which hides both buttons and reports the empty
                // string to the listener.
                mBinding.editText.setText("")
            }
            else ->{
                // Every click that is not on delete is treated as the eye. The flag starts as the
                // initial mask state, so the first tap reveals a masked password, and each later tap flips it.
                mBinding.editText.transformationMethod = if (mShowPwdByMask){
                    HideReturnsTransformationMethod.getInstance()
                }else{ PasswordTransformationMethod.getInstance()}
                mShowPwdByMask = !mShowPwdByMask
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text : String? = s?.toString()
        if (text == null) return
        if (text.isEmpty()){
            mBinding.ivEye.visibility = View.GONE
            mBinding.ivDelete.visibility = View.GONE
        }else {
            // The eye shows only for fields declared with inputPwd, and delete never shows for
            // code fields; for example, a non-empty code field with inputPwd false shows neither
            // button.
            mBinding.ivEye.visibility = if (mIsPwd) View.VISIBLE else View.GONE
            mBinding.ivDelete.visibility = if (code) View.GONE else View.VISIBLE
        }
        // Runs after the icons are updated, on every edit including setText calls made from code.
        textChangeListener?.textChangeListener(s.toString())
    }

    fun addTextListener(listener: TextChangeListener){
        // Only one listener is kept, so a second call replaces the first.
        textChangeListener = listener
    }

    /**
     * Reading trims surrounding whitespace but writing does not, so " 12 " reads back as "12";
     * writing also runs afterTextChanged.
     */
    var inputFileText: String
        get() = mBinding.editText.text.toString().trim()
        set(content) {
            mBinding.editText.setText(content)
        }

    fun setSelection(len: Int) {
        // len must lie between 0 and the current text length, or EditText throws
        // IndexOutOfBoundsException.
        mBinding.editText.setSelection(len)
    }

}
