// Stands in for the RongCloud IM SDK (a service that can't be had here): the IM server and the
// kit's local database in one in-process store. Sending a message to a target creates or updates
// its Conversation (latest content, sent time, sent status); a received message (receive(), the
// way a server stand-in or a test delivers one) also raises the unread count. Listeners (the
// list and chat fragments, unread-count observers) are told of every change on the main thread.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Conversation.ConversationNotificationStatus;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public final class ImStore {
    private static final ImStore INSTANCE = new ImStore();

    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<String, ConversationNotificationStatus> notificationStatus = new HashMap<>();
    /** name and portrait url per conversation key, from the info caches or the title a chat was opened with */
    private final Map<String, String[]> profiles = new HashMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private int lastMessageId;
    private String appKey;
    private String currentUserId;

    private ImStore() {
    }

    public static ImStore getInstance() {
        return INSTANCE;
    }

    private static String key(ConversationType type, String targetId) {
        return type.getValue() + ":" + targetId;
    }

    public synchronized void init(String appKey) {
        this.appKey = appKey;
    }

    public synchronized String getAppKey() {
        return appKey;
    }

    /** There is no token server here: the token names the connected user. */
    public synchronized void connect(String token) {
        currentUserId = token;
    }

    public synchronized void disconnect() {
        currentUserId = null;
    }

    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    /** A message the current user sends to the target; without a connection it is kept as FAILED. */
    public Message send(ConversationType type, String targetId, MessageContent content) {
        Message message;
        synchronized (this) {
            message = add(type, targetId, currentUserId, Message.MessageDirection.SEND, content,
                    currentUserId == null ? Message.SentStatus.FAILED : Message.SentStatus.SENT);
        }
        notifyChanged();
        return message;
    }

    /** A message that arrives in the target's conversation from senderUserId; it counts as unread. */
    public Message receive(ConversationType type, String targetId, String senderUserId, MessageContent content) {
        Message message;
        synchronized (this) {
            message = add(type, targetId, senderUserId, Message.MessageDirection.RECEIVE, content,
                    Message.SentStatus.RECEIVED);
        }
        notifyChanged();
        return message;
    }

    private Message add(ConversationType type, String targetId, String senderUserId,
                        Message.MessageDirection direction, MessageContent content, Message.SentStatus status) {
        String key = key(type, targetId);
        Message message = new Message(++lastMessageId, type, targetId, senderUserId, direction, content,
                System.currentTimeMillis(), status);
        List<Message> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(message);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            conversation.setNotificationStatus(statusOf(key));
            String[] profile = profiles.get(key);
            conversation.setConversationTitle(profile != null && profile[0] != null ? profile[0] : targetId);
            conversation.setPortraitUrl(profile != null ? profile[1] : null);
            conversations.put(key, conversation);
        }
        conversation.setLatestMessage(content);
        conversation.setSentTime(message.getSentTime());
        conversation.setSentStatus(status);
        conversation.setSenderUserId(senderUserId);
        if (direction == Message.MessageDirection.RECEIVE) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        return message;
    }

    /** Name and portrait from the user/group info caches; they replace any earlier ones. */
    public void setProfile(ConversationType type, String targetId, String name, String portraitUrl) {
        synchronized (this) {
            String key = key(type, targetId);
            profiles.put(key, new String[]{name, portraitUrl});
            Conversation conversation = conversations.get(key);
            if (conversation != null) {
                conversation.setConversationTitle(name != null ? name : targetId);
                conversation.setPortraitUrl(portraitUrl);
            }
        }
        notifyChanged();
    }

    /** The title a chat was opened with, used until the info caches know better. */
    public synchronized void rememberTitle(ConversationType type, String targetId, String title) {
        String key = key(type, targetId);
        if (title != null && !profiles.containsKey(key)) {
            profiles.put(key, new String[]{title, null});
        }
    }

    /** Conversations of the given types (all with none), pinned first, then newest first. */
    public synchronized List<Conversation> getConversations(ConversationType... types) {
        List<ConversationType> wanted = Arrays.asList(types);
        List<Conversation> result = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(conversation.getConversationType())) {
                result.add(conversation);
            }
        }
        result.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getSentTime(), a.getSentTime()));
        return result;
    }

    public synchronized Conversation getConversation(ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    public synchronized List<Message> getMessages(ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized int getUnreadCount(ConversationType... types) {
        int count = 0;
        for (Conversation conversation : getConversations(types)) {
            count += conversation.getUnreadMessageCount();
        }
        return count;
    }

    /** Marks the conversation read; true when it had unread messages. */
    public boolean clearUnread(ConversationType type, String targetId) {
        synchronized (this) {
            Conversation conversation = conversations.get(key(type, targetId));
            if (conversation == null || conversation.getUnreadMessageCount() == 0) {
                return false;
            }
            conversation.setUnreadMessageCount(0);
        }
        notifyChanged();
        return true;
    }

    /** Deletes the messages sent at or before recordTime (all of them for 0); the conversation stays. */
    public void cleanHistory(ConversationType type, String targetId, long recordTime) {
        synchronized (this) {
            String key = key(type, targetId);
            List<Message> list = messages.get(key);
            if (list != null) {
                for (Iterator<Message> it = list.iterator(); it.hasNext(); ) {
                    Message message = it.next();
                    if (recordTime <= 0 || message.getSentTime() <= recordTime) {
                        it.remove();
                    }
                }
            }
            Conversation conversation = conversations.get(key);
            if (conversation != null) {
                Message latest = list == null || list.isEmpty() ? null : list.get(list.size() - 1);
                conversation.setLatestMessage(latest == null ? null : latest.getContent());
                conversation.setSentStatus(latest == null ? null : latest.getSentStatus());
                conversation.setUnreadMessageCount(0);
            }
        }
        notifyChanged();
    }

    /** Takes the conversation off the list (its messages stay); true when it was there. */
    public boolean removeConversation(ConversationType type, String targetId) {
        boolean removed;
        synchronized (this) {
            removed = conversations.remove(key(type, targetId)) != null;
        }
        if (removed) {
            notifyChanged();
        }
        return removed;
    }

    public synchronized ConversationNotificationStatus getNotificationStatus(ConversationType type, String targetId) {
        return statusOf(key(type, targetId));
    }

    public void setNotificationStatus(ConversationType type, String targetId, ConversationNotificationStatus status) {
        synchronized (this) {
            String key = key(type, targetId);
            notificationStatus.put(key, status);
            Conversation conversation = conversations.get(key);
            if (conversation != null) {
                conversation.setNotificationStatus(status);
            }
        }
        notifyChanged();
    }

    private ConversationNotificationStatus statusOf(String key) {
        ConversationNotificationStatus status = notificationStatus.get(key);
        return status == null ? ConversationNotificationStatus.NOTIFY : status;
    }

    /** Forgets everything (a fresh process). */
    public void clear() {
        synchronized (this) {
            conversations.clear();
            messages.clear();
            notificationStatus.clear();
            profiles.clear();
            currentUserId = null;
        }
        notifyChanged();
    }

    public void addChangeListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeChangeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void notifyChanged() {
        Looper main = Looper.getMainLooper();
        for (Runnable listener : listeners) {
            if (main == null || Looper.myLooper() == main) {
                listener.run();
            } else {
                new Handler(main).post(listener);
            }
        }
    }
}
