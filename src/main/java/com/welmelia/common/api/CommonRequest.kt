/*
 * Lazily created singleton whose synchronized delegate gives concurrent first callers one shared
 * instance.
 */
package com.welmelia.common.api

class CommonRequest private constructor() {
    companion object {
        private val instanceDelegate = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CommonRequest() }

        fun getInstance(): CommonRequest {
            return instanceDelegate.value
        }
    }



}
