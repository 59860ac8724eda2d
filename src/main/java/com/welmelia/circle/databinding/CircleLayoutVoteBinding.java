/*
 * Declares the typed handle for the vote item layout circle_layout_vote: three views reachable as
 * final fields and one bindable TopicChildResponse variable. A subclass supplies the views through
 * the constructor and implements setData, which stores the value and schedules a rebind. The
 * static factories either inflate the layout through ViewDataBinding.inflateInternal or wrap a
 * view that is already inflated, using DataBindingUtil's default component unless one is passed.
 */
package com.welmelia.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welmelia.circle.R;
import com.welmelia.common.model.response.TopicChildResponse;

public abstract class CircleLayoutVoteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout circleClVote;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView circleIvVotePicture;
    @NonNull
    public final android.widget.TextView circleTvVoteTitle;
    // variables
    @Bindable
    protected TopicChildResponse mData;

    protected CircleLayoutVoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout circleClVote
        , androidx.appcompat.widget.AppCompatImageView circleIvVotePicture
        , android.widget.TextView circleTvVoteTitle
    ) {
        // The local field count is passed to the base class, which uses it to size the table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleClVote = circleClVote;
        this.circleIvVotePicture = circleIvVotePicture;
        this.circleTvVoteTitle = circleTvVoteTitle;
    }
    public abstract void setData(@Nullable TopicChildResponse Data);
    @Nullable
    public TopicChildResponse getData() {
        return mData;
    }
    @NonNull
    public static CircleLayoutVoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component forward DataBindingUtil.getDefaultComponent() to the
        // deprecated overloads that take one explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CircleLayoutVoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CircleLayoutVoteBinding>inflateInternal(inflater, R.layout.circle_layout_vote, root, attachToRoot, component);
    }
    @NonNull
    public static CircleLayoutVoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CircleLayoutVoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the
        // returned root view.
        return ViewDataBinding.<CircleLayoutVoteBinding>inflateInternal(inflater, R.layout.circle_layout_vote, null, false, component);
    }
    @NonNull
    public static CircleLayoutVoteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CircleLayoutVoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from circle_layout_vote, so the base bind returns
        // this layout's binding type.
        return (CircleLayoutVoteBinding)bind(component, view, R.layout.circle_layout_vote);
    }
}
