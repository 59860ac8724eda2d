package com.welmelia.home.bridge

import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.base.BaseActivity
import com.welmelia.common.service.MainService
import com.welmelia.common.utils.getPackageName
import com.welmelia.common.utils.isAvailable
import com.welmelia.common.utils.JsParams

/**
 *des 发布商家成功页vm
 **/
class HomeCreateSuccessViewModel(application: Application) : BaseViewModel(application) {

    fun openZbManger(): View.OnClickListener? =
        View.OnClickListener {
            // When isAvailable holds, the launch intent for the package is started from the top
            // activity; otherwise the download page is opened.
            if (isAvailable(getApplication(), getPackageName(getApplication()))) {
                val packageManager: PackageManager =
                    ActivityManager.getInstance().getLastActivityFromStack().packageManager
                val intent = packageManager.getLaunchIntentForPackage("com.zb.business")
                ActivityManager.getInstance().getLastActivityFromStack().startActivity(intent)
            } else {
                JsParams.goWeb("https://api.shop.example/h5/zbapp/#/down_index")
            }
        }

    fun backHome(): View.OnClickListener = View.OnClickListener {
        home()
    }

    fun home() {
        // The top activity must be a BaseActivity or this cast throws; the main page is started
        // before the stack is unwound.
        ServiceLoaders.load(MainService::class.java)
            ?.startActivity(ActivityManager.getInstance().getLastActivityFromStack() as BaseActivity<*>)
        // The !! throws when no MainService loads, instead of skipping the unwind.
        ActivityManager.getInstance().backHome(ServiceLoaders.load(MainService::class.java)?.mainClass!!)
    }

}
