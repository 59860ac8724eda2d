/*
 * Binds one PartJobResponse to a job row: header image, title, product name, description, welfare
 * tags, address, salary, experience, source tag, auth badge, top icon and a time/location line.
 * setData sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears the bits under a lock
 * and reads the item's fields once. It turns isAuth() and isTop() into visibility values and hands
 * strings or the whole item to static methods in the bindignadapter package. The share icon is
 * located by id only and is never written here.
 */
package com.welmelia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmelia.home.BR;
import com.welmelia.home.R;

public class HomeAdapterPartJobBindingImpl extends HomeAdapterPartJobBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.home_iv_share to slot 13 so mapBindings finds it by id. Because it has no
        // bound expression, it is skipped in the tag clearing below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_iv_share, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView topIcon;
    @NonNull
    private final android.widget.TextView timeLocationView;

    public HomeAdapterPartJobBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 to 13. Tagged views fill 0 to 12 and the share icon fills 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeAdapterPartJobBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping in argument order: 9 flow tags, 1 header, 6 title, 13 share, 11 address, 7
        // experience, 12 source tag, 3 auth badge, 10 description, 2 product name, 8 salary. Slots
        // 0, 4 and 5 are kept privately below.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.welmelia.common.widget.JustifyTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.homeFlowTag.setTag(null);
        this.homeIvPartJobHeader.setTag(null);
        this.homeIvPartJobTitle.setTag(null);
        this.homeTvAddress.setTag(null);
        this.homeTvExperience.setTag(null);
        this.homeTvFromTag.setTag(null);
        this.homeTvHomeAuth.setTag(null);
        this.homeTvPartJobDes.setTag(null);
        this.homeTvProductName.setTag(null);
        this.homeTvSalary.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The top icon and the time/location text have no public field; only executeBindings
        // updates them.
        this.topIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.topIcon.setTag(null);
        this.timeLocationView = (android.widget.TextView) bindings[5];
        this.timeLocationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending 0x1 and still matches the 0x3 mask.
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
        if (BR.data == variableId) {
            setData((com.welmelia.common.model.response.PartJobResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welmelia.common.model.response.PartJobResponse Data) {
        // Null is accepted; the next pass then sets both int flags to 0 and passes null to the
        // adapters that take the whole item.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLable = null;
        int dataIsAuth = 0;
        java.lang.String dataContentSub = null;
        long dataShopId = 0;
        boolean javaLangIntDataIsAuth1 = false;
        boolean dataIsTop1 = false;
        int javaLangIntDataIsTop = 0;
        java.lang.String dataCateName = null;
        int authVisibility = 0;
        int topIconVisibility = 0;
        java.lang.String dataOption = null;
        com.welmelia.common.model.response.PartJobResponse data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every string stays null, shopId stays 0 and both int flags stay
                // 0, so the auth badge and the top icon become GONE.
                if (data != null) {
                    // read data.lable
                    dataLable = data.getLable();
                    // read data.isAuth()
                    dataIsAuth = data.isAuth();
                    // read data.contentSub
                    dataContentSub = data.getContentSub();
                    // read data.shopId
                    dataShopId = data.getShopId();
                    // read data.isTop()
                    javaLangIntDataIsTop = data.isTop();
                    // read data.cateName
                    dataCateName = data.getCateName();
                    // read data.option
                    dataOption = data.getOption();
                }


                // read data.isAuth() == 1
                javaLangIntDataIsAuth1 = 1 == dataIsAuth;
                // read data.isTop() == 1
                dataIsTop1 = javaLangIntDataIsTop == 1;
            // Records in the local bits which branch each check took, following the flag map: 0x20
            // or 0x10 for isAuth, 0x8 or 0x4 for isTop.
            if((dirtyFlags & 0x3L) != 0) {
                // Only exactly 1 counts. For example, isAuth() returning 1 gives VISIBLE below,
                // while 0 or 2 gives GONE.
                if(javaLangIntDataIsAuth1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsTop1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isTop() == 1 ? VISIBLE : GONE
                topIconVisibility = ((dataIsTop1) ? (View.VISIBLE) : (View.GONE));
                // read data.isAuth() == 1 ? VISIBLE : GONE
                authVisibility = ((javaLangIntDataIsAuth1) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every dirty pass, so each adapter here gets nulls, or 0 for shopId, when
            // data is null.
            com.welmelia.home.bindignadapter.TagBinding.bindWelfare(this.homeFlowTag, dataLable);
            com.welmelia.home.bindignadapter.HomeImageBinding.bindPartJobHeader(this.homeIvPartJobHeader, data);
            com.welmelia.home.bindignadapter.HomeTextBinding.partJobTitle(this.homeIvPartJobTitle, data);
            // Address and salary both receive the same option string; each adapter derives its own
            // text from it.
            com.welmelia.home.bindignadapter.HomeTextBinding.workAddress(this.homeTvAddress, dataOption);
            com.welmelia.home.bindignadapter.HomeTextBinding.experienceSex(this.homeTvExperience, data);
            // Gets the shop id and the category name as separate values rather than the whole
            // item.
            com.welmelia.home.bindignadapter.HomeTextBinding.tagFrom(this.homeTvFromTag, dataShopId, dataCateName);
            this.homeTvHomeAuth.setVisibility(authVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTvPartJobDes, dataContentSub);
            com.welmelia.home.bindignadapter.HomeTextBinding.bindProductName(this.homeTvProductName, data);
            com.welmelia.home.bindignadapter.HomeTextBinding.salary(this.homeTvSalary, dataOption);
            this.topIcon.setVisibility(topIconVisibility);
            com.welmelia.home.bindignadapter.HomeTextBinding.productTimeLocation(this.timeLocationView, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isTop() == 1 is false
        flag 3 (0x8L): data.isTop() == 1 is true
        flag 4 (0x10L): data.isAuth() == 1 is false
        flag 5 (0x20L): data.isAuth() == 1 is true
    flag mapping end*/
}
