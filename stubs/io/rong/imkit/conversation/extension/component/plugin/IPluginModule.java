// Stands in for the RongCloud IM SDK (a service that can't be had here): one action of the chat
// page's input panel, shown as a button with its title.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(Fragment currentFragment);
}
