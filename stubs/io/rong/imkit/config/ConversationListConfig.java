// Stands in for the RongCloud IM SDK (a service that can't be had here): the conversation list's
// row providers and its click listener.
package io.rong.imkit.config;

import io.rong.imkit.widget.adapter.ProviderManager;

public class ConversationListConfig {
    private final ProviderManager providerManager = new ProviderManager();
    private ConversationListBehaviorListener listener;

    public ProviderManager getProviderManager() {
        return providerManager;
    }

    public ConversationListBehaviorListener getListener() {
        return listener;
    }

    public void setBehaviorListener(ConversationListBehaviorListener listener) {
        this.listener = listener;
    }
}
