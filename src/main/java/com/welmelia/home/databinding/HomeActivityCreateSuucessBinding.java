/*
 * Declares the typed binding for the home_activity_create_suucess layout: references to five
 * views, a HomeCreateSuccessViewModel slot, and static factories. The inflate overloads pass the
 * layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind on an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass must implement setVm, which is where
 * mVm gets its value.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.widget.JustifyTextView;
import com.welmelia.home.R;
import com.welmelia.home.bridge.HomeCreateSuccessViewModel;

public abstract class HomeActivityCreateSuucessBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeTvBackHome;
  @NonNull
  public final JustifyTextView homeTvCreateShopDes;
  @NonNull
  public final TextView homeTvOpenZbManager;
  @NonNull
  public final TextView tvCreateShopSuccess;
  @NonNull
  public final AppCompatImageView homeIvSuccess;
  /**
   * Holds whatever the subclass's setVm stored; it is null until then, and getVm returns it as is.
   */
  @Bindable
  protected HomeCreateSuccessViewModel mVm;

  protected HomeActivityCreateSuucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull AppCompatImageView homeIvSuccess,
      @NonNull TextView homeTvBackHome, @NonNull JustifyTextView homeTvCreateShopDes,
      @NonNull TextView homeTvOpenZbManager, @NonNull TextView tvCreateShopSuccess) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeIvSuccess = homeIvSuccess;
    this.homeTvBackHome = homeTvBackHome;
    this.homeTvCreateShopDes = homeTvCreateShopDes;
    this.homeTvOpenZbManager = homeTvOpenZbManager;
    this.tvCreateShopSuccess = tvCreateShopSuccess;
  }

  public abstract void setVm(@Nullable HomeCreateSuccessViewModel vm);

  @Nullable
  public HomeCreateSuccessViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeActivityCreateSuucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivityCreateSuucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument casts the result of inflateInternal to this binding class.
    return ViewDataBinding.<HomeActivityCreateSuucessBinding>inflateInternal(inflater, R.layout.home_activity_create_suucess, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCreateSuucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivityCreateSuucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<HomeActivityCreateSuucessBinding>inflateInternal(inflater, R.layout.home_activity_create_suucess, null, false, component);
  }

  @NonNull
  public static HomeActivityCreateSuucessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivityCreateSuucessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated from this layout, and casts the result to this
    // binding class.
    return (HomeActivityCreateSuucessBinding)bind(component, view, R.layout.home_activity_create_suucess);
  }
}
