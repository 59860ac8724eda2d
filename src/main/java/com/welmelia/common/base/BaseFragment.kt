/*
 * Base fragment that mirrors BaseActivity for fragments. onCreateMyView inflates the layout from
 * getDataBindingConfig and binds the state ViewModel plus any extra variables. init takes the
 * app-wide ShareViewModel through the host activity and then calls initViews and createObserver.
 * The host captured in onAttach supplies the context for the loading dialog and the scope for
 * activity-level ViewModels, so fragments on one activity can share state with it.
 */
package com.welmelia.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.BaseVmDbFragment
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.utils.SettingUtil
import com.zb.common.R

/**
 * 功能:基类Fragment
 */

abstract class BaseFragment<VM : BaseViewModel> : BaseVmDbFragment<VM>(), IBaseView {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any host that is not a BaseActivity makes this cast throw ClassCastException at attach
        // time.
        mActivity = context as BaseActivity<*>
    }

    /**
     * Set in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mActivity: AppCompatActivity
    private lateinit var mBind: ViewDataBinding
    private lateinit var mShareViewModel: ShareViewModel
    private var mActivityProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null
    private var mDialog: MaterialDialog? = null

    override fun init() {
        // Going through App's provider gives this fragment the same ShareViewModel instance as its
        // activity and every other page.
        mShareViewModel = (mActivity.applicationContext as App).getAppViewModelProvide(mActivity)
            .get(ShareViewModel::class.java)
        initViews()
        createObserver()
    }

    override fun onCreateMyView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val config = getDataBindingConfig()
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        mBind = DataBindingUtil.inflate(inflater, config.getLayout(), container, false)
        mBind.lifecycleOwner = this
        mBind.setVariable(getBR(), config.getStateViewModel())
        val bindingParams = config.getBindingParams()
        // Extra entries are applied as variable id and value pairs, exactly as in BaseActivity.
        for (i in 0 until bindingParams.size()) {
            mBind.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        return mBind.root
    }

    override fun getBind(): ViewDataBinding = mBind

    /**
     * Lazily creates a provider scoped to this fragment, so these ViewModels are cleared with the
     * fragment, not with the activity.
     */
    protected fun <T : ViewModel> getFragmentViewModel(modelClass: Class<T>): T {
        if (null == mFragmentProvider) {
            mFragmentProvider = ViewModelProvider(this)
        }
        return mFragmentProvider!!.get(modelClass)
    }

    /**
     * Scoped to the host activity, so sibling fragments asking for the same class receive one
     * shared instance.
     */
    protected fun <T : ViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (null == mActivityProvider) {
            mActivityProvider = ViewModelProvider(mActivity)
        }
        return mActivityProvider!!.get(modelClass)
    }

    override fun showLoading(msg: String) {
        if (mDialog == null) {
            // The activity supplies the dialog's context, while its lifecycle is tied to this
            // fragment rather than to the activity.
            mDialog = MaterialDialog(mActivity)
                .cancelable(true)
                .cancelOnTouchOutside(false)
                .cornerRadius(8.0f)
                .customView(R.layout.layout_custom_progress_dialog_view)
                .lifecycleOwner(this)
            val customView = mDialog?.getCustomView()
            customView?.let {
                val loadingTips = customView.findViewById<TextView>(R.id.loading_tips)
                loadingTips.text = msg
                // The !! throws if the shared app colour LiveData has no value yet.
                val color = mShareViewModel.getAppColor().value!!
                val progressBar = customView.findViewById<ProgressBar>(R.id.progressBar)
                progressBar.indeterminateTintList = SettingUtil.getOneColorStateList(color)
            }
        }
        mDialog?.show()
    }

    override fun dismissDialog() {
        mDialog?.dismiss()
    }

    /**
     * Returns null when the fragment's layout has no R.id.toolbar; reading it before
     * onCreateMyView throws because mBind is not yet set.
     */
    val toolbar: Toolbar?
        get() = mBind.root.findViewById(R.id.toolbar)

    override fun getShareViewModel(): ShareViewModel = mShareViewModel
}
