package com.welmelia.common.base;

import androidx.databinding.ViewDataBinding;

import com.welmelia.common.bridge.state.ShareViewModel;

/**
 * What every page (BaseActivity, BaseFragment) offers: the loading dialog, its binding and the
 * app-wide ShareViewModel.
 */
public interface IBaseView {
    void showLoading(String msg);

    void dismissDialog();

    ViewDataBinding getBind();

    ShareViewModel getShareViewModel();
}
