/*
 * Implements the address row binding. It maps the inflated layout into three views, records
 * pending changes in a two-bit dirty mask and, on each rebind, copies the Tip's name into
 * tvAddressName. Changes arrive through setAddress (bit 0x1) or invalidateAll (bit 0x2), and both
 * schedule a rebind. executeBindings later reads and clears the mask under the same lock.
 * tvDistance is located by id but is never written here.
 */
package com.welmelia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;
import com.welmelia.home.R;

public class AdapterAddressTopBindingImpl extends AdapterAddressTopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tv_distance is found by its id at index 2; the other two views are found through their
    // layout tags at indices 0 and 1.
    sViewsWithIds.put(R.id.tv_distance, 2);
  }

  public AdapterAddressTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length of 3 is the highest view index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AdapterAddressTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Clears the tags that were used to locate these views during mapping.
    this.clAddressParent.setTag(null);
    this.tvAddressName.setTag(null);
    setRootTag(root);
    // The field initializer has already set every dirty bit; invalidateAll narrows the mask to 0x2
    // and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other variable id is rejected: the call returns false and the binding is left unchanged.
    if (BR.address == variableId) {
      setAddress((com.amap.api.services.help.Tip) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAddress(@Nullable com.amap.api.services.help.Tip Address) {
    this.mAddress = Address;
    synchronized(this) {
      // OR-ing keeps bits that are already pending, so after invalidateAll followed by setAddress
      // the mask is 0x3 and a single pass handles both.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.address);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No observable fields are registered (local field count 0), so every field change is
      // ignored and causes no rebind.
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock lets setAddress mark a new change while this pass runs
      // without that change being lost.
      mDirtyFlags = 0;
    }
    java.lang.String addressName = null;
    com.amap.api.services.help.Tip address = mAddress;

    // Mask 0x3 matches either a new address or a full invalidation. A null address leaves
    // addressName null, which clears the text.
    if ((dirtyFlags & 0x3L) != 0) {



        if (address != null) {
          // read address.name
          addressName = address.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressName, addressName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): address
      flag 1 (0x2L): null
    flag mapping end*/
}
