// Stands in for the RongCloud IM SDK (a service that can't be had here): the kit's settings.
package io.rong.imkit.config;

public class RongConfigCenter {
    private static final FeatureConfig FEATURE_CONFIG = new FeatureConfig();
    private static final ConversationListConfig CONVERSATION_LIST_CONFIG = new ConversationListConfig();

    public static FeatureConfig featureConfig() {
        return FEATURE_CONFIG;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST_CONFIG;
    }
}
