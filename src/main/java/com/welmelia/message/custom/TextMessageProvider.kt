/*
 * Declares a Rong IM message item provider for TextMessage content, overriding the base provider's
 * hooks for the list summary, content view-holder creation, binding, item clicks and message-type
 * matching.
 */
package com.welmelia.message.custom

import android.content.Context
import android.text.Spannable
import android.view.ViewGroup

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

/**
 * The type parameter ties the content argument of the summary, bind and click hooks to
 * TextMessage.
 */
class TextMessageProvider : BaseMessageItemProvider<TextMessage>() {
    override fun getSummarySpannable(context: Context?, textMessage: TextMessage?): Spannable {
        TODO("Not yet implemented")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        TODO("Not yet implemented")
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: TextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        TODO("Not yet implemented")
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: TextMessage?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * Unlike the other hooks, this one receives the general MessageContent, so any message kind
     * can reach it.
     */
    override fun isMessageViewType(content: MessageContent?): Boolean {
        TODO("Not yet implemented")
    }
}
