// Stand-in for LoadSir's com.kingja.loadsir.callback.Callback (library not served): one page state
// (loading, error, empty ...) that a LoadService shows in place of its target view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    /** Layout resource of this page state; each LoadService inflates its own copy. */
    protected abstract int onCreateView();

    /**
     * Called when the user taps this state's view. Return true to consume the tap; false (the
     * default) hands it to the LoadService's OnReloadListener.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Called once after this state's view has been inflated for a LoadService. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called each time this state's view is shown. */
    protected void onAttach(Context context, View view) {
    }

    /** Called each time this state's view is hidden again. */
    protected void onDetach() {
    }

    // Entry points for the LoadService (another package), which cannot reach the protected hooks.

    public final View buildView(Context context, android.view.ViewGroup parent) {
        View view = android.view.LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        onViewCreate(context, view);
        return view;
    }

    public final boolean handleReloadEvent(Context context, View view) {
        return onReloadEvent(context, view);
    }

    public final void attachView(Context context, View view) {
        onAttach(context, view);
    }

    public final void detachView() {
        onDetach();
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
