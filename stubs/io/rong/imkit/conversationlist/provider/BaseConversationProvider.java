// Stands in for the RongCloud IM SDK (a service that can't be had here): renders one
// conversation-list row from the row layout rc_conversationlist_item (the kit's rc_* ids).
package io.rong.imkit.conversationlist.provider;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zb.customer.R;

import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;

public class BaseConversationProvider {
    public boolean isItemViewType(BaseUiConversation item) {
        return true;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(parent.getContext(), parent, R.layout.rc_conversationlist_item);
    }

    public void bindViewHolder(ViewHolder holder, BaseUiConversation uiConversation, int position,
                               List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> listener) {
        Conversation conversation = uiConversation.mCore;
        holder.setText(R.id.rc_conversation_title, conversation.getConversationTitle());
        if (!TextUtils.isEmpty(conversation.getPortraitUrl())) {
            RongConfigCenter.featureConfig().getKitImageEngine().loadConversationListPortrait(holder.getContext(),
                    conversation.getPortraitUrl(), (ImageView) holder.getView(R.id.rc_conversation_portrait), conversation);
        }
        holder.setText(R.id.rc_conversation_content, uiConversation.mConversationContent);
        int unread = conversation.getUnreadMessageCount();
        holder.setVisible(R.id.rc_conversation_unread, unread > 0);
        holder.setText(R.id.rc_conversation_unread_count,
                unread > 99 ? holder.getContext().getString(R.string.rc_conversation_unread_dot) : String.valueOf(unread));
        holder.setText(R.id.rc_conversation_date,
                RongDateUtils.getConversationListFormatDate(conversation.getSentTime(), holder.getContext()));
        holder.setVisible(R.id.rc_conversation_no_disturb,
                conversation.getNotificationStatus() == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
        // The read-receipt mark is always hidden in this stub. The real provider can show it for a
        // private chat whose latest sent message has been read.
        holder.setVisible(R.id.rc_conversation_read_receipt, false);
    }
}
