/*
 * Connects a HomeSearchHistoryViewModel to the search-history screen. Two TagFlowLayout boards
 * show hot words and past searches, a TextView shows history tips, and an image button clears the
 * history. setVm and invalidateAll set dirty bits and schedule a rebind. executeBindings then
 * reads the bits once, pulls the lists and click handlers from the view model, and updates only
 * the views whose bits are set. The two LiveData lists are observed as local fields 0 and 1, so a
 * change to either one marks only its own bit through onFieldChange, and every access to
 * mDirtyFlags is guarded by synchronized(this).
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;
import com.welmelia.home.R;
import com.welmelia.home.bindignadapter.SearchBinding;
import com.welmelia.home.bindignadapter.TagBinding;

public class HomeFragmentHistorySearchBindingImpl extends HomeFragmentHistorySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array; the hot-board and history titles go to slots 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_tv_hot_search_board, 5);
        sViewsWithIds.put(R.id.home_tv_search_history, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    // 0x4L = dirty flag for BR.vm
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Scans root into a seven-slot array (indices 0 to 6), using sViewsWithIds for the id-only
     * views; the private constructor then casts each slot to its view type.
     */
    public HomeFragmentHistorySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHistorySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per LiveData list (ids 0 and 1); the
        // base binding receives slots 1, 3, 5 and 6.
        super(bindingComponent, root, 2
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Each view found by its tag has that tag cleared; the title views in slots 5 and 6, found
        // by id, are left alone.
        this.homeTabHotBoard.setTag(null);
        this.homeTabSearchHistoryBoard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x8. The first
        // executeBindings therefore takes every branch, because 0x8 falls inside the 0xc, 0xd and
        // 0xe masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
        // Returns false for any id other than BR.vm, so a caller can tell that the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.home.bridge.HomeSearchHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.welmelia.home.bridge.HomeSearchHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 drives all three groups in executeBindings, since the handlers and both
            // lists all come from the view model.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs listeners on this binding's own vm property; requestRebind
        // then schedules the view update.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 for the history
        // list and 1 for the hot list. Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHistoryList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmHotList((androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.SearchHotBoardResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHistoryList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> VmHistoryList, int fieldId) {
        // Only BR._all counts as a change; any other fieldId is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHotList(androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.SearchHotBoardResponse>> VmHotList, int fieldId) {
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
        // Takes a snapshot and clears the flags under the lock. A change that arrives while the
        // views are being updated then sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> javaLangReflectGenericVmHistoryList = null;
        com.welmelia.home.bridge.HomeSearchHistoryViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.util.List<com.welmelia.common.model.response.SearchHotBoardResponse>> vmHotList = null;
        android.view.View.OnClickListener vmCleanHistory = null;
        com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener vmHotWordClick = null;
        java.util.List<java.lang.String> vmHistoryListGetValue = null;
        java.util.List<com.welmelia.common.model.response.SearchHotBoardResponse> vmHotListGetValue = null;
        com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener vmHistoryClick = null;

        // 0xf is the union of all four bits; if none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {



            // Example: only the hot list changed, so dirtyFlags is 0x2. Then 0x2 & 0xc is 0, 0x2 &
            // 0xe is 2 and 0x2 & 0xd is 0, so only the hot board is rebuilt, and the clear
            // listener and history board are left alone.
            if (((dirtyFlags & 0xcL) != 0) && (vm != null)) {
                // read vm.cleanHistory()
                vmCleanHistory = vm.cleanHistory();
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.hotWordClick()
                    vmHotWordClick = vm.hotWordClick();
                    // read vm.hotList
                    vmHotList = vm.getHotList();
                }
                // Called even when vm is null. A null list drops any earlier observer on slot 1,
                // and a new list replaces it.
                updateLiveDataRegistration(1, vmHotList);


                if (vmHotList != null) {
                    // read vm.hotList.getValue()
                    vmHotListGetValue = vmHotList.getValue();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.historyList
                    javaLangReflectGenericVmHistoryList = vm.getHistoryList();
                    // read vm.historyClick()
                    vmHistoryClick = vm.historyClick();
                }
                // The same for slot 0: registering here is what makes later history-list changes
                // reach onChangeVmHistoryList.
                updateLiveDataRegistration(0, javaLangReflectGenericVmHistoryList);


                if (javaLangReflectGenericVmHistoryList != null) {
                    // read vm.historyList.getValue()
                    vmHistoryListGetValue = javaLangReflectGenericVmHistoryList.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // vmHotListGetValue and vmHotWordClick stay null when vm or its hot list is null, and
            // those nulls are passed on to bindHotBoard.
            TagBinding.bindHotBoard(this.homeTabHotBoard, vmHotListGetValue, vmHotWordClick);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TagBinding.bindHistoryBoard(this.homeTabSearchHistoryBoard, vmHistoryListGetValue, vmHistoryClick);
            // The tips view and the history board share the same list value and the same 0xd
            // condition, so they always update together.
            SearchBinding.showHistoryTips(this.mboundView4, vmHistoryListGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null vm this sets a null listener, which removes any earlier click listener
            // from the button.
            this.mboundView2.setOnClickListener(vmCleanHistory);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.historyList
        flag 1 (0x2L): vm.hotList
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
