// Stands in for the RongCloud IM SDK (a service that can't be had here): clicks a row provider passes on.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
