/*
 * Holds the order screen's tab titles, read from string resources when the view model is created,
 * in tab order from all orders to after-sale.
 */
package com.welmelia.me.bridge

import android.app.Application
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.me.R

class MeOrderViewModel(application: Application) : BaseViewModel(application) {

    //tab的数据源
    var tabList: List<String> = mutableListOf(
        getString(R.string.me_order_all),
        getString(R.string.me_order_be_pay),
        getString(R.string.me_order_be_use),
        getString(R.string.me_order_be_talk),
        getString(R.string.me_order_after_sale)
    )
}
