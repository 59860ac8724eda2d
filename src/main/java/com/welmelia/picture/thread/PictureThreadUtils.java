package com.welmelia.picture.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The picker's background pool (media queries, file work).
 */
public final class PictureThreadUtils {
    private static ExecutorService ioPool;

    private PictureThreadUtils() {
    }

    public static synchronized ExecutorService getIoPool() {
        if (ioPool == null || ioPool.isShutdown()) {
            ioPool = Executors.newFixedThreadPool(2);
        }
        return ioPool;
    }

    /** Stops the pool's running and waiting tasks; the next getIoPool starts a new pool. */
    public static synchronized void cancel(ExecutorService pool) {
        if (pool == null) {
            return;
        }
        pool.shutdownNow();
        if (pool == ioPool) {
            ioPool = null;
        }
    }
}
