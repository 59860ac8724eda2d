/*
 * View model with one action, specialShare, which hands the acceptPayment network call for the
 * given id to request; both lambdas passed after it are empty.
 */
package com.welmelia.webview.bridge

import android.app.Application
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.ext.request
import com.welmelia.common.api.NetRequest

class WebShareViewModel(application: Application):BaseViewModel(application) {

    fun specialShare(id: String) {
        request({NetRequest.getInstance().acceptPayment(id)},{

        },{

        })
    }
}
