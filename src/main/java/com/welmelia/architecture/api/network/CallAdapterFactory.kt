package com.welmelia.architecture.api.network

import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * The services are suspend functions, which Retrofit adapts itself; this factory claims no
 * return type (null), so Retrofit falls back to its built-in adapters.
 */
class CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        return null
    }
}
