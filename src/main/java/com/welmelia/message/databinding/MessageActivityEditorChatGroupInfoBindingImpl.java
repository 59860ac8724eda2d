/*
 * Keeps the chat group info editor views in step with a MessageEditorChatGroupInfoViewModel. Five
 * observable fields of the model are watched in local field slots 0 to 4: maxLength,
 * textNumberStr, contentStr, hintStr and titleStr. A notification from one of them, a new model
 * from setVm, or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values onto the
 * views. User edits in messageEtGroupInfo travel the other way, through
 * messageEtGroupInfoandroidTextAttrChanged into contentStr.
 */
package com.welmelia.message.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled;
import com.welmelia.message.BR;
import com.welmelia.message.bridge.MessageEditorChatGroupInfoViewModel;

public class MessageActivityEditorChatGroupInfoBindingImpl extends MessageActivityEditorChatGroupInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so all six views are located through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 receives vm.onCancel() and mboundView3 receives vm.onComplete() as click
     * listeners, and mboundView5 shows textNumberStr.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener messageEtGroupInfoandroidTextAttrChanged = new InverseBindingListener() {
        // Becomes active only after executeBindings installs it under the 0x40 bit. If there is no
        // model, or getContentStr() returns null, the edit stays only in the view. The write into
        // contentStr then sets bit 0x4, so the same text is fed back to the field on the next
        // pass.
        @Override
        public void onChange() {
            // writes the edited text back into vm.contentStr
            String textString = TextViewBindingAdapter.getTextString(messageEtGroupInfo);
            MessageEditorChatGroupInfoViewModel vm = mVm;
            if (vm != null) {
                StringObservableFiled vmContentStr = vm.getContentStr();
                if (vmContentStr != null) {
                    vmContentStr.set(textString);
                }
            }
        }
    };

    public MessageActivityEditorChatGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the view tags. Slot 0 is the root layout, 1 the
        // title, 2 and 3 the click targets, 4 the edit text and 5 the textNumberStr view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private MessageActivityEditorChatGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 gives one slot per observable handled in onFieldChange. bindings[4] and
        // bindings[1] become the public messageEtGroupInfo and messageTvEditorTitle.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags were needed only to locate views during mapBindings, so each one is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.messageEtGroupInfo.setTag(null);
        this.messageTvEditorTitle.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x40 and schedules the first bind. Every
        // branch mask in executeBindings includes 0x40, so that first pass reads and sets every
        // value and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every branch.
                mDirtyFlags = 0x40L;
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

    @SuppressLint("UnsafeOptInUsageError")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.welmelia.message.bridge.MessageEditorChatGroupInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.welmelia.message.bridge.MessageEditorChatGroupInfoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every branch mask except the watcher's plain 0x40. A new model therefore
            // makes the next pass re-read all five observables and both click listeners and
            // re-register slots 0 to 4. The text watcher is not reinstalled.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its @Bindable vm property changed.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings gave to updateRegistration. Returning true
     * marks the binding dirty and leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMaxLength((com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled) object, fieldId);
            case 1 :
                return onChangeVmTextNumberStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 2 :
                return onChangeVmContentStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 3 :
                return onChangeVmHintStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
            case 4 :
                return onChangeVmTitleStr((com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMaxLength(com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled VmMaxLength, int fieldId) {
        // Only the BR._all property id marks the field dirty. A notification under any other id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as onChangeVmMaxLength with bit 0x2. The next three methods use 0x4,
     * 0x8 and 0x10 for contentStr, hintStr and titleStr.
     */
    private boolean onChangeVmTextNumberStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmTextNumberStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContentStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmContentStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHintStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmHintStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitleStr(com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled VmTitleStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives while views are
            // being set raises fresh bits. That change then gets its own later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmelia.message.bridge.MessageEditorChatGroupInfoViewModel vm = mVm;
        // These defaults are what the views receive when vm or an observable is null: null text,
        // null listeners and a maxLength of 0.
        java.lang.String vmTextNumberStrGet = null;
        android.view.View.OnClickListener vmOnComplete = null;
        java.lang.String vmContentStrGet = null;
        java.lang.String vmHintStrGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmTitleStr = null;
        android.view.View.OnClickListener vmOnCancel = null;
        java.lang.String vmTitleStrGet = null;
        com.welmelia.architecture.viewmodel.brige.databinding.IntObservableFiled vmMaxLength = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmTextNumberStr = null;
        int vmMaxLengthInt = 0;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmContentStr = null;
        com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled vmHintStr = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.maxLength
                        vmMaxLength = vm.getMaxLength();
                    }
                    // Runs even when vmMaxLength is null, so a listener left on the previous
                    // model's field in slot 0 is dropped.
                    updateRegistration(0, vmMaxLength);


                    // safeUnbox turns a null Integer into 0.
                    if (vmMaxLength != null) {
                        // read vm.maxLength.get()
                        vmMaxLengthInt = ViewDataBinding.safeUnbox(vmMaxLength.get());
                    }
            }
            // Example: a set on textNumberStr raises 0x2, and 0x2 & 0x62 is nonzero. Only this
            // block and the mboundView5 setText below run, while 0x61, 0x64, 0x68 and 0x70 each
            // give 0.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.textNumberStr
                        vmTextNumberStr = vm.getTextNumberStr();
                    }
                    updateRegistration(1, vmTextNumberStr);


                    if (vmTextNumberStr != null) {
                        // read vm.textNumberStr.get()
                        vmTextNumberStrGet = vmTextNumberStr.get();
                    }
            }
            // onCancel() and onComplete() are re-read only for a new model or invalidateAll (bits
            // 0x20 or 0x40). A change to any observable keeps the current listeners.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (vm != null) {
                        // read vm.onCancel()
                        vmOnCancel = vm.onCancel();
                        // read vm.onComplete()
                        vmOnComplete = vm.onComplete();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.contentStr
                        vmContentStr = vm.getContentStr();
                    }
                    updateRegistration(2, vmContentStr);


                    if (vmContentStr != null) {
                        // read vm.contentStr.get()
                        vmContentStrGet = vmContentStr.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.hintStr
                        vmHintStr = vm.getHintStr();
                    }
                    updateRegistration(3, vmHintStr);


                    if (vmHintStr != null) {
                        // read vm.hintStr.get()
                        vmHintStrGet = vmHintStr.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.titleStr
                        vmTitleStr = vm.getTitleStr();
                    }
                    updateRegistration(4, vmTitleStr);


                    if (vmTitleStr != null) {
                        // read vm.titleStr.get()
                        vmTitleStrGet = vmTitleStr.get();
                    }
            }
        }
        // Each mask here matches the read block that filled its value, so a view is touched only
        // when its source was re-read.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView2.setOnClickListener(vmOnCancel);
            this.mboundView3.setOnClickListener(vmOnComplete);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTextNumberStrGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.messageEtGroupInfo, vmMaxLengthInt);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.messageEtGroupInfo.setHint(vmHintStrGet);
        }
        // TextViewBindingAdapter.setText returns early when the contents equal the current text.
        // Echoing the user's own edit back from contentStr therefore leaves the field as it is.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEtGroupInfo, vmContentStrGet);
        }
        // Only bit 0x40 installs the watcher, so this happens once per invalidateAll. Because the
        // watcher reads mVm on each change, it still follows a model set later through setVm.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEtGroupInfo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageEtGroupInfoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTvEditorTitle, vmTitleStrGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.maxLength
        flag 1 (0x2L): vm.textNumberStr
        flag 2 (0x4L): vm.contentStr
        flag 3 (0x8L): vm.hintStr
        flag 4 (0x10L): vm.titleStr
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
    flag mapping end*/
}
