// Stand-in for LoadSir's com.kingja.loadsir.core.LoadService (library not served): the handle a
// page uses to switch its LoadLayout between page states.
package com.kingja.loadsir.core;

import com.kingja.loadsir.callback.Callback;

public class LoadService<T> {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.show(callback);
    }

    public void showSuccess() {
        loadLayout.show(null);
    }

    /** Runs transport on the view of the given state (inflating it if needed). */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.transport(callback, transport);
        return this;
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
