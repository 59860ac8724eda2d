package com.welmelia.common.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.zb.common.R

/**
 * Function:  按钮离字体的图片
 */
class ArrowTextView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {

    private lateinit var mIv:ImageView
    private lateinit var mPaint:Paint
    private lateinit var mBitmap: Bitmap

    init {
        initViews()
    }

    private fun initViews() {
        mPaint = Paint()
        mPaint.color = Color.RED
        mBitmap = BitmapFactory.decodeResource(resources, R.mipmap.right_arrow)
        mIv = ImageView(context)
        setWillNotDraw(false)


    }

    /**
     * A ViewGroup skips onDraw while willNotDraw is set, which is the default unless a background
     * is given, so initViews clears it.
     */
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The offsets are raw pixels from the view's top-left corner and do not scale with screen
        // density.
        canvas?.drawBitmap(mBitmap, 300f, 350f, mPaint)
    }

}
