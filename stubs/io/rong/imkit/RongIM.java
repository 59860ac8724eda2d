// Stands in for the RongCloud IM SDK (a service that can't be had here): the kit's entry point.
// Conversations and messages live in the in-process io.rong.imlib.ImStore; startConversation opens
// the activity registered through RouteUtils for RongActivityType.ConversationActivity.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.ImStore;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongIM {
    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();
    private static Context applicationContext;
    private static ConversationClickListener conversationClickListener;

    /** observer → the store listener that reports its count */
    private final Map<UnReadMessageManager.IUnReadMessageObserver, Runnable> unreadObservers =
            new ConcurrentHashMap<>();

    /**
     * enablePush is ignored in this stub, which sets up no push service, unlike the SDK's init.
     */
    public static void init(Context context, String appKey, boolean enablePush) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ImStore.getInstance().init(appKey);
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /** There is no token server here: any non-empty token is accepted and names the connected user. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            if (callback != null) {
                callback.onError(RongIMClient.ErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
            return;
        }
        ImStore.getInstance().connect(token);
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void disconnect() {
        ImStore.getInstance().disconnect();
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType,
                                  String targetId, String title) {
        startConversation(context, conversationType, targetId, title, 0L);
    }

    public void startConversation(Context context, Conversation.ConversationType conversationType,
                                  String targetId, String title, long fixedMsgSentTime) {
        Class<? extends Activity> activity = RouteUtils.getActivity(RouteUtils.RongActivityType.ConversationActivity);
        if (activity == null || context == null || conversationType == null || targetId == null) {
            Log.w(TAG, "startConversation: no conversation activity registered or no target");
            return;
        }
        ImStore.getInstance().rememberTitle(conversationType, targetId, title);
        Intent intent = new Intent(context, activity);
        intent.putExtra(RouteUtils.CONVERSATION_TYPE, conversationType.getName());
        intent.putExtra(RouteUtils.TARGET_ID, targetId);
        intent.putExtra(RouteUtils.TITLE, title);
        intent.putExtra(RouteUtils.INDEX_MESSAGE_TIME, fixedMsgSentTime);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType conversationType, String targetId,
                                          RongIMClient.ResultCallback<Boolean> callback) {
        if (conversationType == null || targetId == null) {
            if (callback != null) {
                callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR);
            }
            return;
        }
        ImStore.getInstance().clearUnread(conversationType, targetId);
        if (callback != null) {
            callback.onSuccess(true);
        }
    }

    /** Reports the unread count of the given conversation types now and whenever it changes. */
    public void addUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer,
                                                     Conversation.ConversationType... conversationTypes) {
        Runnable report = new Runnable() {
            private int last = -1;

            @Override
            public void run() {
                int count = ImStore.getInstance().getUnreadCount(conversationTypes);
                if (count != last) {
                    last = count;
                    observer.onCountChanged(count);
                }
            }
        };
        Runnable old = unreadObservers.put(observer, report);
        if (old != null) {
            ImStore.getInstance().removeChangeListener(old);
        }
        ImStore.getInstance().addChangeListener(report);
        report.run();
    }

    public void removeUnReadMessageCountChangedObserver(UnReadMessageManager.IUnReadMessageObserver observer) {
        Runnable report = unreadObservers.remove(observer);
        if (report != null) {
            ImStore.getInstance().removeChangeListener(report);
        }
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        conversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongConfigCenter.conversationListConfig().setBehaviorListener(listener);
    }
}
