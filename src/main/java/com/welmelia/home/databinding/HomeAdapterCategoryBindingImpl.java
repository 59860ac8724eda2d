/*
 * Concrete binding for a category item. It writes category.name into mboundView1 and category.desc
 * into tvCategoryDescription. setCategory stores the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and, if either bit is set, reads both fields and pushes them. Nothing is observed, so later
 * changes inside a CategoryResponse reach the views only when setCategory or invalidateAll is
 * called again.
 */
package com.welmelia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmelia.common.model.response.CategoryResponse;
import com.welmelia.home.BR;

public class HomeAdapterCategoryBindingImpl extends HomeAdapterCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three views are found through their binding tags, so the
        // table is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatTextView mboundView1;

    /**
     * Every bit starts set. The constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeAdapterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root LinearLayout at 0, the name text at 1 and the
        // description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HomeAdapterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCategoryDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and still passes the 0x3 mask in executeBindings.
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
        // Any other id returns false and leaves the binding unchanged.
        if (BR.category == variableId) {
            setCategory((CategoryResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable CategoryResponse Category) {
        this.mCategory = Category;
        synchronized(this) {
            // There is no equality check, so setting the same object again still marks the binding
            // dirty and rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setCategory call during the bind sets a
            // new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category.name
        String categoryName = null;
        // category.desc
        String categoryDesc = null;
        // category
        CategoryResponse category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves both strings null. For example, setCategory(null) sets
                // bit 0x1, 0x1 & 0x3 is not zero, and both setText calls receive null.
                if (category != null) {
                    // read category.desc
                    categoryDesc = category.getDesc();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, categoryName);
            TextViewBindingAdapter.setText(this.tvCategoryDescription, categoryDesc);
        }
    }
}
