package com.welmelia.architecture.oss

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's worker pool for uploads, payments and downloads. init sets its size; without init a
 * pool of 2 threads is made on first use.
 */
object ThreadPoolManager {

    private var executor: ExecutorService? = null

    @JvmStatic
    @Synchronized
    fun init(coreSize: Int) {
        if (executor == null) {
            executor = Executors.newFixedThreadPool(coreSize)
        }
    }

    @JvmStatic
    @Synchronized
    fun getExecutor(): ExecutorService {
        if (executor == null) init(2)
        return executor!!
    }
}
