/*
 * Binds the part-time job screen. The back icon, the search text and the publish text get click
 * listeners from HomeParJobMainViewModel, the search text shows the model's searchContent, and the
 * MagicIndicator is set up as the part-time tab strip. searchContent is an observable field
 * registered in slot 0, so a change to it sets bit 0x1 and rebinds only the text. A new model
 * (0x2) or a full rebind (0x4) also re-reads the three listeners, and only a full rebind sets up
 * the indicator again.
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

/**
 * Dirty bits: 0x1 vmSearchContent, 0x2 vm, 0x4 full rebind.
 */
public class HomeActivityPartJobBindingImpl extends HomeActivityPartJobBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager has no expressions, so it is located by id and placed in slot 5.
        sViewsWithIds.put(R.id.home_par_job_view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final net.lucode.hackware.magicindicator.MagicIndicator mboundView4;

    public HomeActivityPartJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are used: the root, the icon, the two texts and the indicator at 0 to 4, and
        // the pager at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeActivityPartJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is kept, slot 0 for the search content field.
        super(bindingComponent, root, 1
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the first pass as pending, and that pass is the one that sets up the tab indicator.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside every mask, and it is the only bit that sets up the indicator
                // again.
                mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted. Any other id returns false.
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeParJobMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.bridge.HomeParJobMainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 re-reads the listeners and the search field. It does not set up the
            // indicator again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchContent((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchContent(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmSearchContent, int fieldId) {
        // Only BR._all marks the text dirty. Any other field id returns false, so no rebind is
        // scheduled for it.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock keeps a text change that arrives mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.welmelia.home.bridge.HomeParJobMainViewModel vm = mVm;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmSearchContent = null;
        java.lang.String vmSearchContentGet = null;
        android.view.View.OnClickListener vmFinish = null;
        android.view.View.OnClickListener vmDoSearch = null;
        android.view.View.OnClickListener vmProductPartJob = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Mask 0x7 lets a text change re-read the field. updateRegistration moves slot 0 to
            // the current model's field, or clears the slot when the model is null.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.getSearchContent()
                        vmSearchContent = vm.getSearchContent();
                    }
                    updateRegistration(0, vmSearchContent);

                    if (vmSearchContent != null) {
                        vmSearchContentGet = vmSearchContent.get();
                    }
            }
            // Mask 0x6 means the listeners are re-read only for a new model or a full rebind,
            // never for a text change.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.finish()
                        vmFinish = vm.finish();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.doSearch()
                        vmDoSearch = vm.doSearch();
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.productPartJob()
                        vmProductPartJob = vm.productPartJob();
                    }
            }
        }
        // With a null model, all three listeners are set to null, which drops any earlier click
        // handling.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(vmFinish);
            this.mboundView2.setOnClickListener(vmDoSearch);
            this.mboundView3.setOnClickListener(vmProductPartJob);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same TextView acts as the search trigger and also shows the search text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSearchContentGet);
        }
        // Only bit 0x4 passes this test, so the indicator is set up on the first pass and after
        // invalidateAll, but not when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.welmelia.home.bindignadapter.HomeTabBinding.initParJobTab(this.mboundView4, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmSearchContent
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
