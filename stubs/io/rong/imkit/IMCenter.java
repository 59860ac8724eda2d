// Stands in for the RongCloud IM SDK (a service that can't be had here): history clearing and
// conversation removal on the in-process io.rong.imlib.ImStore.
package io.rong.imkit;

import io.rong.imlib.ImStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    /** Deletes the messages sent at or before recordTime (all for 0); there is no remote copy to clean. */
    public void cleanHistoryMessages(Conversation.ConversationType conversationType, String targetId,
                                     long recordTime, boolean cleanRemote, RongIMClient.OperationCallback callback) {
        if (conversationType == null || targetId == null) {
            if (callback != null) {
                callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        ImStore.getInstance().cleanHistory(conversationType, targetId, recordTime);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /** Takes the conversation off the list; the callback gets whether it was there. */
    public void removeConversation(Conversation.ConversationType conversationType, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        if (conversationType == null || targetId == null) {
            if (callback != null) {
                callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        boolean removed = ImStore.getInstance().removeConversation(conversationType, targetId);
        if (callback != null) {
            callback.onSuccess(removed);
        }
    }
}
