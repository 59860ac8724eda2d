// Stands in for the RongCloud IM SDK (a service that can't be had here): the activities the app
// registers for the kit's pages, and the intent extras of a conversation page.
package io.rong.imkit.utils;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RouteUtils {
    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";
    public static final String TITLE = "title";
    public static final String INDEX_MESSAGE_TIME = "indexTime";

    public enum RongActivityType { ConversationActivity, SubConversationListActivity }

    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new ConcurrentHashMap<>();

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    public static Class<? extends Activity> getActivity(RongActivityType type) {
        return ACTIVITIES.get(type);
    }
}
