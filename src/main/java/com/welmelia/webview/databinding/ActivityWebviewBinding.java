/*
 * Typed handle for the activity_webview layout. It holds the SwipeRefreshLayout and WebView found
 * in the inflated tree, plus the WebViewModel variable, and offers static inflate and bind entry
 * points. The entry points that take no component pass DataBindingUtil's default component to the
 * overloads that do the work through ViewDataBinding. The Impl implements setVm, which records the
 * model and schedules a rebind; getVm only reads the field.
 */
package com.welmelia.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmelia.webview.R;
import com.welmelia.webview.pigweb.bridge.state.WebViewModel;
import com.welmelia.webview.pigweb.webview.WebView;

/**
 * Binding for the activity_webview layout. It exposes the refresh layout and the web view and holds
 * a pigweb WebViewModel.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final WebView webView;

  /**
   * The subclass's setVm writes it and then schedules a rebind; null is allowed.
   */
  @Bindable
  protected WebViewModel mVm;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeRefresh, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable WebViewModel vm);

  @Nullable
  public WebViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id, so the returned type depends on the mapper
    // resolving activity_webview to ActivityWebviewBindingImpl.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_webview; for a mismatched tag
    // the mapper throws IllegalArgumentException before the cast is reached.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
