package com.welmelia.common.widget.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Dialog around any layout: the caller wires the views in onCreate.onViewCreated and reaches them
 * with getView(id). The window spans the screen less margin (pixels) on each side and sits at
 * gravity. T is not used.
 */
class XDialog<T>(
    private val layoutId: Int = 0,
    private val margin: Float = 0f,
    private val onCreate: DialogOnViewCreate? = null,
    private val gravity: Int = Gravity.CENTER
) : DialogFragment() {

    interface DialogOnViewCreate {
        fun onViewCreated(view: View, savedInstanceState: Bundle?)
    }

    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system after a restore, the dialog has lost its layout and callbacks,
        // so it closes.
        if (onCreate == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(layoutId, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onCreate?.onViewCreated(view, savedInstanceState)
    }

    fun getView(id: Int): View? = rootView?.findViewById(id)

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            resources.displayMetrics.widthPixels - (margin * 2).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(gravity)
    }
}
