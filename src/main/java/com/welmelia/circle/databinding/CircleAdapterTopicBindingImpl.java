/*
 * Binds a TopicChildResponse into the topic row and keeps an included vote layout in step with it.
 * The constructor maps the view tree into fixed slots, clears the marker tags and calls
 * invalidateAll, so the first frame is fully bound. setData sets bit 0x1 and requests a rebind.
 * The framework later calls executeBindings, which takes and clears the mask under the lock, reads
 * each getter once and writes all the views. It also passes the same object to the included
 * binding and then runs that binding's pending work. Bit 0x4 marks a full invalidate.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welmelia.circle.BR;
import com.welmelia.circle.R;

public class CircleAdapterTopicBindingImpl extends CircleAdapterTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 15 view slots. Slot 9 holds the circle_layout_vote include, which sits inside the
    // root at slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
      new String[] {"circle_layout_vote"},
      new int[] {9},
      new int[] {R.layout.circle_layout_vote});
    // Views that have an id but no expressions take slots 10 to 14, so the base class can find
    // them by id. Slots 1 to 8 are the tagged views that have expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle_multi_view_topic_picture, 10);
    sViewsWithIds.put(R.id.circle_ll_topic_classification, 11);
    sViewsWithIds.put(R.id.circle_iv_topic_tag, 12);
    sViewsWithIds.put(R.id.circle_iv_forward, 13);
    sViewsWithIds.put(R.id.circle_rv_topic_comment, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final CircleLayoutVoteBinding mboundView01;
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x4.
   */
  private long mDirtyFlags = -1L;

  public CircleAdapterTopicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root view and fills a 15-element array, indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private CircleAdapterTopicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts must follow the order of the super constructor's parameters. For example,
    // circleIvUser takes bindings[1] and circleTvTransferRent takes bindings[6].
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (com.welmelia.common.widget.circle.MultiImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.welmelia.common.widget.MediumBoldTextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    // The marker tags were needed only to locate these views, so they are cleared after mapping.
    this.circleIvUser.setTag(null);
    this.circleTvAttention.setTag(null);
    this.circleTvCommont.setTag(null);
    this.circleTvLike.setTag(null);
    this.circleTvNickName.setTag(null);
    this.circleTvTopicContent.setTag(null);
    this.circleTvTopicCreateTime.setTag(null);
    this.circleTvTransferRent.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.welmelia.circle.databinding.CircleLayoutVoteBinding) bindings[9];
    // Registers the include, so that rebinds of this binding also reach the include and the
    // include is tied to this binding.
    setContainedBinding(this.mboundView01);
    // Stores this binding on the root, so a later bind on the same view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning 0x4 drops any pending 0x1, which does no harm because 0x4 alone passes the 0x5
    // test in executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The include is invalidated too, so the whole row redraws.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding's mask or the include has unapplied changes.
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids fall through to false, which tells the caller that the variable is not part of
    // this layout.
    if (BR.data == variableId) {
      setData((com.welmelia.common.model.response.TopicChildResponse) variable);
    }
    else if (BR.imageAdapter == variableId) {
      setImageAdapter((com.welmelia.common.adapter.CommonImageAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.welmelia.common.model.response.TopicChildResponse Data) {
    // The field is written before the dirty bit is set, so a rebind that sees the bit also sees
    // the new value.
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.data are told first, and then a frame is scheduled. Several calls before
    // that frame collapse into one pass.
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }
  public void setImageAdapter(@Nullable com.welmelia.common.adapter.CommonImageAdapter ImageAdapter) {
    // Only stores the adapter. No dirty bit is set and no rebind is requested.
    this.mImageAdapter = ImageAdapter;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Forwarded so that the include observes the same lifecycle owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so there is nothing to react
    // to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is taken and zeroed under one lock. A setData that arrives during this pass
    // therefore sets a fresh bit and triggers another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataUserIsLike = 0;
    int dataLikeCountStr = 0;
    java.lang.String dataIndexContent = null;
    int dataAttentionState = 0;
    java.lang.String dataNickName = null;
    java.lang.String dataReviewCountStr = null;
    java.lang.String dataImgUrl = null;
    com.welmelia.common.model.response.TopicChildResponse data = mData;
    java.lang.String dataTopicName = null;

    // 0x5 is the data bit 0x1 combined with the invalidate bit 0x4. A lone setData gives 0x1 & 0x5
    // = 1, and invalidateAll gives 0x4 & 0x5 = 4. Either value runs the block.
    long dirtyFlagsAndBatch5 = dirtyFlags & 0x5L;
    if (dirtyFlagsAndBatch5 != 0) {



          // With null data the locals keep null and 0, so the views are cleared rather than left
          // with the previous row's values.
          if (data != null) {
              // read data.getUserIsLike()
              dataUserIsLike = data.getUserIsLike();
              // read data.getLikeCountStr()
              dataLikeCountStr = data.getLikeCountStr();
              // read data.getIndexContent()
              dataIndexContent = data.getIndexContent();
              // read data.getAttentionState()
              dataAttentionState = data.getAttentionState();
              // read data.getNickName()
              dataNickName = data.getNickName();
              // read data.getReviewCountStr()
              dataReviewCountStr = data.getReviewCountStr();
              // read data.getImgUrl()
              dataImgUrl = data.getImgUrl();
              // read data.getTopicName()
              dataTopicName = data.getTopicName();
          }
    }
    if ((dirtyFlagsAndBatch5) != 0) {

        com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageCircleUrl(this.circleIvUser, dataImgUrl);
        com.welmelia.circle.bindingadapter.CircleTextBinding.bindAttentionState(this.circleTvAttention, dataAttentionState, false);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvCommont, dataReviewCountStr);
        // The like count is read as an int and passed with the user's like flag.
        com.welmelia.circle.bindingadapter.CircleTextBinding.bindLikeState(this.circleTvLike, dataLikeCountStr, false, dataUserIsLike);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvNickName, dataNickName);
        com.welmelia.circle.bindingadapter.CircleTextBinding.bindTopicContent(this.circleTvTopicContent, dataIndexContent);
        // Runs after bindTopicContent, so this setText is the last write to the view's text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvTopicContent, dataIndexContent);
        // Receives the whole data object, which may be null, rather than a single field.
        com.welmelia.circle.bindingadapter.CircleTextBinding.bindTimeAndLocation(this.circleTvTopicCreateTime, data);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvTransferRent, dataTopicName);
        // The include receives the same data object, so the vote section matches this row.
        this.mboundView01.setData(data);
    }
    // Runs even when this row's mask had no data bits, so changes made only to the include still
    // get applied.
    executeBindingsOn(mboundView01);
  }
}
