/*
 * Fills one hot-topic tile from a TopicResponse. setData marks the data bit and requests a pass,
 * and executeBindings reads topicName, imgUrl and topicCount and sets them on the image and the
 * two text views. Nothing is observed, so a tile changes only when setData is called again, as
 * CircleHomeTopicAdapter does in convert for each item it binds.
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
 * Dirty bits: 0x1 means data changed and 0x2 means a full rebind.
 */
public class CircleAdaperHomeTopicBindingImpl extends CircleAdaperHomeTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // All four views, at indexes 0 to 3, carry expressions or are the root.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public CircleAdaperHomeTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root in 0, the image in 1 and the two texts in 2 and 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private CircleAdaperHomeTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: the tile reads plain getters and registers nothing.
    super(bindingComponent, root, 0);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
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
    // Only data is accepted. Any other id returns false.
    if (BR.data == variableId) {
      setData((com.welmelia.common.model.response.TopicResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.welmelia.common.model.response.TopicResponse Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 is inside the 0x3 mask, so the next pass re-reads all three values.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so there is nothing to mark.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setData during the pass asks for a new
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTopicName = null;
    java.lang.String dataImgUrl = null;
    // Stays 0 when data is null, so the count text is bound from 0.
    int dataTopicCount = 0;
    com.welmelia.common.model.response.TopicResponse data = mData;

    // Either bit, a new data or a full rebind, rebinds all three views together.
    if ((dirtyFlags & 0x3L) != 0) {
        if (data != null) {
            // read data.topicName
            dataTopicName = data.getTopicName();
            // read data.imgUrl
            dataImgUrl = data.getImgUrl();
            // read data.topicCount
            dataTopicCount = data.getTopicCount();
        }
        // A null data passes a null url. The suffix string and the 4 go through unchanged to
        // loadRoundImageUrl.
        com.welmelia.common.databindingadapter.ImageBindingAdapter.loadRoundImageUrl(this.mboundView1, dataImgUrl, "?x-oss-process=style/a3", 4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTopicName);
        // The raw count is passed as an int, and its wording is left to
        // bindParticipateTopicNumber.
        com.welmelia.circle.bindingadapter.CircleTextBinding.bindParticipateTopicNumber(this.mboundView3, dataTopicCount);
    }
  }
}
