/*
 * Declares what callers see of the adapter_qr_wirite_off_codde layout binding: the
 * meTvWriteOffCode and meViewPoint views, and one nullable AllOrderWriteOffResponse variable.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * this layout id. The concrete subclass supplies setCode and the view updates. Callers inflate or
 * bind first, then call setCode, and getCode only returns what was last stored in mCode.
 */
package com.welmelia.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.common.model.response.AllOrderWriteOffResponse;
import com.welmelia.me.R;

public abstract class AdapterQrWiriteOffCoddeBinding extends ViewDataBinding {
  @NonNull
  public final TextView meTvWriteOffCode;

  @NonNull
  public final View meViewPoint;

  /**
   * Called by the concrete binding once it has mapped the layout's views; _localFieldCount is how
   * many observable fields that subclass tracks.
   */
  protected AdapterQrWiriteOffCoddeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView meTvWriteOffCode, View meViewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meTvWriteOffCode = meTvWriteOffCode;
    this.meViewPoint = meViewPoint;
  }

  /**
   * The concrete binding stores the value in mCode, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setCode(@Nullable AllOrderWriteOffResponse code);

  @Nullable
  public AllOrderWriteOffResponse getCode() {
    return mCode;
  }

  @Bindable
  @Nullable
  protected AllOrderWriteOffResponse mCode;

  @NonNull
  public static AdapterQrWiriteOffCoddeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently registered with DataBindingUtil as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterQrWiriteOffCoddeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterQrWiriteOffCoddeBinding>inflateInternal(inflater, R.layout.adapter_qr_wirite_off_codde, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterQrWiriteOffCoddeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterQrWiriteOffCoddeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<AdapterQrWiriteOffCoddeBinding>inflateInternal(inflater, R.layout.adapter_qr_wirite_off_codde, null, false, component);
  }

  public static AdapterQrWiriteOffCoddeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterQrWiriteOffCoddeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout and casts it to
    // this type.
    return (AdapterQrWiriteOffCoddeBinding)bind(component, view, R.layout.adapter_qr_wirite_off_codde);
  }
}
