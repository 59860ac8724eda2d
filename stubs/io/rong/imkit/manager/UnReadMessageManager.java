// Stands in for the RongCloud IM SDK (a service that can't be had here): the unread-count observer type.
package io.rong.imkit.manager;

public class UnReadMessageManager {
    public interface IUnReadMessageObserver {
        void onCountChanged(int count);
    }
}
