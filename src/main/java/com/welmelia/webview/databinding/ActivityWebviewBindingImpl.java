/*
 * Keeps activity_webview in step with a WebViewModel. Changes to the model or to its two
 * observable fields set bits in mDirtyFlags, and requestRebind schedules executeBindings. That
 * pass reads the model once, loads url into the web view and turns showActionBar into the frame's
 * visibility. mDirtyFlags is shared by the setters, the field callbacks and executeBindings, so
 * each read or write of it holds the instance lock.
 */
package com.welmelia.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmelia.webview.BR;
import com.welmelia.webview.R;
import com.welmelia.webview.pigweb.webview.WebView;

/**
 * Binds a pigweb WebViewModel to activity_webview: vm.url loads into the web view and
 * vm.showActionBar shows the toolbar. Dirty bits: 0x1 is vm.url, 0x2 is vm.showActionBar, 0x4 is
 * vm and 0x8 is a full invalidate.
 */
public class ActivityWebviewBindingImpl extends ActivityWebviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only swipeRefresh is found by id, at slot 3; slots 0 to 2 are the tagged views whose
        // tags the constructor clears.
        sViewsWithIds.put(R.id.swipeRefresh, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivityWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: three tagged views plus swipeRefresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is vm.url and slot 1 is vm.showActionBar.
        super(bindingComponent, root, 2
            , (SwipeRefreshLayout) bindings[3]
            , (WebView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once its view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view, so later lookups on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 lies in both the 0xd and 0xe masks, so this one
                // bit selects both passes of executeBindings.
                mDirtyFlags = 0x8L;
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
        // Any other variable id returns false, which tells the caller the value was not applied.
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
            // 0x4 lies in both masks, so a new model rereads url and showActionBar and
            // re-registers both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers are the ones that executeBindings passes to updateRegistration.
                return onChangeVmUrl((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmShowActionBar((com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUrl(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks url dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowActionBar(com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled VmShowActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during the pass sets
            // fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.webview.pigweb.bridge.state.WebViewModel vm = mVm;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmUrl = null;
        java.lang.String vmUrlGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled vmShowActionBar = null;
        java.lang.Boolean vmShowActionBarGet = null;
        int vmShowActionBarVisibility = 0;

        // 0xd is url, vm or full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.url
                    vmUrl = vm.getUrl();
                }
                // Registering even when vmUrl is null drops the listener left on a previous
                // model's field.
                updateRegistration(0, vmUrl);
                if (vmUrl != null) {
                    // read vm.url.get()
                    vmUrlGet = vmUrl.get();
                }
        }
        // 0xe is showActionBar, vm or full invalidate.
        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.showActionBar
                    vmShowActionBar = vm.getShowActionBar();
                }
                updateRegistration(1, vmShowActionBar);
                if (vmShowActionBar != null) {
                    // read vm.showActionBar.get()
                    vmShowActionBarGet = vmShowActionBar.get();
                }
                // read safeUnbox(vm.showActionBar.get()) ? View.VISIBLE : View.GONE
                vmShowActionBarVisibility = ((androidx.databinding.ViewDataBinding.safeUnbox(vmShowActionBarGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // webLoadUrl receives null when the model or its url field is absent.
            com.welmelia.webview.pigweb.bindingadapter.WebBindingAdapter.webLoadUrl(this.webView, vmUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(vmShowActionBarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.url
        flag 1 (0x2L): vm.showActionBar
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
