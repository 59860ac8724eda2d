/*
 * Concrete binding for the single-image layout. The constructor maps the inflated hierarchy into a
 * two-slot array, with the root FrameLayout at slot 0 and the image at slot 1 found by its id, and
 * passes the image to the parent. The layout has no variables and no observable fields, so the
 * dirty-flag cycle runs empty: invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings clears the flag without touching any view.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;

/**
 * Binding of R.layout.circle_item_sginle_image: a picture cell found by id.
 */
public class CircleItemSginleImageBindingImpl extends CircleItemSginleImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No expressions: the root is slot 0 and the other views are found by id.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle_iv_topic, 1);
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  private long mDirtyFlags = -1L;

  public CircleItemSginleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the array size, one more than the highest slot in sViewsWithIds; mapBindings fills
    // bindings[1] from R.id.circle_iv_topic.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CircleItemSginleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells the parent that no local fields are observed, which matches onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
    // The layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // nothing is bound
  }
}
