/*
 * Declares the binding for the home_activity_create_shop layout. It holds fifteen public view
 * references and a bindable HomeCreateShopViewModel. The views are an AppCompatEditText, two
 * NormalInputFile and one ItemView widget, four plain View separators, and seven text views. They
 * are supplied once through the constructor and stay the same for the binding's lifetime. The
 * subclass's setVm stores the model in mVm and getVm reads it back. Every static inflate and bind
 * overload targets R.layout.home_activity_create_shop.
 */
package com.welmelia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.widget.ItemView;
import com.welmelia.common.widget.NormalInputFile;
import com.welmelia.home.R;
import com.welmelia.home.bridge.HomeCreateShopViewModel;

public abstract class HomeActivityCreateShopBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etProduce;

  @NonNull
  public final NormalInputFile inputFileMobile;

  @NonNull
  public final ItemView inputFileShopLogo;

  @NonNull
  public final NormalInputFile inputFileShopName;

  /**
   * lineAddress and the other line fields are typed as plain View, so code using them gets only
   * View methods unless it casts.
   */
  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineMainProject;

  @NonNull
  public final View lineMobile;

  @NonNull
  public final View lineWorkHour;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final TextView tvMainProject;

  @NonNull
  public final TextView tvMainProjectSelect;

  @NonNull
  public final TextView tvProduce;

  @NonNull
  public final TextView tvWorkHours;

  @NonNull
  public final TextView tvWorkHoursSelect;

  /**
   * Only the subclass's setVm writes this; getVm just returns it and neither observes nor
   * refreshes anything.
   */
  @Bindable
  protected HomeCreateShopViewModel mVm;

  /**
   * The argument order must match the field order, because the subclass passes its mapped views
   * positionally.
   */
  protected HomeActivityCreateShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etProduce, NormalInputFile inputFileMobile,
      ItemView inputFileShopLogo, NormalInputFile inputFileShopName, View lineAddress,
      View lineMainProject, View lineMobile, View lineWorkHour, TextView tvAddressDetail,
      AppCompatTextView tvAddressTitle, TextView tvMainProject, TextView tvMainProjectSelect,
      TextView tvProduce, TextView tvWorkHours, TextView tvWorkHoursSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etProduce = etProduce;
    this.inputFileMobile = inputFileMobile;
    this.inputFileShopLogo = inputFileShopLogo;
    this.inputFileShopName = inputFileShopName;
    this.lineAddress = lineAddress;
    this.lineMainProject = lineMainProject;
    this.lineMobile = lineMobile;
    this.lineWorkHour = lineWorkHour;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressTitle = tvAddressTitle;
    this.tvMainProject = tvMainProject;
    this.tvMainProjectSelect = tvMainProjectSelect;
    this.tvProduce = tvProduce;
    this.tvWorkHours = tvWorkHours;
    this.tvWorkHoursSelect = tvWorkHoursSelect;
  }

  /**
   * Abstract here, so the subclass decides which views react when the model is replaced.
   */
  public abstract void setVm(@Nullable HomeCreateShopViewModel vm);

  @Nullable
  public HomeCreateShopViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static HomeActivityCreateShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so only a component that was registered globally takes
    // part in binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCreateShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root supplies only layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<HomeActivityCreateShopBinding>inflateInternal(inflater, R.layout.home_activity_create_shop, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityCreateShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivityCreateShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<HomeActivityCreateShopBinding>inflateInternal(inflater, R.layout.home_activity_create_shop, null, false, component);
  }

  public static HomeActivityCreateShopBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivityCreateShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's implementation for the given view.
    return (HomeActivityCreateShopBinding)bind(component, view, R.layout.home_activity_create_shop);
  }
}
