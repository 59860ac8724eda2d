package com.welmelia.common.widget.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.welmelia.common.utils.DisplayUtil
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zb.common.R

/**
 * Footer of the paged lists: a spinner while the next page loads, "no more" at the end, and a
 * tappable "load more" / "failed, tap to retry" that asks its listener for the next page.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val progressBar = ProgressBar(context)
    private val tvMessage = TextView(context)
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dp2Px(50f).toInt())
        val size = DisplayUtil.dp2Px(20f).toInt()
        addView(progressBar, LayoutParams(size, size).apply { marginEnd = DisplayUtil.dp2Px(8f).toInt() })
        tvMessage.setTextColor(0xFF888888.toInt())
        addView(tvMessage)
        visibility = GONE
        setOnClickListener(this)
    }

    fun setLoadViewColor(colorStateList: ColorStateList) {
        progressBar.indeterminateTintList = colorStateList
    }

    fun setmLoadMoreListener(listener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = listener
    }

    override fun onLoading() {
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        tvMessage.setText(R.string.common_loading)
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (!hasMore) {
            visibility = VISIBLE
            progressBar.visibility = GONE
            // An empty list shows the page's own empty state, so the footer stays blank.
            if (dataEmpty) {
                tvMessage.text = ""
                visibility = GONE
            } else {
                tvMessage.setText(R.string.common_load_finish)
            }
        } else {
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener?) {
        visibility = VISIBLE
        progressBar.visibility = GONE
        tvMessage.setText(R.string.common_load_more)
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = VISIBLE
        progressBar.visibility = GONE
        tvMessage.text = if (errorMessage.isNullOrEmpty()) context.getString(R.string.common_load_error) else errorMessage
    }

    override fun onClick(v: View?) {
        // Only the waiting and error states take a tap; while loading or at the end it does nothing.
        if (progressBar.visibility == VISIBLE) return
        if (tvMessage.text == context.getString(R.string.common_load_finish)) return
        mLoadMoreListener?.onLoadMore()
    }
}
