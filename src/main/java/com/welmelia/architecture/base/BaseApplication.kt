package com.welmelia.architecture.base

import android.app.Application
import com.welmelia.architecture.viewmodel.utils.Ktx

/**
 * application 基类
 */
open class BaseApplication : Application() {

    companion object {
        /**
         * Created lazily on first access; later reads return the same object.
         */
        val instance by lazy { BaseApplication() }
    }

    override fun onCreate() {
        super.onCreate()
        Ktx.init(this)
    }

}
