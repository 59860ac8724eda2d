/*
 * Base activity that wires a data-binding layout, its ViewModel and the app-wide ShareViewModel
 * together before subclass code runs. onCreate first registers the activity with ActivityManager
 * and styles the status bar. It then takes ShareViewModel from App's shared store, inflates the
 * layout from getDataBindingConfig, binds the state ViewModel and any extra variables, and only
 * then calls initViews and createObserver, so those hooks can rely on the binding and the shared
 * model. Title changes restyle the toolbar when enableToolbar is true, and back navigation and the
 * toolbar close action both end in finishPage.
 */
package com.welmelia.common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.BaseVmDbActivity
import com.welmelia.common.bridge.state.ShareViewModel
import com.welmelia.common.custom.initClose
import com.welmelia.common.utils.SettingUtil
import com.welmelia.common.utils.StatusBarUtil
import com.zb.common.R

/**
 * 功能:页面管理基类
 */

abstract class BaseActivity<VM : BaseViewModel> : BaseVmDbActivity<VM>(),
    IBaseView {

    private lateinit var mBind: ViewDataBinding
    private lateinit var mShareViewModel: ShareViewModel
    private var mActivityProvider: ViewModelProvider? = null
    /**
     * Built lazily by showLoading and reused for every later call.
     */
    private var mDialog: MaterialDialog? = null

    /**
     * When true, initStateBar lets content draw under the status bar instead of tinting it.
     */
    open fun getFullScreen(): Boolean = false

    open fun enableToolbar(): Boolean = false

    open fun enableBarBlack(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.getInstance().addActivityToStack(this)
        // Runs before the layout is set, so the status bar setup it does cannot rely on mBind or
        // the toolbar.
        initStateBar()
        // The lookup goes through App's store, so every activity and fragment receives the same
        // ShareViewModel instance.
        mShareViewModel = (applicationContext as App).getAppViewModelProvide(this).get(ShareViewModel::class.java)
        val dataBindingConfig = getDataBindingConfig()
        mBind = DataBindingUtil.setContentView(this, dataBindingConfig.getLayout())
        // With a lifecycle owner set, LiveData used in binding expressions updates the views while
        // the activity is active.
        mBind.lifecycleOwner = this
        // addObserver takes a LifecycleObserver, so the ViewModel receives this activity's
        // lifecycle events from here on.
        lifecycle.addObserver(getMViewModel())
        mBind.setVariable(getBR(), dataBindingConfig.getStateViewModel())
        val bindingParams = dataBindingConfig.getBindingParams()
        // Each extra entry maps a binding variable id to its value and is applied in index order;
        // with two entries, indexes 0 and 1 are set one after the other.
        for (i in 0 until bindingParams.size()) {
            mBind.setVariable(bindingParams.keyAt(i), bindingParams.valueAt(i))
        }
        // Called last, so subclasses see a fully bound layout and an initialized mShareViewModel.
        initViews()
        createObserver()
    }

    /**
     * Invoked whenever the activity title is set; toolbar styling only happens when the subclass
     * opts in with enableToolbar.
     */
    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        if (enableToolbar()) {
            changeStatusBarTextColor(enableBarBlack())
            initToolbar(title)
        }
    }

    open fun initToolbar(title: CharSequence?) {
        // A null title becomes the text "null" through toString(); nothing happens when the layout
        // has no toolbar.
        toolbar?.initClose(title.toString()) { finishPage() }
    }

    open fun finishPage() {
        ActivityManager.getInstance().finishTopPage()
    }

    /**
     * Searches the bound layout on every access; it returns null when the layout has no
     * R.id.toolbar and throws if read before onCreate sets mBind.
     */
    val toolbar: Toolbar?
        get() = mBind.root.findViewById(R.id.toolbar)


    override fun dismissDialog() {
        mDialog?.dismiss()
    }

    override fun showLoading(msg: String) {
        // The text and tint are applied only when the dialog is first built; later calls show that
        // same dialog again and ignore the new msg.
        if (mDialog == null) {
            mDialog = MaterialDialog(this)
                .cancelable(true)
                .cancelOnTouchOutside(false)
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

    override fun getBind(): ViewDataBinding = mBind

    override fun getShareViewModel(): ShareViewModel = mShareViewModel

    /**
     * The provider is created on first use and reused; ViewModels obtained here are scoped to this
     * activity, not to App's store.
     */
    protected fun <T : BaseViewModel> getActivityViewModel(modelClass: Class<T>): T {
        if (null == mActivityProvider) {
            mActivityProvider = ViewModelProvider(this)
        }
        return mActivityProvider!!.get(modelClass)
    }

    open fun initStateBar() {
        if (getFullScreen()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val window = window
                // Lets the layout extend under the status bar while keeping insets stable;
                // together with the white status bar colour below.
                val flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                val uiOption = 0 or flag
                window.decorView.systemUiVisibility = uiOption
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = Color.WHITE
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        } else {
            // enableBarBlack selects a white action bar and status bar; otherwise both take the
            // colour from SettingUtil.getColor.
            if (enableBarBlack()) {
                supportActionBar?.setBackgroundDrawable(ColorDrawable(SettingUtil.getWhiteColor(this)))
                StatusBarUtil.setColor(
                    this,
                    SettingUtil.getWhiteColor(this),
                    0
                )
            } else {
                supportActionBar?.setBackgroundDrawable(ColorDrawable(SettingUtil.getColor(this)))
                StatusBarUtil.setColor(this, SettingUtil.getColor(this), 0)
            }
        }
    }

    open fun changeStatusBarTextColor(isBlack: Boolean) {
        // Only runs from M on. Assigning replaces every visibility flag, including the layout flags
        // initStateBar may have set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isBlack) {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                window.decorView.systemUiVisibility = 0
            }
        }
    }

    /**
     * After the default back handling, finishPage asks ActivityManager to finish its top page, so
     * overriding finishPage changes back navigation too.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishPage()
    }
}
