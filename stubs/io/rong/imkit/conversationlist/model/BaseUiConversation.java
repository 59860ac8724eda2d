// Stands in for the RongCloud IM SDK (a service that can't be had here): a conversation as the
// list shows it, with the summary of its latest message.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public Conversation mCore;
    public Spannable mConversationContent;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        String summary = conversation.getLatestMessage() == null ? null : conversation.getLatestMessage().getSummary();
        mConversationContent = new SpannableString(summary == null ? "" : summary);
    }
}
