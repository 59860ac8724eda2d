/*
 * Holds typed references to a topic-type selection dialog's cancel text view and RecyclerView. It
 * creates instances by inflating the pub_dialog_select_topic_type layout or by binding an existing
 * view of that layout.
 */
package com.welmelia.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmelia.product.R;

public abstract class PubDialogSelectTopicTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView pubDialogCancel;
    @NonNull
    public final RecyclerView pubRvTopics;

    /**
     * Stores the views the subclass found. The local field count goes to the base class, which
     * sizes its observer slots by it.
     */
    protected PubDialogSelectTopicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView pubDialogCancel
        , RecyclerView pubRvTopics
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pubDialogCancel = pubDialogCancel;
        this.pubRvTopics = pubRvTopics;
    }

    @NonNull
    public static PubDialogSelectTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PubDialogSelectTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding cast to this type.
        return ViewDataBinding.<PubDialogSelectTopicTypeBinding>inflateInternal(inflater, R.layout.pub_dialog_select_topic_type, root, attachToRoot, component);
    }
    @NonNull
    public static PubDialogSelectTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and gets no parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PubDialogSelectTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PubDialogSelectTopicTypeBinding>inflateInternal(inflater, R.layout.pub_dialog_select_topic_type, null, false, component);
    }
    @NonNull
    public static PubDialogSelectTopicTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PubDialogSelectTopicTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (PubDialogSelectTopicTypeBinding)bind(component, view, R.layout.pub_dialog_select_topic_type);
    }

}
