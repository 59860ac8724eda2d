/*
 * Binds a TopicResponse into the topic list row. The constructor maps four views into slots,
 * clears their marker tags and calls invalidateAll, so the first frame is fully bound. setData
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the mask under the lock,
 * reads the name, image URL and count once, and writes them into the image, the title and a count
 * text view. Bit 0x2 marks a full invalidate.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.BR;

public class CircleAdapterTopicListBindingImpl extends CircleAdapterTopicListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no includes and no views with an id only. Every slot holds a view that carries an
    // expression.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final TextView mboundView3;
  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CircleAdapterTopicListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the container, 1 the image, 2 the title and 3 the count text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CircleAdapterTopicListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.welmelia.common.widget.MediumBoldTextView) bindings[2]
        );
    this.circleClTopic.setTag(null);
    this.circleIvTopicTheme.setTag(null);
    this.circleTvTopicTheme.setTag(null);
    // Slot 3 has no public field, so this binding is its only handle.
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending 0x1, and 0x2 still passes the 0x3 test.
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
    // Any other id returns false.
    if (BR.data == variableId) {
      setData((com.welmelia.common.model.response.TopicResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.welmelia.common.model.response.TopicResponse Data) {
    // The field is written before the dirty bit, so a rebind that sees the bit also reads the new
    // value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under one lock means a concurrent setData sets a fresh bit for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTopicName = null;
    java.lang.String dataImgUrl = null;
    int dataTopicCount = 0;
    com.welmelia.common.model.response.TopicResponse data = mData;

    // 0x3 is the data bit 0x1 combined with the invalidate bit 0x2. A lone setData gives 1, and
    // invalidateAll gives 2, so either one runs the block.
    long dirtyFlagsAndBatch3 = dirtyFlags & 0x3L;
    if (dirtyFlagsAndBatch3 != 0) {



          // With null data the name and URL stay null and the count stays 0.
          if (data != null) {
              // read data.getTopicName()
              dataTopicName = data.getTopicName();
              // read data.getImgUrl()
              dataImgUrl = data.getImgUrl();
              // read data.getTopicCount()
              dataTopicCount = data.getTopicCount();
          }
    }
    if ((dirtyFlagsAndBatch3) != 0) {

        com.welmelia.common.databindingadapter.ImageBindingAdapter.loadRoundImageUrl(this.circleIvTopicTheme, dataImgUrl, "?x-oss-process=style/a2", 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvTopicTheme, dataTopicName);
        // The int count is turned into text by bindParticipateTopicNumber on the slot 3 view.
        com.welmelia.circle.bindingadapter.CircleTextBinding.bindParticipateTopicNumber(this.mboundView3, dataTopicCount);
    }
  }
}
