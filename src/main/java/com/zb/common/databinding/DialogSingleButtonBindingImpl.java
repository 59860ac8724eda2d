/*
 * Binds dialog_single_button so the confirm view gets one fixed click listener, and each click is
 * routed through _internalCallbackOnClick to whatever clickProxy is set at that moment.
 * setClickProxy stores the proxy, sets flag 0x1, notifies BR.clickProxy observers and requests a
 * rebind. executeBindings attaches the listener only when the full-invalidate flag 0x2 is set, so
 * changing the proxy later needs no change to the views.
 */
package com.zb.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zb.common.BR;
import com.zb.common.R;
import com.zb.common.generated.callback.OnClickListener;

/**
 * Dirty flags: 0x1L is clickProxy, 0x2L is a full invalidate.
 */
public class DialogSingleButtonBindingImpl extends DialogSingleButtonBinding  implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tv_title takes slot 2 and tv_content slot 3. Slot 1, the confirm view, is filled from
        // its binding tag because it carries the click expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogSingleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSingleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is tv_confirm, bindings[3] is tv_content and bindings[2] is tv_title, passed
        // in the parent's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that put the confirm view into slot 1, now that it has been found.
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zb.common.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first pass attaches a non-null listener. Its id
        // 1 is the sourceId that _internalCallbackOnClick matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full flag 0x2 and drops any pending 0x1. That still rebinds
                // everything, since 0x1 drives no work of its own.
                mDirtyFlags = 0x2L;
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
        // A matching id casts the value to ClickProxy: null is accepted, and a value of another
        // type throws ClassCastException.
        if (BR.clickProxy == variableId) {
            setClickProxy((com.welmelia.common.widget.dialog.TipDialogsingButton.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.welmelia.common.widget.dialog.TipDialogsingButton.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and setting a proxy makes them
            // 0x3. The next pass sees 0x2 and attaches the listener. A later call leaves just 0x1,
            // so the listener stays as it is.
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property callbacks that clickProxy changed.
        notifyPropertyChanged(BR.clickProxy);
        // Asks the base class to schedule executeBindings rather than running it here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.common.widget.dialog.TipDialogsingButton.ClickProxy clickProxy = mClickProxy;
        // The click listeners are fixed; they read clickProxy when a click comes.
        if ((dirtyFlags & 0x2L) != 0) {
            // The same listener object is reused for the life of the binding, so replacing the
            // proxy never needs a new listener.
            this.tvConfirm.setOnClickListener(mCallback1);
        }
    }

    /**
     * Called for clicks from mCallback1. sourceId is the id that callback was built with, so 1 is
     * the confirm view.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading the field once means the null check and the call use the same proxy even
                // if setClickProxy runs between them.
                com.welmelia.common.widget.dialog.TipDialogsingButton.ClickProxy clickProxy = mClickProxy;
                // With no proxy set, the click is ignored.
                if (clickProxy != null) {
                    clickProxy.confirm();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
