// Stands in for the RongCloud IM SDK's short-video module (a service and a camera feature that
// can't be had here): a module that adds no input-panel actions.
package io.rong.sight;

import java.util.Collections;
import java.util.List;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class SightExtensionModule implements IExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return Collections.emptyList();
    }
}
