// Stands in for the RongCloud IM SDK (a service that can't be had here): the IM client. Its calls
// answer at once through their callbacks from the in-process ImStore.
package io.rong.imlib;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    /**
     * The SDK's ErrorCode has many more constants, each carrying a numeric code; this stub has
     * only these four, and they carry no codes.
     */
    public enum ErrorCode { UNKNOWN, PARAMETER_ERROR, RC_CONNECTION_NOT_READY, RC_CONN_TOKEN_INCORRECT }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return ImStore.getInstance().getCurrentUserId();
    }

    public void getConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        if (conversationType == null || targetId == null) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        callback.onSuccess(ImStore.getInstance().getNotificationStatus(conversationType, targetId));
    }

    public void setConversationNotificationStatus(Conversation.ConversationType conversationType, String targetId,
                                                  ConversationNotificationStatus notificationStatus,
                                                  ResultCallback<ConversationNotificationStatus> callback) {
        if (conversationType == null || targetId == null || notificationStatus == null) {
            if (callback != null) {
                callback.onError(ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        ImStore.getInstance().setNotificationStatus(conversationType, targetId, notificationStatus);
        if (callback != null) {
            callback.onSuccess(ImStore.getInstance().getNotificationStatus(conversationType, targetId));
        }
    }

    /** The conversations of the given types (all with none), pinned first, then newest first. */
    public void getConversationList(ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        // onSuccess runs before this call returns, on the caller's thread, whereas the SDK
        // delivers the result later, posted to the main thread.
        callback.onSuccess(ImStore.getInstance().getConversations(types));
    }
}
