/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.welmelia.me.bridge

import android.app.Application
import com.welmelia.architecture.base.BaseViewModel

class MeOrderRefundViewModel(application: Application) : BaseViewModel(application)
