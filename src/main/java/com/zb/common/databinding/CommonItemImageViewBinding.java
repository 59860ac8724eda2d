/*
 * Holds the single url variable for the common_item_image_view layout and provides the static
 * inflate and bind entry points that create or attach the binding. mUrl is read through getUrl and
 * written through the abstract setUrl; CommonItemImageViewBindingImpl overrides setUrl so it also
 * flags a rebind. There are no public view fields; the root image is reached inside the
 * implementation.
 */
package com.zb.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zb.common.R;

/**
 * Binding for common_item_image_view: the root image shows url.
 */
public abstract class CommonItemImageViewBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mUrl;

  /**
   * No views are passed up, because the layout exposes none by id.
   */
  protected CommonItemImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable java.lang.String url);

  @Nullable
  public java.lang.String getUrl() {
    // Returns the last value given to setUrl, or null before any call.
    return mUrl;
  }

  @NonNull
  public static CommonItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates common_item_image_view; when attachToRoot is true the view is also added to root.
    return ViewDataBinding.<CommonItemImageViewBinding>inflateInternal(inflater, R.layout.common_item_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonItemImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<CommonItemImageViewBinding>inflateInternal(inflater, R.layout.common_item_image_view, null, false, component);
  }

  public static CommonItemImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from common_item_image_view.
    return (CommonItemImageViewBinding)bind(component, view, R.layout.common_item_image_view);
  }
}
