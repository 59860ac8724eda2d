/*
 * Holds no state or behaviour beyond what BaseViewModel provides.
 */
package com.welmelia.circle.bridge

import android.app.Application
import com.welmelia.architecture.base.BaseViewModel

class CirclePubTopicViewModel(application: Application) : BaseViewModel(application) {
}
