/*
 * Binds one conversation-list row for the Rong IM kit, reusing the base provider for view-type
 * matching and view creation and filling the row's widgets in bindViewHolder. All row data comes
 * from the item's mCore conversation plus its prepared mConversationContent, while portrait
 * loading and the portrait click hooks go through the global RongConfigCenter feature and list
 * configs. Holders are recycled, so each widget that varies (content icon, unread badge,
 * background, mute icon) is set on every bind in both its shown and hidden states, and no value
 * from a previous row leaks through.
 */
package com.welmelia.message.custom

import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.welmelia.message.R

import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.utils.RongDateUtils
import io.rong.imkit.utils.RongUtils
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class CustomConversationProvider : BaseConversationProvider() {
    /**
     * Delegates to the base provider, so this provider claims exactly the rows the base class
     * would claim.
     */
    override fun isItemViewType(item: BaseUiConversation?): Boolean {
        return super.isItemViewType(item)
    }

    /**
     * Uses the base layout, which is expected to contain every R.id view looked up and cast in
     * bindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun bindViewHolder(
        holder: ViewHolder,
        uiConversation: BaseUiConversation,
        position: Int,
        list: List<BaseUiConversation>?,
        listener: IViewProviderListener<BaseUiConversation>?
    ) {
        holder.setText(R.id.rc_conversation_title, uiConversation.mCore.conversationTitle)
        // A non-empty portrait URL is loaded directly, and an empty or null one falls back to a
        // bundled drawable.
        if (!TextUtils.isEmpty(uiConversation.mCore.portraitUrl)) {
            RongConfigCenter.featureConfig().kitImageEngine.loadConversationListPortrait(
                holder.context,
                uiConversation.mCore.portraitUrl,
                holder.getView(R.id.rc_conversation_portrait) as ImageView,
                uiConversation.mCore
            )
        } else {
            // The fallback resource is chosen by conversation type, and each branch assigns
            // common_header_default, so all types share one fallback image.
            var defaultRes = R.mipmap.common_header_default
            if (uiConversation.mCore.conversationType == Conversation.ConversationType.GROUP) {
                defaultRes = R.mipmap.common_header_default
            } else if (uiConversation.mCore.conversationType == Conversation.ConversationType.CHATROOM) {
                defaultRes = R.mipmap.common_header_default
            } else if (uiConversation.mCore.conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
                defaultRes = R.mipmap.common_header_default
            }
            // The drawable resource is turned into a URI string so the fallback goes through the
            // same image-engine call as a remote portrait.
            val uri = RongUtils.getUriFromDrawableRes(holder.context, defaultRes)
            RongConfigCenter.featureConfig().kitImageEngine.loadConversationListPortrait(
                holder.context,
                uri.toString(),
                holder.getView(R.id.rc_conversation_portrait) as ImageView,
                uiConversation.mCore
            )
        }
        // Portrait taps are forwarded only when a conversation-list listener is configured, and
        // otherwise the tap does nothing.
        holder.getView(R.id.rc_conversation_portrait).setOnClickListener {
            if (RongConfigCenter.conversationListConfig().listener != null) {
                RongConfigCenter.conversationListConfig().listener!!
                    .onConversationPortraitClick(
                        holder.context,
                        uiConversation.mCore.conversationType,
                        uiConversation.mCore.targetId
                    )
            }
        }

        // The listener's return value decides whether the long press is consumed, and with no
        // listener it stays false, so the press is not consumed.
        holder.getView(R.id.rc_conversation_portrait).setOnLongClickListener {
            var isDealt = false
            if (RongConfigCenter.conversationListConfig().listener != null) {
                isDealt = RongConfigCenter.conversationListConfig().listener!!
                    .onConversationPortraitLongClick(
                        holder.context,
                        uiConversation.mCore.conversationType,
                        uiConversation.mCore.targetId
                    )
            }
            isDealt
        }
        // The content view's compound drawables are cleared before any status icon is chosen, so a
        // recycled row never keeps the warning or sending icon of the row it showed before.
        var drawable: Drawable? = null
        (holder.getView(R.id.rc_conversation_content) as TextView).setCompoundDrawables(
            null,
            null,
            null,
            null
        )
        // A status icon is shown only when a sent status exists, no draft is pending and there is
        // content text. FAILED picks the warning icon and SENDING the sending icon, while any
        // other status leaves drawable null so nothing is attached.
        if ((uiConversation.mCore.sentStatus != null
                    && TextUtils.isEmpty(uiConversation.mCore.draft)) && !TextUtils.isEmpty(
                uiConversation.mConversationContent
            )
        ) {
            if (uiConversation.mCore.sentStatus == Message.SentStatus.FAILED) {
                drawable = holder.context.resources.getDrawable(R.drawable.rc_ic_warning)
            } else if (uiConversation.mCore.sentStatus == Message.SentStatus.SENDING) {
                drawable =
                    holder.context.resources.getDrawable(R.drawable.rc_conversation_list_msg_sending)
            }
            drawable?.let {
                // Both icons are sized from the decoded rc_ic_warning bitmap, using its width for
                // both sides, because setCompoundDrawables draws with the bounds already set. For
                // example, a 40-pixel-wide warning bitmap gives bounds 0,0,40,40 for the sending
                // icon too.
                val bitmap =
                    BitmapFactory.decodeResource(holder.context.resources, R.drawable.rc_ic_warning)
                val width = bitmap.width;
                it.setBounds(0, 0, width, width)
                (holder.getView(R.id.rc_conversation_content) as TextView).setCompoundDrawablePadding(
                    10
                )
                (holder.getView(R.id.rc_conversation_content) as TextView).setCompoundDrawables(
                    it,
                    null,
                    null,
                    null
                )
            }
        }
        // The content is set as SPANNABLE so any spans in the prepared content are kept.
        holder.setText(
            R.id.rc_conversation_content,
            uiConversation.mConversationContent,
            TextView.BufferType.SPANNABLE
        )

        // The unread badge appears only for a positive count, and counts above 99 switch to the
        // large background and the rc_conversation_unread_dot string instead of a number. So 100
        // shows that string, while 99 shows "99".
        if (uiConversation.mCore.unreadMessageCount > 0) {
            holder.setVisible(R.id.rc_conversation_unread, true)
            if (uiConversation.mCore.unreadMessageCount > 99) {
                holder.setImageResource(
                    R.id.rc_conversation_unread_bg,
                    R.drawable.rc_unread_count_bg_large
                )
                holder.setText(
                    R.id.rc_conversation_unread_count,
                    holder.context.getString(R.string.rc_conversation_unread_dot)
                )
            } else {
                holder.setImageResource(
                    R.id.rc_conversation_unread_bg,
                    R.drawable.rc_unread_count_bg_normal
                )
                holder.setText(
                    R.id.rc_conversation_unread_count,
                    uiConversation.mCore.unreadMessageCount.toString()
                )
            }
        } else {
            holder.setVisible(R.id.rc_conversation_unread, false)
        }

        // The kit formats the sent time and every "/" is then replaced with "-", so a result such
        // as "3/14" would show as "3-14".
        var date = RongDateUtils.getConversationListFormatDate(
            uiConversation.mCore.sentTime,
            holder.context
        )
        holder.setText(
            R.id.rc_conversation_date, date.replace("/", "-")
        )
        // Pinned conversations get the top-item color, and others are reset to white so a recycled
        // pinned row's color does not remain.
        if (uiConversation.mCore.isTop) {
            holder.convertView.setBackgroundColor(
                holder.context.resources.getColor(
                    R.color.rc_item_top_color
                )
            )
        } else {
            holder.convertView.setBackgroundColor(
                holder.context.resources.getColor(
                    R.color.rc_white_color
                )
            )
        }

        // The mute icon shows only for DO_NOT_DISTURB, and every other notification status hides
        // it.
        var isShowMuteNotification = false
        if (uiConversation.mCore.notificationStatus
            == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
        ) {
            isShowMuteNotification = true
        }
        holder.setVisible(R.id.rc_conversation_no_disturb, isShowMuteNotification)

        // The read-receipt view is hidden on every bind regardless of conversation state.
        holder.setVisible(R.id.rc_conversation_read_receipt, false)

    }
}
