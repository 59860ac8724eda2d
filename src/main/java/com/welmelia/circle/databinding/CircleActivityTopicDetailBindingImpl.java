/*
 * Ties the topic detail layout to a CircleTopicDetailViewModel. setVm and change callbacks set
 * dirty bits and request a pass, and executeBindings reads the view model and pushes its values to
 * the avatar, comment count, like, follow and empty-note views. It then hands vm to the included
 * post header and runs that header's pass. Three local fields are observed: userHeader,
 * topicDetail and defaultRes. They are registered again in each pass, so an observable that was
 * replaced stops reporting. The dirty flags are read and written only under synchronized(this), so
 * marking a change and clearing it during a pass cannot interleave.
 */
package com.welmelia.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.BR;
import com.welmelia.circle.R;

/**
 * Dirty bits: 0x1 vm.userHeader, 0x2 vm.topicDetail, 0x4 vm.defaultRes, 0x8 vm, 0x10 full
 * rebind.
 */
public class CircleActivityTopicDetailBindingImpl extends CircleActivityTopicDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The post itself is included in the app bar (slot 1) and lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1,
        new String[] {"circle_include_topic_detail_top"},
        new int[] {2},
        new int[] {R.layout.circle_include_topic_detail_top});
    // Views with ids but no expressions go in slots 8 to 10, and the constructor hands them to the
    // base type's fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.circle_expand_view, 8);
    sViewsWithIds.put(R.id.circle_cl_bottom_comment, 9);
    sViewsWithIds.put(R.id.circle_et_comment_content, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The header binding in slot 2. invalidateAll, hasPendingBindings, setLifecycleOwner and
   * executeBindings each forward to it.
   */
  @Nullable
  private final com.welmelia.circle.databinding.CircleIncludeTopicDetailTopBinding mboundView11;
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x10.
   */
  private long mDirtyFlags = -1L;
  /**
   * The TopicDetailResponse whose review list last decided whether the empty note shows. It is
   * compared by reference, so a new but equal object still counts as a new post.
   */
  @Nullable
  private com.welmelia.common.model.response.TopicDetailResponse mBoundDetail;

  public CircleActivityTopicDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree into 11 slots: the root in 0, the app bar in 1, the header
    // in 2, the bound views in 3 to 7 and the id-only views in 8 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CircleActivityTopicDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed local fields (ids 0 to 2). The casts hand views to the base
    // type's public fields in its parameter order, not in slot order.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.welmelia.circle.widget.CommonEditText) bindings[10]
        , (com.welmelia.circle.widget.CommonExpandableListView) bindings[8]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (com.welmelia.circle.databinding.CircleIncludeTopicDetailTopBinding) bindings[2];
    setContainedBinding(this.mboundView11);
    this.homeAppBarLayout.setTag(null);
    this.circleLlCommonEmpty.setTag(null);
    this.circleCommonUserHeader.setTag(null);
    this.circleTvDetailCommon.setTag(null);
    this.circleTvDetailForward.setTag(null);
    this.circleTvDetailLike.setTag(null);
    setRootTag(root);
    // Starts with a full rebind, so the first pass reads every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs because the full-rebind bit is in all three branch masks
        // and so covers every other bit.
        mDirtyFlags = 0x10L;
    }
    // The header is marked for a full rebind of its own, so the next
    // executeBindingsOn(mboundView11) rebinds all of it.
    mboundView11.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is still pending when this binding's flags are clear but the header has changes
    // waiting.
    return mboundView11.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only vm is accepted. Any other id returns false, telling the caller that this layout lacks
    // that variable.
    if (BR.vm == variableId) {
      setVm((com.welmelia.circle.bridge.CircleTopicDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.welmelia.circle.bridge.CircleTopicDetailViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 is in the 0x1d, 0x1a and 0x18 masks, so setting vm re-reads every expression.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header gets the same owner so that its LiveData expressions are observed for the same
    // lifetime.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object notifications are handled. A change to a single property returns false and
    // marks nothing.
    if (fieldId != BR._all) {
      return false;
    }
    // local field 0 is vm.userHeader, 1 vm.topicDetail and 2 vm.defaultRes
    synchronized(this) {
      // Field ids 0, 1 and 2 become bits 0x1, 0x2 and 0x4.
      mDirtyFlags |= 1L << localFieldId;
    }
    return localFieldId >= 0 && localFieldId <= 2;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
      // and asks for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.welmelia.circle.bridge.CircleTopicDetailViewModel vm = mVm;

    // 0x1d is 0x1|0x4|0x8|0x10, so the avatar is rebound on a userHeader, defaultRes, vm or full
    // change. A topicDetail change (0x2) alone skips it.
    if ((dirtyFlags & 0x1dL) != 0) {
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmUserHeader = null;
        com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled vmDefaultRes = null;
        if (vm != null) {
            // read vm.userHeader
            vmUserHeader = vm.getUserHeader();
            // read vm.defaultRes
            vmDefaultRes = vm.getDefaultRes();
        }
        // updateRegistration swaps the object watched in a slot. Passing null drops the watch on
        // the old field.
        updateRegistration(0, vmUserHeader);
        updateRegistration(2, vmDefaultRes);
        java.lang.String vmUserHeaderGet = vmUserHeader != null ? vmUserHeader.get() : null;
        // A null Integer and a missing field both give 0.
        int vmDefaultResGet = vmDefaultRes != null ? androidx.databinding.ViewDataBinding.safeUnbox(vmDefaultRes.get()) : 0;
        com.welmelia.common.databindingadapter.ImageBindingAdapter.loadImageCircleUrlUniversally(this.circleCommonUserHeader, vmUserHeaderGet, vmDefaultResGet);
    }
    // 0x1a is 0x2|0x8|0x10: a new topicDetail value, a new vm or a full rebind.
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.lifecycle.MutableLiveData<com.welmelia.common.model.response.TopicDetailResponse> vmTopicDetail = null;
        com.welmelia.common.model.response.TopicDetailResponse vmTopicDetailValue = null;
        com.welmelia.common.model.response.InfoTopicResponse infoTopic = null;
        java.util.List<com.welmelia.common.model.response.ReViewResponse> review = null;
        java.lang.String reviewCount = null;
        java.lang.Integer likeCount = null;
        int userIsLike = 0;
        if (vm != null) {
            // read vm.topicDetail
            vmTopicDetail = vm.getTopicDetail();
        }
        // The LiveData in slot 1 is observed only while the lifecycle owner set on this binding is
        // active.
        updateLiveDataRegistration(1, vmTopicDetail);
        if (vmTopicDetail != null) {
            vmTopicDetailValue = vmTopicDetail.getValue();
        }
        // With no value, every field stays null or 0, so the comment count is cleared and
        // bindLikeState gets a null count and userIsLike 0.
        if (vmTopicDetailValue != null) {
            infoTopic = vmTopicDetailValue.getInfoTopic();
            review = vmTopicDetailValue.getReview();
        }
        if (infoTopic != null) {
            reviewCount = infoTopic.getReviewCount();
            likeCount = infoTopic.getLikeCount();
            userIsLike = infoTopic.getUserIsLike();
        }
        // The empty note follows the comments of each newly loaded post; the same post posted
        // again (a like, a follow) leaves it as the screen set it after a new comment.
        if (vmTopicDetailValue != mBoundDetail) {
            mBoundDetail = vmTopicDetailValue;
            // Example: a new response with an empty or null review list shows the note, one with a
            // review hides it, and a null value hides it.
            this.circleLlCommonEmpty.setVisibility(vmTopicDetailValue != null && (review == null || review.isEmpty()) ? View.VISIBLE : View.GONE);
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTvDetailCommon, reviewCount);
        com.welmelia.circle.bindingadapter.CircleTextBinding.bindLikeState(this.circleTvDetailLike, likeCount, true, userIsLike);
    }
    // 0x18 covers only a new vm or a full rebind. The listeners are fetched from vm.follow() and
    // vm.likeState() on each such pass, and a null vm removes both.
    if ((dirtyFlags & 0x18L) != 0) {
        android.view.View.OnClickListener vmFollow = null;
        android.view.View.OnClickListener vmLikeState = null;
        if (vm != null) {
            // read vm.follow()
            vmFollow = vm.follow();
            // read vm.likeState()
            vmLikeState = vm.likeState();
        }
        this.circleTvDetailForward.setOnClickListener(vmFollow);
        this.circleTvDetailLike.setOnClickListener(vmLikeState);
        this.mboundView11.setVm(vm);
    }
    // Runs on every pass, even when none of this binding's bits were set, so the header's own
    // pending changes are applied here.
    executeBindingsOn(mboundView11);
  }
}
