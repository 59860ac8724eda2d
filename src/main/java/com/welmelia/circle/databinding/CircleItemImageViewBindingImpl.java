/*
 * Implements the picture cell. setUrl stores the string, sets bit 0x1 and schedules a rebind.
 * executeBindings copies and clears the flags under the lock, and when 0x1 or the full-rebind bit
 * 0x2 is set it asks ImageBindingAdapter to load the URL as a rounded image. Nothing is observed,
 * so only setUrl and invalidateAll trigger a load.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.BR;

/**
 * Dirty bits: 0x1 means url changed and 0x2 means a full rebind.
 */
public class CircleItemImageViewBindingImpl extends CircleItemImageViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  /**
   * The constructor's invalidateAll narrows this to 0x2, which still matches the 0x3 mask, so the
   * initial URL is loaded.
   */
  private long mDirtyFlags = -1L;

  public CircleItemImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CircleItemImageViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means there are no observable fields.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.circleIvTopic.setTag(null);
    setRootTag(root);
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
    // Any other id returns false, telling the caller this layout has no such variable.
    if (BR.url == variableId) {
      setUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUrl(@Nullable java.lang.String Url) {
    this.mUrl = Url;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.url);
    // Example: setUrl("a") leaves flags at 0x1; 0x1 & 0x3 = 1, so the next pass loads "a".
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
      // Copying and clearing under the lock means a setUrl call during binding keeps its bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the flags are taken, so the pass binds the newest stored URL.
    java.lang.String url = mUrl;

    if ((dirtyFlags & 0x3L) != 0) {
        // The suffix string and the 4 are constants sent with every load; a null URL is passed on
        // unchanged.
        com.welmelia.common.databindingadapter.ImageBindingAdapter.loadRoundImageUrl(this.circleIvTopic, url, "?x-oss-process=style/a3", 4);
    }
  }
}
