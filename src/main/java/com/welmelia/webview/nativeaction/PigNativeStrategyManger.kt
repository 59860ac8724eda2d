/*
 * Routes a named native action from the web layer to a strategy found through Java ServiceLoader.
 * Strategies are registered once, when the lazily created singleton is constructed, and are keyed
 * by their name().
 */
package com.welmelia.webview.nativeaction

import android.util.ArrayMap

import java.util.ServiceLoader

class PigNativeStrategyManger : NativeActionInterface {

    private val nativeStrategy: ArrayMap<String, NativeActionStrategy> = ArrayMap()

    init {
        //find the strategy from Spi
        val serviceLoader =
            ServiceLoader.load(NativeActionStrategy::class.java, javaClass.classLoader)

        val nativeActions = serviceLoader.toList()
        for (action in nativeActions) {
            // A later strategy reporting the same name replaces the earlier one.
            nativeStrategy[action.name()] = action
        }

    }

    override fun dispatcherActions(name: String?, params: String?) {
        //param can be null
        if (arrayOf(name, params).filterNotNull().size != 2) return

        // Names with no registered strategy are ignored.
        nativeStrategy[name]?.takeNativeAction(params)

    }

    companion object {
        private var singleInstance: PigNativeStrategyManger? = null
            get() {
                if (field == null) {
                    field = PigNativeStrategyManger()
                }
                return field
            }

        @Synchronized
        fun getInstance(): PigNativeStrategyManger {
            return singleInstance!!
        }
    }

}
