/*
 * Supplies a custom action view for a menu item, with an icon, a title and badge text inflated
 * from one layout. The views are found only in onCreateActionView, so the setters work only after
 * the menu has created the action view.
 */
package com.welmelia.common.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ActionProvider
import com.zb.common.R

/**
 * Function: actionbar右上角消息角标
 */
class BadgeActionProvider(context: Context) : ActionProvider(context) {

    var tvBage: TextView? = null
    lateinit var ivBage: AppCompatImageView
    lateinit var tvTitle: TextView

    lateinit var onClickListener: View.OnClickListener

    fun onClickListener(onClickListener:  View.OnClickListener){
        this.onClickListener = onClickListener
    }

    override fun onCreateActionView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_badge, null, false)

        tvBage = view.findViewById<TextView>(R.id.tv_badge)
        ivBage = view.findViewById<AppCompatImageView>(R.id.iv_icon)
        tvTitle = view.findViewById<TextView>(R.id.tv_title)

        // Forwards clicks to the listener passed to onClickListener. A click before one is set
        // throws, because the property is lateinit.
        view.setOnClickListener { onClickListener.onClick(it) }
        return view
    }

    fun setIvShow() {
        ivBage.visibility = View.VISIBLE
    }

    fun setRes(res: Int) {
        ivBage.setImageResource(res)
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setTextColor(color: Int) {
        tvTitle.setTextColor(color)
    }

    fun showTitle() {
        tvTitle.visibility = View.VISIBLE
    }

    /**
     * Makes the badge visible as well as setting its text, and setGone hides it again.
     */
    fun setBadge(msgNum: String) {
        tvBage!!.visibility = View.VISIBLE
        tvBage!!.text = msgNum
    }

    fun setGone() {
        tvBage!!.visibility = View.GONE
    }
}
