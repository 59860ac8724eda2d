/*
 * Finds the share dialog's LinearLayoutCompat root and nine id-mapped views in one pass and hands
 * them to the base class. It binds no variables and watches no fields, so its bind step only
 * clears the pending flag.
 */
package com.welmelia.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.R;

public class PubDialogTopicShareBindingImpl extends PubDialogTopicShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a slot from 1 to 9. The constructor reads the same slots when it passes
     * views to the base class; for example, slot 2 is the success image.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pub_tv_success_title, 1);
        sViewsWithIds.put(R.id.pub_iv_success, 2);
        sViewsWithIds.put(R.id.pub_tv_grade, 3);
        sViewsWithIds.put(R.id.pub_tv_target_des, 4);
        sViewsWithIds.put(R.id.tv_pub_target, 5);
        sViewsWithIds.put(R.id.pub_tv_share_friends, 6);
        sViewsWithIds.put(R.id.pub_tv_wx, 7);
        sViewsWithIds.put(R.id.pub_tv_paper, 8);
        sViewsWithIds.put(R.id.pub_share_confirm, 9);
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * -1 marks the binding as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public PubDialogTopicShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine id-mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PubDialogTopicShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The slot order here follows the base
        // constructor's parameter order, not the order of the id map.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports any variable id as set and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all that binding does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
