/*
 * Implements the circle home binding. It maps the inflated views into slots, including the
 * hot-topic sub-binding, tracks what changed in mDirtyFlags and pushes view-model values into the
 * views on each rebind. setVm or a banner LiveData change sets a dirty bit and requests a rebind.
 * executeBindings later copies and clears the flags under the lock. It re-reads the banner when
 * any bit is set, but re-reads the tiles, tabs and included model only for the vm or full-rebind
 * bits. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each
 * forwarded to the included binding so it stays in step.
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
 * Dirty bits: 0x1 vm.bannerState changed, 0x2 vm changed, 0x4 full rebind.
 */
public class CircleFragmentHomeBindingImpl extends CircleFragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The hot-topic block is included under the header column (slot 1) and lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1,
        new String[] {"circle_layout_talking"},
        new int[] {2},
        new int[] {R.layout.circle_layout_talking});
    sViewsWithIds = new SparseIntArray();
    // Slot 7 is reached only by id; of the eight slots (0 to 7), indexes 3 to 6 hold the banner,
    // the two tiles and the indicator that carry expressions.
    sViewsWithIds.put(R.id.refresh_layout, 7);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @Nullable
  private final com.welmelia.circle.databinding.CircleLayoutTalkingBinding mboundView11;
  @NonNull
  private final com.to.aboomy.banner.Banner mboundView3;
  @NonNull
  private final com.welmelia.common.widget.RadiusImageView mboundView4;
  @NonNull
  private final com.welmelia.common.widget.RadiusImageView mboundView5;
  @NonNull
  private final net.lucode.hackware.magicindicator.MagicIndicator mboundView6;
  /**
   * The constructor's invalidateAll replaces this with 0x4, which matches both masks in
   * executeBindings, so the first pass binds everything.
   */
  private long mDirtyFlags = -1L;

  public CircleFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CircleFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves listener slot 0 for the bannerState LiveData registered in
    // executeBindings.
    super(bindingComponent, root, 1
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (com.welmelia.circle.databinding.CircleLayoutTalkingBinding) bindings[2];
    // Registers the included binding as a child of this one, so the two are tied together.
    setContainedBinding(this.mboundView11);
    this.mboundView3 = (com.to.aboomy.banner.Banner) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.welmelia.common.widget.RadiusImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.welmelia.common.widget.RadiusImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6];
    this.mboundView6.setTag(null);
    // Tags the root so that bind(view) can later find this binding.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The flags are replaced rather than ORed because 0x4 already covers every block; the included
   * binding is invalidated before the rebind is scheduled.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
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
    // When this binding has no work of its own, the answer still depends on the hot-topic block,
    // so pending work there keeps this returning true.
    return mboundView11.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is left alone and reported as not set, which tells the caller the id
    // does not belong to this layout.
    if (BR.vm == variableId) {
      setVm((com.welmelia.circle.bridge.CircleHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.welmelia.circle.bridge.CircleHomeViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of BR.vm hear of the change before the rebind is scheduled; the views themselves
    // only change later in executeBindings.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding, so its LiveData observers follow the same
    // lifecycle.
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only listener 0, the bannerState LiveData, exists here; a change to it sets bit 0x1, which
    // lies in 0x7 but not in 0x6, so only the banner block reruns.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing together under the lock means a change that arrives during binding sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.AdvertiseResponse>> vmBannerState = null;
    java.util.List<com.welmelia.common.model.response.AdvertiseResponse> vmBannerStateValue = null;
    com.welmelia.common.bridge.callback.BannerCallback vmBannerCallback = null;
    com.welmelia.circle.bridge.CircleHomeViewModel vm = mVm;

    // Example: a banner update leaves flags at 0x1; 0x1 & 0x7 = 1, so this block runs, while 0x1 &
    // 0x6 = 0 skips the tile block below.
    if ((dirtyFlags & 0x7L) != 0) {
        if (vm != null) {
            // read vm.bannerState
            vmBannerState = vm.getBannerState();
            // read vm.bannerCallback()
            vmBannerCallback = vm.bannerCallback();
        }
        // Registering again on every pass moves the listener to the current vm's LiveData, or
        // drops it when vm is null, so an old model's updates stop arriving.
        updateLiveDataRegistration(0, vmBannerState);
        if (vmBannerState != null) {
            vmBannerStateValue = vmBannerState.getValue();
        }
        // With a null vm or an unset LiveData value, the banner adapter receives a null list, and
        // with a null vm the callback is null as well.
        com.welmelia.common.databindingadapter.BindingBanner.bindingBanner(this.mboundView3, vmBannerStateValue, vmBannerCallback);
    }
    // A new vm sets 0x2, and 0x2 & 0x6 = 2, so this block reruns along with the banner block.
    if ((dirtyFlags & 0x6L) != 0) {
        // These defaults of 0 and null are what the tiles and listeners receive when vm is null.
        int vmCardResId = 0;
        int vmGroupChardId = 0;
        android.view.View.OnClickListener vmIdCard = null;
        android.view.View.OnClickListener vmGroupChat = null;
        java.util.List<java.lang.String> vmTabList = null;
        java.lang.String vmTopicId = null;
        if (vm != null) {
            vmCardResId = vm.getCardResId();
            vmGroupChardId = vm.getGroupChardId();
            vmIdCard = vm.idCard();
            vmGroupChat = vm.groupChat();
            vmTabList = vm.getTabList();
            vmTopicId = vm.getTopicId();
        }
        com.welmelia.circle.bindingadapter.CircleViewBinding.bindCircleImage(this.mboundView4, vmCardResId);
        this.mboundView4.setOnClickListener(vmIdCard);
        com.welmelia.circle.bindingadapter.CircleViewBinding.bindCircleImage(this.mboundView5, vmGroupChardId);
        this.mboundView5.setOnClickListener(vmGroupChat);
        // The included block gets the same view model and is rebound by executeBindingsOn at the
        // end.
        this.mboundView11.setVm(vm);
        // A null tab list skips the indicator call, so the indicator keeps whatever pages it had
        // before.
        if (vmTabList != null) {
            com.welmelia.circle.bindingadapter.CircleTabPageBinding.bindCirclePage(this.mboundView6, vmTabList, vmTopicId);
        }
    }
    // Runs on every pass, after this layout's own bindings, even when none of this binding's flags
    // were set.
    executeBindingsOn(mboundView11);
  }
}
