/*
 * Declares the typed handle for layout_arrow_text_view, exposing a CheckBox and an
 * AppCompatTextView as final fields and no bindable variables, so it serves only for looking up
 * views. The static factories inflate the layout through ViewDataBinding.inflateInternal or wrap a
 * view that is already inflated, defaulting to DataBindingUtil's default component.
 */
package com.welmelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;

public abstract class LayoutArrowTextViewBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvText;

    protected LayoutArrowTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , androidx.appcompat.widget.AppCompatTextView tvText
    ) {
        // Each view is assigned once here, and the fields stay fixed for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.tvText = tvText;
    }
    @NonNull
    public static LayoutArrowTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward the default component to the deprecated
        // overloads that take one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArrowTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutArrowTextViewBinding>inflateInternal(inflater, R.layout.layout_arrow_text_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutArrowTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArrowTextViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return ViewDataBinding.<LayoutArrowTextViewBinding>inflateInternal(inflater, R.layout.layout_arrow_text_view, null, false, component);
    }
    @NonNull
    public static LayoutArrowTextViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutArrowTextViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from layout_arrow_text_view.
        return (LayoutArrowTextViewBinding)bind(component, view, R.layout.layout_arrow_text_view);
    }
}
