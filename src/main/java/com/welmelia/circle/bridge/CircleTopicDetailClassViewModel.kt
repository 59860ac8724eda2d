package com.welmelia.circle.bridge

import android.app.Application
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.circle.R
import com.welmelia.circle.adapter.CircleUserImageAdapter
import com.welmelia.common.model.response.TopicResponse
import com.welmelia.common.utils.DisplayUtil

/**
 * A topic's page: the topic shown in the collapsing header, the row of participant avatars and
 * the newest/recommended tabs of its posts.
 */
open class CircleTopicDetailClassViewModel(application: Application) : BaseViewModel(application) {

    val topicData = MutableLiveData<TopicResponse>()

    val tabList: List<String> = mutableListOf(getString(R.string.circle_newest), getString(R.string.circle_recommend))

    val adapter = CircleUserImageAdapter()

    // gap between the avatars of the horizontal row; the first one sits flush
    private val space = DisplayUtil.dp2Px(6f).toInt()

    val divider: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            if (parent.getChildAdapterPosition(view) > 0) outRect.left = space
        }
    }
}
