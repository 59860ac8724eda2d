/*
 * Declares the typed view handle for the work-hours layout. Public fields give direct access to
 * its two RecyclerViews, its top container, its select-all text and its center line view, and mVm
 * holds the HomeEditorWorkHourViewModel. Static inflate and bind methods create or attach an
 * instance for R.layout.home_activity_editor_work_hours, and the subclass supplies setVm and the
 * binding logic.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.home.R;
import com.welmelia.home.bridge.HomeEditorWorkHourViewModel;

public abstract class HomeActivityEditorWorkHoursBinding extends ViewDataBinding {

    public final RecyclerView rvWorkDays;

    public final RecyclerView rvWorkHours;

    public final ConstraintLayout topView;

    public final AppCompatTextView tvAllSelect;

    public final View viewCenterLine;

    @Bindable
    protected HomeEditorWorkHourViewModel mVm;

    protected HomeActivityEditorWorkHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvWorkDays, RecyclerView rvWorkHours, ConstraintLayout topView,
        AppCompatTextView tvAllSelect, View viewCenterLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWorkDays = rvWorkDays;
        this.rvWorkHours = rvWorkHours;
        this.topView = topView;
        this.tvAllSelect = tvAllSelect;
        this.viewCenterLine = viewCenterLine;
    }

    public abstract void setVm(@Nullable HomeEditorWorkHourViewModel vm);

    @Nullable
    public HomeEditorWorkHourViewModel getVm() {
        return mVm;
    }

    /**
     * Passes the default DataBindingComponent; with attachToRoot false, root only supplies layout
     * params and the inflated view is not added to it.
     */
    public static HomeActivityEditorWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityEditorWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeActivityEditorWorkHoursBinding>inflateInternal(inflater, R.layout.home_activity_editor_work_hours, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    public static HomeActivityEditorWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityEditorWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<HomeActivityEditorWorkHoursBinding>inflateInternal(inflater, R.layout.home_activity_editor_work_hours, null, false, component);
    }
    /**
     * Attaches to a view that is already inflated; that view must come from the work-hours layout,
     * since bind is keyed on that layout id.
     */
    public static HomeActivityEditorWorkHoursBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeActivityEditorWorkHoursBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeActivityEditorWorkHoursBinding)bind(component, view, R.layout.home_activity_editor_work_hours);
    }
}
