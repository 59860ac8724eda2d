/*
 * Supplies click listeners for a payment result screen: one opens the paid order's details through
 * the MeService found by ServiceLoaders and then returns to MainActivity, the other returns there
 * directly.
 */
package com.zb.customer.bridge

import android.app.Application
import android.view.View
import com.welmelia.architecture.base.ActivityManager
import com.welmelia.architecture.base.ServiceLoaders
import com.welmelia.common.bridge.CommonViewModel
import com.welmelia.common.service.MeService

class PayResultViewModel(application: Application) : CommonViewModel(application) {


    fun checkOrder() = View.OnClickListener {
        // The !! throws if the shared view model holds no order; when no MeService is found the
        // details call is skipped but backHome still runs.
        ServiceLoaders.load(MeService::class.java)?.orderDetailActivity(shareViewModel.payOrderData.value!!.orderId)
        ActivityManager.getInstance().backHome("MainActivity")
    }

    fun backHome() = View.OnClickListener {
        ActivityManager.getInstance().backHome("MainActivity")
    }
}
