/*
 * Provides a pull-to-refresh header for the SmartRefreshLayout library that plays two Lottie
 * animations instead of drawing progress itself. onStateChanged drives it: pulling shows and plays
 * the pull animation, refreshing swaps to the looping up animation, and onFinish cancels both. The
 * two Lottie views are found once in init and shared by these callbacks; the other callbacks are
 * empty.
 */
package com.welmelia.common.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.zb.common.R

class MyHeaderView(context: Context, attributeSet: AttributeSet, attr: Int) :
    LinearLayout(context, attributeSet, attr), RefreshHeader {
    private var pull_lottieView: LottieAnimationView? = null
    private var up_lottieView: LottieAnimationView? = null
    /**
     * Two-argument form used by XML inflation, delegating with a default style attribute of 0.
     */
    constructor(context: Context, attributeSet: AttributeSet) : this(context, attributeSet, 0)

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_my_header, this)
        pull_lottieView = view.findViewById(R.id.home_lottie_pull_view)
        up_lottieView = view.findViewById(R.id.home_lottie_up_view)
        // Lottie loads these names from the app's assets folder.
        pull_lottieView?.setAnimation("pull.json")
        up_lottieView?.setAnimation("up.json")
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the header move down together with the content as it is pulled.
        return SpinnerStyle.Translate
    }

    override fun setPrimaryColors(vararg colors: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        pull_lottieView?.cancelAnimation()
        up_lottieView?.cancelAnimation()
        // The refresh layout waits this many milliseconds before retracting the header.
        return 500
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }


    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        Log.d("robin", "onStateChanged: $newState")
        // Other states, such as releasing to refresh, fall to the empty branch, so whichever view
        // was last shown stays visible.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                pull_lottieView?.playAnimation()
                pull_lottieView?.visibility = View.VISIBLE
                up_lottieView?.visibility = View.GONE
            }
            RefreshState.Refreshing -> {
                up_lottieView?.playAnimation()
                // Looping keeps the up animation running for as long as the refresh lasts, until
                // onFinish cancels it.
                up_lottieView?.loop(true)

                pull_lottieView?.visibility = View.GONE
                up_lottieView?.visibility = View.VISIBLE
                pull_lottieView?.cancelAnimation()
            }
            else -> {

            }
        }
    }
}
