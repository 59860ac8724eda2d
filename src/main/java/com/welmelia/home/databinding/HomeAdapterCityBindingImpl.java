/*
 * Concrete binding for a city item whose root is itself a TextView showing city.name. setCity
 * stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and sets the text when either bit was
 * set. Nothing inside CityListBean is observed, so a changed name appears only after setCity or
 * invalidateAll runs again.
 */
package com.welmelia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmelia.home.BR;
import com.welmelia.home.model.CityListBean;

public class HomeAdapterCityBindingImpl extends HomeAdapterCityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The single view is the tagged root, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView0;

    /**
     * Every bit starts set. The constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeAdapterCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects just one view, the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HomeAdapterCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so a full refresh rewrites the text.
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
        if (BR.city == variableId) {
            setCity((CityListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCity(@Nullable CityListBean City) {
        this.mCity = City;
        synchronized(this) {
            // There is no equality check, so setting the same city again still triggers a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.city);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one lock, so a setCity call during the bind
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String cityName = null;
        // city
        CityListBean city = mCity;
        // city.name
        String cityName1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null city leaves cityName1 null, and that value is copied into cityName, so
                // the text is set to null.
                if (city != null) {
                    // read city.name
                    cityName1 = city.getName();
                }


                cityName = cityName1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView0, cityName);
        }
    }
}
