package com.welmelia.architecture.base

import android.app.Application
import com.welmelia.architecture.viewmodel.utils.Ktx

/**
 * application 基类
 */
open class BaseApplication : Application() {

    companion object {
        /**
         * Set to the running application in onCreate; later reads return the same object.
         */
        lateinit var instance: BaseApplication
            private set
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Ktx.init(this)
    }

}
