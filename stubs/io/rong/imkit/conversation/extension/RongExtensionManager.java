// Stands in for the RongCloud IM SDK (a service that can't be had here): the input-panel
// configuration and its registered extension modules.
package io.rong.imkit.conversation.extension;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new CopyOnWriteArrayList<>();
    private IExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public IExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }

    public void setExtensionConfig(IExtensionConfig extensionConfig) {
        this.extensionConfig = extensionConfig;
    }

    /** A module of a class already registered is not added again. */
    public void registerExtensionModule(IExtensionModule module) {
        for (IExtensionModule registered : modules) {
            if (registered.getClass() == module.getClass()) {
                return;
            }
        }
        modules.add(module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules);
    }
}
