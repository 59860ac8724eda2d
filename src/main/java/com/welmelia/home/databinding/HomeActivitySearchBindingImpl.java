/*
 * Keeps the search edit text two-way in sync with vm.searchContent and wires the back and cancel
 * clicks to listeners taken from the view model. Setters and field-change callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and pushes values to the views. Bit 0x1 marks a change inside searchContent, 0x2 a new vm,
 * and 0x4 a full invalidation. The listener in homeEtSearchandroidTextAttrChanged carries user
 * edits back into searchContent.
 */
package com.welmelia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled;
import com.welmelia.home.BR;
import com.welmelia.home.R;
import com.welmelia.home.bridge.HomeSearchViewModel;

public class HomeActivitySearchBindingImpl extends HomeActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the fragment container is found by id. It lands at index 4 of the bindings array,
        // after the root (0) and the three tagged views (1 to 3).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_fragment_search_container, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener homeEtSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in homeEtSearch. It reads the current text and writes it to
        // vm.searchContent, and does nothing if vm or its searchContent is null.
        // TextViewBindingAdapter.setText skips text equal to what is shown, so the value coming
        // back on the next bind does not loop.
        @Override
        public void onChange() {
            // Inverse of vm.searchContent.get()
            //         is vm.searchContent.set(text)
            // localize variables for thread safety
            // homeEtSearch.getText()
            String homeEtSearchAndroidTextString = null;
            // vm.searchContent != null
            boolean vmSearchContentJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.searchContent
            StringObservableFiled vmSearchContent = null;
            // vm
            HomeSearchViewModel vm = mVm;



            homeEtSearchAndroidTextString = TextViewBindingAdapter.getTextString(homeEtSearch);
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {



                vmSearchContent = vm.getSearchContent();

                vmSearchContentJavaLangObjectNull = (vmSearchContent) != (null);
                if (vmSearchContentJavaLangObjectNull) {




                    vmSearchContent.set(homeEtSearchAndroidTextString);
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public HomeActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: the root, three tagged children and the container matched
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is for the single observable watched, vm.searchContent, at
        // local id 0.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[1]
            , (FragmentContainerView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // The tags only served mapBindings in finding these views, so clearing them leaves the
        // views untagged.
        this.homeEtSearch.setTag(null);
        this.homeIvBack.setTag(null);
        this.homeTvCancel.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text watcher is installed even before any vm is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every mask in executeBindings (0x7, 0x6, 0x4). For example, 0x4
                // & 0x6 = 0x4, which is not zero, so text, click listeners and the watcher are all
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this binding has no such variable.
        if (BR.vm == variableId) {
            setVm((HomeSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HomeSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a new view model. notifyPropertyChanged informs observers of this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the searchContent observable registered in executeBindings. Any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchContent((StringObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchContent(StringObservableFiled VmSearchContent, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Other field ids return false and
        // cause no rebind.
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
            // The flags are copied and cleared under one lock, so a change arriving during the
            // bind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.searchContent
        StringObservableFiled vmSearchContent = null;
        // vm.finish()
        View.OnClickListener vmFinishViewOnClickListener = null;
        // vm.doSearch()
        View.OnClickListener vmDoSearchViewOnClickListener = null;
        // vm
        HomeSearchViewModel vm = mVm;
        // vm.searchContent.get()
        String vmSearchContentGet = null;

        // The 0x7 mask covers all three bits, because the text depends on the vm, on its
        // searchContent reference and on the observable's value.
        if ((dirtyFlags & 0x7L) != 0) {



                // vm.searchContent
                vmSearchContent = null;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vmSearchContent = vm.getSearchContent();
                }


                // Moves listener slot 0 to the current searchContent. Passing null drops the old
                // listener, so a replaced or cleared vm stops driving this binding.
                updateRegistration(0, vmSearchContent);


                if (vmSearchContent != null) {



                    vmSearchContentGet = vmSearchContent.get();
                }
        }
        // Click listeners depend only on vm, so a change in searchContent alone skips them: 0x1 &
        // 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.finish()
                    vmFinishViewOnClickListener = vm.finish();
                    // read vm.doSearch()
                    vmDoSearchViewOnClickListener = vm.doSearch();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If vm or searchContent is null, the text is set to null.
            TextViewBindingAdapter.setText(this.homeEtSearch, vmSearchContentGet);
        }
        // The watcher is attached only on a full invalidation, which in practice means once after
        // construction, since the listener object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.homeEtSearch, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, homeEtSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The back image gets vm.finish() and the cancel text gets vm.doSearch(). A null vm
            // passes null listeners, which removes earlier ones.
            this.homeIvBack.setOnClickListener(vmFinishViewOnClickListener);
            this.homeTvCancel.setOnClickListener(vmDoSearchViewOnClickListener);
        }
    }
}
