/*
 * Maps circle_item_common_expaded_child_view to its binding object. mapBindings fills a 4-slot
 * array: the root is at 0 and the three id-located views are at 1–3, which the constructor passes
 * to the parent in content, user name, like order. The layout has no variables and no observed
 * fields, so the dirty flag only records invalidation, and executeBindings just clears it.
 */
package com.welmelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircleItemCommonExpadedChildViewBindingImpl extends CircleItemCommonExpadedChildViewBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts, so no included bindings need slots.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.welmelia.circle.R.id.circle_tv_evaluate_user_name, 1);
    sViewsWithIds.put(com.welmelia.circle.R.id.circle_tv_like, 2);
    sViewsWithIds.put(com.welmelia.circle.R.id.circle_tv_evaluate_content, 3);
  }
  // views
  @NonNull
  private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public CircleItemCommonExpadedChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array size: slot 0 for the root plus the three id-located views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CircleItemCommonExpadedChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A field count of 0 because nothing is observed; onFieldChange therefore never triggers a
    // rebind.
    super(bindingComponent, root, 0
        , (com.welmelia.common.widget.JustifyTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for full invalidation; executeBindings has no views to
        // refresh for it.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so no change callback can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole binding pass, and afterwards hasPendingBindings reports
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
