// Stands in for the RongCloud IM SDK (a service that can't be had here): the conversation-list
// row providers, asked in order; the first whose isItemViewType accepts a conversation renders it.
package io.rong.imkit.widget.adapter;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.BaseConversationProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;

public class ProviderManager {
    private final List<BaseConversationProvider> providers = new ArrayList<>();

    public ProviderManager() {
        providers.add(new PrivateConversationProvider());
        providers.add(new BaseConversationProvider());
    }

    /** Puts provider in the place of the one of class oldProviderClass (at the front when there is none). */
    public synchronized void replaceProvider(Class<? extends BaseConversationProvider> oldProviderClass,
                                             BaseConversationProvider provider) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).getClass() == oldProviderClass) {
                providers.set(i, provider);
                return;
            }
        }
        providers.add(0, provider);
    }

    /** The index of the provider that renders the item, used as the row's view type. */
    public synchronized int getProviderIndex(BaseUiConversation item) {
        for (int i = 0; i < providers.size(); i++) {
            if (providers.get(i).isItemViewType(item)) {
                return i;
            }
        }
        return providers.size() - 1;
    }

    public synchronized BaseConversationProvider getProvider(int index) {
        return providers.get(index);
    }
}
