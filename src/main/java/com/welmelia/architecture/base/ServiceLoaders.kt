/*
 * Returns the first provider that java.util.ServiceLoader finds for a service interface, or null
 * when none is registered or loading throws an Exception, which is swallowed.
 */
package com.welmelia.architecture.base

import java.util.ServiceLoader

/**
 * 使用ServiceLoaders
 */
class ServiceLoaders {

    companion object {

        //通过实例化ServiceLoader对象完成对注册了该服务接口的服务提供者访问
        fun <S> load(service: Class<S>): S? {
            var result: S? = null
            try {
                val iterator = ServiceLoader.load(service).iterator()
                if (iterator.hasNext()) {
                    result = iterator.next()
                }
            } catch (e: Exception) {
            }
            return result
        }

    }
}
