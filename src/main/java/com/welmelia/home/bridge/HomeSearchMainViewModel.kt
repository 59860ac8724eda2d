/*
 * Holds no state or behavior beyond what BaseViewModel provides.
 */
package com.welmelia.home.bridge

import android.app.Application
import com.welmelia.architecture.base.BaseViewModel

class HomeSearchMainViewModel(application: Application) : BaseViewModel(application)
