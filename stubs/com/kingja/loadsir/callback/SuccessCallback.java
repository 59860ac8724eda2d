// Stand-in for LoadSir's com.kingja.loadsir.callback.SuccessCallback (library not served): the state
// that shows the LoadService's own target view.
package com.kingja.loadsir.callback;

public final class SuccessCallback extends Callback {
    @Override
    protected int onCreateView() {
        return 0;
    }
}
