/*
 * Holds typed references to the nine views of a share dialog layout: one image view and eight text
 * views. It creates instances by inflating pub_dialog_topic_share or by binding an existing view
 * of that layout. Callers reach the views through public final fields, which the subclass fills
 * from its one-pass view lookup.
 */
package com.welmelia.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.product.R;

public abstract class PubDialogTopicShareBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView pubIvSuccess;
    @NonNull
    public final TextView pubShareConfirm;
    @NonNull
    public final TextView pubTvGrade;
    @NonNull
    public final TextView pubTvPaper;
    @NonNull
    public final TextView pubTvShareFriends;
    @NonNull
    public final TextView pubTvSuccessTitle;
    @NonNull
    public final TextView pubTvTargetDes;
    @NonNull
    public final TextView pubTvWx;
    @NonNull
    public final TextView tvPubTarget;

    /**
     * The parameter order matches the field order. The subclass passes each view from its lookup
     * slot, and the local field count goes to the base class.
     */
    protected PubDialogTopicShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView pubIvSuccess
        , TextView pubShareConfirm
        , TextView pubTvGrade
        , TextView pubTvPaper
        , TextView pubTvShareFriends
        , TextView pubTvSuccessTitle
        , TextView pubTvTargetDes
        , TextView pubTvWx
        , TextView tvPubTarget
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pubIvSuccess = pubIvSuccess;
        this.pubShareConfirm = pubShareConfirm;
        this.pubTvGrade = pubTvGrade;
        this.pubTvPaper = pubTvPaper;
        this.pubTvShareFriends = pubTvShareFriends;
        this.pubTvSuccessTitle = pubTvSuccessTitle;
        this.pubTvTargetDes = pubTvTargetDes;
        this.pubTvWx = pubTvWx;
        this.tvPubTarget = tvPubTarget;
    }

    @NonNull
    public static PubDialogTopicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PubDialogTopicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding typed as this class.
        return ViewDataBinding.<PubDialogTopicShareBinding>inflateInternal(inflater, R.layout.pub_dialog_topic_share, root, attachToRoot, component);
    }
    @NonNull
    public static PubDialogTopicShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is detached and gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PubDialogTopicShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PubDialogTopicShareBinding>inflateInternal(inflater, R.layout.pub_dialog_topic_share, null, false, component);
    }
    @NonNull
    public static PubDialogTopicShareBinding bind(@NonNull View view) {
        // Binds a view already inflated from pub_dialog_topic_share, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PubDialogTopicShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is pub_dialog_topic_share.
        return (PubDialogTopicShareBinding)bind(component, view, R.layout.pub_dialog_topic_share);
    }

}
