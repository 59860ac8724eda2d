package com.welmelia.architecture.base

import android.app.Application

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

}
