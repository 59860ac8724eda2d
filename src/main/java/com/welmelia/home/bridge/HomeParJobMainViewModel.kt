/*
 * Provides click listeners for the part-time job main page: publishing a job, opening search and
 * closing the page. Each listener reads global state when it is clicked, either the logged-in user
 * or the ActivityManager stack, not when it is created. searchContent is an observable string
 * field for data binding.
 */
package com.welmelia.home.bridge

import android.app.Application
import android.view.View

import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.utils.JsParams
import com.welmelia.home.ui.HomeSearchActivity

class HomeParJobMainViewModel(application: Application) : CommonViewModel(application) {

    var searchContent = StringObservableFiled()

    /**
     * 已登录时打开兼职编辑页面
     */
    fun productPartJob(): View.OnClickListener {
        return View.OnClickListener {
            // With no logged-in user, the click does nothing.
            if (null != user) JsParams.goWeb("https://api.app.example/h5/zbapp/#/job/edit/type?")
        }
    }

    fun doSearch(): View.OnClickListener {
        // Starts search from the top activity on the stack, which must be a BaseActivity or the
        // cast throws.
        return View.OnClickListener {
            (ActivityManager.getInstance()
                .getLastActivityFromStack() as BaseActivity<*>).startActivity(HomeSearchActivity::class.java)

        }
    }

    fun finish(): View.OnClickListener {
        return View.OnClickListener {
            ActivityManager.getInstance().finishTopPage()
        }
    }
}
