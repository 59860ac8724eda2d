/*
 * Implements the area screen binding by mapping the layout into eleven views and keeping them in
 * step with a HomeAreaViewModel. A four-bit dirty mask tracks what changed: the locationCity field
 * (0x1), the hotCities LiveData (0x2), the model itself (0x4) and a full invalidate (0x8). setVm,
 * invalidateAll and the two field observers set bits and schedule a rebind. executeBindings then
 * reads and clears the mask and refreshes only the views whose mask overlaps it. Observer
 * registrations are renewed during that pass, so a replaced model's fields stop triggering
 * updates.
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

public class HomeActivityAreaBindingImpl extends HomeActivityAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These four views have no binding expressions and are found by id at indices 7 to 10; indices
    // 0 to 6 are found through layout tags.
    sViewsWithIds.put(R.id.home_area_app_bar, 7);
    sViewsWithIds.put(R.id.home_tv_current_location, 8);
    sViewsWithIds.put(R.id.home_tv_hot_city, 9);
    sViewsWithIds.put(R.id.home_right_q, 10);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * These views stay private because only the bindings below touch them: mboundView4 receives the
   * locationAgain listener and mboundView5 the hot city tags.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final com.zhy.view.flowlayout.TagFlowLayout mboundView5;

  public HomeActivityAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover view indices 0 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private HomeActivityAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots are reserved: slot 0 for vm.locationCity and slot 1 for vm.hotCities,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.welmelia.common.widget.QuickLocationBar) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.homeClSelectCityHead.setTag(null);
    this.homeRvCity.setTag(null);
    this.homeTvAreaDes.setTag(null);
    this.homeTvLocation.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (com.zhy.view.flowlayout.TagFlowLayout) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidate bit. Every branch mask in executeBindings includes it, so the
        // next pass refreshes every bound view.
        mDirtyFlags = 0x8L;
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
    if (BR.vm == variableId) {
      setVm((com.welmelia.home.bridge.HomeAreaViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.welmelia.home.bridge.HomeAreaViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Setting 0x4 refreshes all three branches, because each of their masks includes the vm bit.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot number decides which handler runs; the casts rely on slot 0 and slot 1 being
        // registered with these two types in executeBindings.
        return onChangeVmLocationCity((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
      case 1 :
        return onChangeVmHotCities((androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.HotCityResponse>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmLocationCity(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmLocationCity, int fieldId) {
    // Only the catch-all field id marks the text dirty; a notification with any other id returns
    // false and triggers no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmHotCities(androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.HotCityResponse>> VmHotCities, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps changes that arrive during this pass for the
      // next one.
      mDirtyFlags = 0;
    }
    com.welmelia.home.adapter.HomeCityListAdapter vmAdapter = null;
    android.view.View.OnClickListener vmCurrentLocation = null;
    com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmLocationCity = null;
    java.util.List<com.welmelia.common.model.response.HotCityResponse> vmHotCitiesGetValue = null;
    android.view.View.OnClickListener vmLocationAgain = null;
    java.lang.String vmLocationCityGet = null;
    androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.HotCityResponse>> vmHotCities = null;
    com.welmelia.home.bridge.HomeAreaViewModel vm = mVm;
    com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener vmHotAreaClick = null;
    android.view.View.OnClickListener vmConnectService = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is locationCity (0x1), vm (0x4) and all (0x8) combined. For example, when only the
        // LiveData changes the flags are 0x2, so this block is skipped and the location text keeps
        // its value.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.locationCity
                    vmLocationCity = vm.getLocationCity();
                }
            // Registering slot 0 even with null drops the observer on any previous locationCity,
            // so a replaced model's field no longer triggers rebinds.
            updateRegistration(0, vmLocationCity);


                if (vmLocationCity != null) {
                    // read vm.locationCity.get()
                    vmLocationCityGet = vmLocationCity.get();
                }
        }
        // 0xe is hotCities (0x2), vm and all combined. The click listener is read again together
        // with the list because both go into a single bindingTags call.
        if ((dirtyFlags & 0xeL) != 0) {



                if (vm != null) {
                    // read vm.hotCities
                    vmHotCities = vm.getHotCities();
                    // read vm.hotAreaClick()
                    vmHotAreaClick = vm.hotAreaClick();
                }
            // Observes the LiveData in slot 1; the observer only becomes active once a lifecycle
            // owner has been set on this binding.
            updateLiveDataRegistration(1, vmHotCities);


                if (vmHotCities != null) {
                    // read vm.hotCities.getValue()
                    vmHotCitiesGetValue = vmHotCities.getValue();
                }
        }
        // 0xc is vm and all combined, so the adapter and listeners change only when a new model is
        // set or everything is invalidated, never on a field change.
        if ((dirtyFlags & 0xcL) != 0) {



                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                    // read vm.currentLocation()
                    vmCurrentLocation = vm.currentLocation();
                    // read vm.locationAgain()
                    vmLocationAgain = vm.locationAgain();
                    // read vm.connectService()
                    vmConnectService = vm.connectService();
                }
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // A null vm or a null locationCity leaves the text null here.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvLocation, vmLocationCityGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // Receives a null list and a null listener when vm or its hotCities is null.
      com.welmelia.home.bindignadapter.TagBinding.bindingTags(this.mboundView5, vmHotCitiesGetValue, vmHotAreaClick);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // With a null vm, each of these receives null, which detaches the adapter and removes the
      // click listeners.
      this.homeRvCity.setAdapter(vmAdapter);
      this.homeTvAreaDes.setOnClickListener(vmConnectService);
      this.homeTvLocation.setOnClickListener(vmCurrentLocation);
      this.mboundView4.setOnClickListener(vmLocationAgain);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.locationCity
      flag 1 (0x2L): vm.hotCities
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
    flag mapping end*/
}
