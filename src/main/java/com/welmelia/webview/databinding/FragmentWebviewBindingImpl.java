/*
 * Keeps fragment_webview in step with a WebViewModel by loading vm.url into the web view. setVm
 * and the url field's change callback set bits in mDirtyFlags, and requestRebind schedules
 * executeBindings. That pass takes and clears the bits under the instance lock before it reads the
 * model. Every bit leads to the same single step, so any change reloads the url.
 */
package com.welmelia.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmelia.webview.BR;
import com.welmelia.webview.R;
import com.welmelia.webview.pigweb.webview.WebView;

/**
 * Binds a pigweb WebViewModel to fragment_webview: vm.url loads into the web view. Dirty bits:
 * 0x1 is vm.url, 0x2 is vm and 0x4 is a full invalidate.
 */
public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // swipeRefresh is found by id at slot 2, after the tagged root (slot 0) and the web view
        // (slot 1).
        sViewsWithIds.put(R.id.swipeRefresh, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root frame, web view and swipeRefresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is vm.url.
        super(bindingComponent, root, 1
            , (SwipeRefreshLayout) bindings[2]
            , (WebView) bindings[1]
            );
        // The cast requires the layout's root to be a FrameLayout; any other root type fails here
        // with ClassCastException.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass loads whatever url the model holds by
        // then, or null if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them; 0x4 alone is enough because the 0x7
                // mask covers every bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable other than vm.
        if (BR.vm == variableId) {
            setVm((com.welmelia.webview.pigweb.bridge.state.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.webview.pigweb.bridge.state.WebViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is the vm bit: a new model rereads url and moves the listener to its url field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmUrl((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmUrl, int fieldId) {
        // Only BR._all counts as a change of url's value; other field ids return false and leave
        // the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives mid-pass sets a bit for another
            // pass instead of being dropped.
            mDirtyFlags = 0;
        }
        com.welmelia.webview.pigweb.bridge.state.WebViewModel vm = mVm;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmUrl = null;
        java.lang.String vmUrlGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.url
                    vmUrl = vm.getUrl();
                }
                // Passing null unregisters slot 0 when the model or its url field is gone.
                updateRegistration(0, vmUrl);
                if (vmUrl != null) {
                    // read vm.url.get()
                    vmUrlGet = vmUrl.get();
                }
        }
        // Same mask as above, so every pass with any dirty bit calls webLoadUrl, even when the url
        // is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            com.welmelia.webview.pigweb.bindingadapter.WebBindingAdapter.webLoadUrl(this.webView, vmUrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
