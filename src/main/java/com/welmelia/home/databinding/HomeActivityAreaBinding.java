/*
 * Declares the binding for the home_activity_area layout. It holds eight public view references,
 * among them an AppBarLayout, a RecyclerView and a QuickLocationBar, plus a bindable
 * HomeAreaViewModel. The concrete subclass receives the views through the constructor and
 * implements setVm, which is what drives rebinding; getVm only returns the stored model. Every
 * inflate and bind overload resolves to R.layout.home_activity_area, so each entry point yields
 * the same working subclass.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welmelia.common.widget.QuickLocationBar;
import com.welmelia.home.R;
import com.welmelia.home.bridge.HomeAreaViewModel;

public abstract class HomeActivityAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout homeAreaAppBar;

  @NonNull
  public final ConstraintLayout homeClSelectCityHead;

  @NonNull
  public final QuickLocationBar homeRightQ;

  @NonNull
  public final RecyclerView homeRvCity;

  @NonNull
  public final AppCompatTextView homeTvAreaDes;

  @NonNull
  public final TextView homeTvCurrentLocation;

  @NonNull
  public final TextView homeTvHotCity;

  @NonNull
  public final TextView homeTvLocation;

  /**
   * Only the subclass's setVm writes this; reading it through getVm neither observes nor refreshes
   * anything.
   */
  @Bindable
  protected HomeAreaViewModel mVm;

  /**
   * The views are assigned once here and, being final, remain the same for the binding's whole
   * lifetime.
   */
  protected HomeActivityAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout homeAreaAppBar, ConstraintLayout homeClSelectCityHead,
      QuickLocationBar homeRightQ, RecyclerView homeRvCity, AppCompatTextView homeTvAreaDes,
      TextView homeTvCurrentLocation, TextView homeTvHotCity, TextView homeTvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAreaAppBar = homeAreaAppBar;
    this.homeClSelectCityHead = homeClSelectCityHead;
    this.homeRightQ = homeRightQ;
    this.homeRvCity = homeRvCity;
    this.homeTvAreaDes = homeTvAreaDes;
    this.homeTvCurrentLocation = homeTvCurrentLocation;
    this.homeTvHotCity = homeTvHotCity;
    this.homeTvLocation = homeTvLocation;
  }

  /**
   * Abstract here, so the subclass decides which views are refreshed when the model is replaced.
   */
  public abstract void setVm(@Nullable HomeAreaViewModel vm);

  @Nullable
  public HomeAreaViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only a component that was registered globally takes
    // part in binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root supplies only layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HomeActivityAreaBinding>inflateInternal(inflater, R.layout.home_activity_area, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view.
    return ViewDataBinding.<HomeActivityAreaBinding>inflateInternal(inflater, R.layout.home_activity_area, null, false, component);
  }

  public static HomeActivityAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's implementation for the given view.
    return (HomeActivityAreaBinding)bind(component, view, R.layout.home_activity_area);
  }
}
