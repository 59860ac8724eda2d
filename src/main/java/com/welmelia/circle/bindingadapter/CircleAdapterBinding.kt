/*
 * Supplies data-binding adapters that push topic and header-image lists into a RecyclerView's
 * existing adapter and set up a grid layout with per-item gaps. The list binders replace the
 * adapter's data wholesale through setNewInstance, so the RecyclerView must already hold the
 * matching adapter type. The picture binder takes its span count from its argument and spaces
 * columns using the shared spacing value, which is computed once from the screen width when the
 * object is first used.
 */
package com.welmelia.circle.bindingadapter

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welmelia.circle.R
import com.welmelia.circle.adapter.CircleHomeTopicAdapter
import com.welmelia.circle.adapter.CircleUserImageAdapter
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.utils.DisplayUtil

object CircleAdapterBinding {

    // horizontal space left over after the items, shared out between the columns
    private val spacing = (DisplayUtil.getWidth() - DisplayUtil.dp2Px(
        305f
    )).toInt() / 4

    @JvmStatic
    @BindingAdapter("bindingTopicList")
    fun bindingTopicList(
        recyclerView: RecyclerView,
        list: List<TopicResponse>?
    ) {
        // A null list leaves the adapter's current data untouched.
        list?.let { topicList ->
            val adapter = recyclerView.adapter as CircleHomeTopicAdapter
            // Hands over a fresh copy so the adapter does not hold the caller's list.
            adapter.setNewInstance(topicList.toMutableList())
        }
    }

    @JvmStatic
    @BindingAdapter("bindingUserHeaders", "bindDetail")
    fun bindingUserHeaders(
        recyclerView: RecyclerView,
        list: MutableList<String>?,
        isDetail: Boolean
    ) {
        val lists = mutableListOf<String>()
        // A null list changes nothing, and the adapter keeps its old data.
        list?.let { it ->
            it.removeIf { item -> item == null }
            // cap the shown headers and append an empty entry as the "more" placeholder
            if (!isDetail) {

                // For example, seven headers outside detail view give the first five plus the ""
                // placeholder, six entries in all.
                if (it.size > 5) {
                    lists.addAll(it.subList(0, 5))
                    lists.add("")
                }
            } else {
                if (it.size > 9) {
                    lists.addAll(it.subList(0, 9))
                    lists.add("")
                }
            }

            // Lists at or under the cap get no placeholder and are shown whole, so five headers
            // stay as five.
            if (lists.isEmpty()) lists.addAll(it)

            // An empty source list clears the adapter's current data.
            val adapter = recyclerView.adapter as CircleUserImageAdapter
            adapter.setNewInstance(lists)
        }

    }

    @JvmStatic
    @BindingAdapter("bindPictureLayoutManger")
    fun bindPictureLayoutManger(recyclerView: RecyclerView, type: Int) {
        // Type is the grid's span count, and 0 leaves the RecyclerView unchanged.
        if (type != 0) {
            val layoutManger = GridLayoutManager(recyclerView.context, type)
            // Clears earlier decorations so that binding again does not stack their offsets on top
            // of each other.
            while (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecorationAt(0)
            }
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Only span counts 2 and 3 get offsets, and other values get a plain grid.
                    when (type) {
                        2 -> {
                            // The RecyclerView's layout params are reassigned every time an item's
                            // offsets are measured.
                            val params =
                                ConstraintLayout.LayoutParams(
                                    DisplayUtil.dp2Px(248f).toInt(),
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                            // Even positions sit flush left and odd ones get an 8 dp gap, while
                            // every row after the first gets 8 dp on top.
                            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                                outRect.left = 0
                            } else {
                                outRect.left = DisplayUtil.dp2Px(8f).toInt()
                            }
                            if (parent.getChildAdapterPosition(view) >= 2) {
                                outRect.top = DisplayUtil.dp2Px(8f).toInt()
                            }
                            params.startToStart = R.id.left
                            params.topToBottom = R.id.circle_tv_topic_content
                            recyclerView.layoutParams = params
                        }
                        3 -> {
                            // Reads the span count back from the layout manager, which is the
                            // GridLayoutManager set below.
                            var spanCount = -1
                            when (parent.layoutManager) {
                                is StaggeredGridLayoutManager -> {
                                    spanCount = (parent.layoutManager as StaggeredGridLayoutManager).spanCount
                                }
                                is GridLayoutManager -> {
                                    spanCount = (parent.layoutManager as GridLayoutManager).spanCount
                                }
                            }
                            val column = parent.getChildAdapterPosition(view) % spanCount

                            // With spacing 41 and three columns, left and right come out as 0/28,
                            // 13/14 and 27/0, so each column gives up roughly the same width.
                            outRect.left = spacing * column / spanCount
                            outRect.right = spacing - (column + 1) * spacing / spanCount

                            outRect.bottom = DisplayUtil.dp2Px(20f).toInt()
                        }
                    }
                }
            })
            // The layout manager is set after the decoration, and only when type is non-zero.
            recyclerView.layoutManager = layoutManger
        }
    }


}
