/*
 * Declares the binding for the adapter_address_top layout. It holds three view references and a
 * bindable Tip, and offers static factories that either inflate that layout or attach to a view
 * that is already inflated. Every inflate and bind overload passes R.layout.adapter_address_top to
 * ViewDataBinding, so the object returned is a concrete subclass that implements setAddress. The
 * overloads without a component argument use the default binding component; the deprecated ones
 * take it explicitly.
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

import com.amap.api.services.help.Tip;
import com.welmelia.home.R;

public abstract class AdapterAddressTopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddressParent;

  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final AppCompatTextView tvDistance;

  /**
   * Only the subclass's setAddress writes this; getAddress just returns it and neither observes
   * nor refreshes anything.
   */
  @Bindable
  protected Tip mAddress;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass registers.
   */
  protected AdapterAddressTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddressParent, AppCompatTextView tvAddressName,
      AppCompatTextView tvDistance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddressParent = clAddressParent;
    this.tvAddressName = tvAddressName;
    this.tvDistance = tvDistance;
  }

  public abstract void setAddress(@Nullable Tip address);

  @Nullable
  public Tip getAddress() {
    return mAddress;
  }

  @NonNull
  public static AdapterAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses the root only to build
    // layout parameters and does not add the view.
    return ViewDataBinding.<AdapterAddressTopBinding>inflateInternal(inflater, R.layout.adapter_address_top, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAddressTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterAddressTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<AdapterAddressTopBinding>inflateInternal(inflater, R.layout.adapter_address_top, null, false, component);
  }

  public static AdapterAddressTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddressTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding's implementation for the given view.
    return (AdapterAddressTopBinding)bind(component, view, R.layout.adapter_address_top);
  }
}
