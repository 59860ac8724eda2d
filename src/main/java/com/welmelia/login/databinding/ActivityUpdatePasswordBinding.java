/*
 * Declares the binding contract for the update-password layout: six view references, a bindable
 * UpdatePasswordViewModel in mVm, and static factories that inflate
 * R.layout.activity_update_password or bind an existing view. A subclass supplies setVm and the
 * binding logic. The factories without a component argument pass DataBindingUtil's default
 * component to the deprecated variants.
 */
package com.welmelia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmelia.login.R;
import com.welmelia.login.bridge.UpdatePasswordViewModel;
import com.welmelia.login.widget.InputFile;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
    public final InputFile etUpdateCode;
    public final InputFile etUpdateConfirmPassword;
    public final InputFile etUpdatePassword;
    public final InputFile etUpdatePhone;
    public final TextView loginTvUpdateMobile;
    public final TextView tvLoginCodeTimer;
    /**
     * Returned by getVm and annotated Bindable, so a change of model can be announced as a
     * property change.
     */
    @Bindable
    protected UpdatePasswordViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * are stored as given in the public final fields.
     */
    protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            InputFile etUpdateCode,
                                            InputFile etUpdateConfirmPassword,
                                            InputFile etUpdatePassword,
                                            InputFile etUpdatePhone,
                                            TextView loginTvUpdateMobile,
                                            TextView tvLoginCodeTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUpdateCode = etUpdateCode;
        this.etUpdateConfirmPassword = etUpdateConfirmPassword;
        this.etUpdatePassword = etUpdatePassword;
        this.etUpdatePhone = etUpdatePhone;
        this.loginTvUpdateMobile = loginTvUpdateMobile;
        this.tvLoginCodeTimer = tvLoginCodeTimer;
    }

    public abstract void setVm(UpdatePasswordViewModel vm);

    public UpdatePasswordViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates against root; with attachToRoot false, the new view is not added to root.
     */
    public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityUpdatePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePasswordBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityUpdatePasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_update_password, using the default component.
     */
    public static ActivityUpdatePasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePasswordBinding bind(View view, Object component) {
        return (ActivityUpdatePasswordBinding) bind(component, view, R.layout.activity_update_password);
    }
}
