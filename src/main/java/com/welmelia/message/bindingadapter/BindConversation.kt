package com.welmelia.message.bindingadapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.common.model.response.NoticeResponse
import com.welmelia.common.utils.DisplayUtil
import com.welmelia.message.R
import com.welmelia.message.adapter.MessageHomeAdapter
import com.welmelia.message.databinding.MessageLayoutEmptyBinding
import com.welmelia.message.databinding.MessageLayoutHeaderBinding
import io.rong.imkit.conversationlist.ConversationListFragment

object BindConversation {

    @JvmStatic
    @BindingAdapter(
        "bindConversationContainer",
        "bindMessageClick",
        "bindSettings",
        "showSetting"
    )
    /**
     * All four attributes must be set on the view for this adapter to run. A null list does
     * nothing. An empty list still builds the header and empty view.
     */
    fun bindConversationContainer(
        fragmentContainerView: FragmentContainerView,
        list: List<NoticeResponse>?, messageClick: OnItemClickListener?,
        bindSettings: View.OnClickListener,
        showSetting: Boolean
    ) {
        list?.let { list ->
            val conversationListFragment = ConversationListFragment()
            // Uses the activity tracked by ActivityManager, not the view's context. Each rebind
            // replaces whatever sits in R.id.container with a new fragment.
            val beginTransaction = ActivityManager.context().supportFragmentManager.beginTransaction()
            beginTransaction.replace(R.id.container, conversationListFragment)
            beginTransaction.commit()
            // attachToRoot is false, so the header and empty views take the container's layout
            // params but are handed to the fragment instead of being added here.
            val headerBinding = MessageLayoutHeaderBinding.inflate(LayoutInflater.from(fragmentContainerView.context), fragmentContainerView as ViewGroup, false)
            val emptyBinding = MessageLayoutEmptyBinding.inflate(LayoutInflater.from(fragmentContainerView.context), fragmentContainerView as ViewGroup, false)
            headerBinding.root.findViewById<TextView>(R.id.message_tv_open_notify).setOnClickListener(bindSettings)
            val rvHome = headerBinding.root.findViewById<RecyclerView>(R.id.message_rv_home)
            rvHome.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item but the first gets a 15dp left gap, so items are spaced apart
                    // with no leading margin.
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.left = DisplayUtil.dp2Px(15f).toInt()
                    }
                }
            })
            headerBinding.showViews = showSetting
            val messageHomeAdapter = MessageHomeAdapter()
            messageHomeAdapter.setOnItemClickListener(messageClick)
            rvHome.adapter = messageHomeAdapter
            messageHomeAdapter.setNewInstance(list.toMutableList())
            // The header and empty view belong to the fragment, not to the container view.
            conversationListFragment.addHeaderView(headerBinding.root)
            conversationListFragment.setEmptyView(emptyBinding.root)
        }
    }
}
