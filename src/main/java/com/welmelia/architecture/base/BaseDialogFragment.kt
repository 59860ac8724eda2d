/*
 * Shows content as a bottom sheet that opens fully expanded at almost the full display height. The
 * style passed to the constructor goes into the BottomSheetDialog built in onCreateDialog. In
 * onStart the window is made transparent and the keyboard kept hidden. The sheet view is then
 * sized to the display height minus the top offset, and its behavior is stored. setTopOffset has
 * to be called before onStart to change the height, and getBehavior throws until onStart has
 * stored the behavior.
 */
package com.welmelia.architecture.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmelia.architecture.R

/**
 * BottomSheetDialogFragment  基类
 */
open class BaseDialogFragment(style: Int) : BottomSheetDialogFragment() {
    private var mDialogStyle: Int = style

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context the superclass dialog is returned, and mDialogStyle is not applied.
        return if (context == null) super.onCreateDialog(savedInstanceState) else BottomSheetDialog(context!!, mDialogStyle)
    }

    private var mTopOffset: Int = 0

    override fun onStart() {
        super.onStart()
        // 设置软键盘不自动弹出
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        val dialog = (dialog as BottomSheetDialog)
        // 设置背景
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val bottomSheet = dialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The cast throws when the design_bottom_sheet view is not found, because a null value
        // cannot be cast to the non-null params type.
        val layoutParams = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
        // 设置弹出高度
        layoutParams.height = getHeight()
        // 初始化behavior
        mBehavior = BottomSheetBehavior.from(bottomSheet) as BottomSheetBehavior<FrameLayout>?
        // 展开到完整高度
        mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null

    private fun getHeight(): Int {
        val maxHeight = if (context != null) {
            val windowManager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            windowManager.defaultDisplay.getSize(point)
            // For example, a display 1920 pixels tall with a top offset of 200 gives a sheet 1720
            // pixels tall.
            point.y - getTopOffset()
        } else {
            // This fixed height is used only when the fragment has no context.
            1920
        }
        return maxHeight
    }

    private fun getTopOffset(): Int {
        return mTopOffset
    }

    /**
     * 设置顶部偏移值
     */
    fun setTopOffset(topOffset: Int) {
        mTopOffset = topOffset
    }

    fun getBehavior(): BottomSheetBehavior<FrameLayout> {
        return mBehavior!!
    }
}
