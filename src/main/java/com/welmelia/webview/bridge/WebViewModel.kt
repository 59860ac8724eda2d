/*
 * View model holding three observable fields: the page URL, a JavaScript object name and a flag
 * for native refresh; each is a var, so the field object itself can be swapped.
 */
package com.welmelia.webview.bridge

import android.app.Application
import com.welmelia.architecture.base.BaseViewModel
import com.welmelia.architecture.viewmodel.brige.databinding.BooleanObservableFiled
import com.welmelia.architecture.viewmodel.brige.databinding.StringObservableFiled

class WebViewModel(application: Application) : BaseViewModel(application) {
    var url = StringObservableFiled()
    var jsObjectName = StringObservableFiled()
    var enableNativeRefresh = BooleanObservableFiled()
}
