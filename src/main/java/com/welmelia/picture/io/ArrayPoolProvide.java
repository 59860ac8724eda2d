/*
 * Keeps up to four spent byte arrays in one process-wide, synchronized pool. get hands back the
 * first pooled array at least as long as asked, possibly longer, or else a new one; put returns an
 * array to the pool.
 */
package com.welmelia.picture.io;

import java.util.ArrayDeque;

/**
 * Reuses the byte buffers the picker decodes pictures with.
 */
public class ArrayPoolProvide {
    private static final int MAX_POOLED = 4;
    private static ArrayPoolProvide instance;
    private final ArrayDeque<byte[]> pool = new ArrayDeque<>();

    public static synchronized ArrayPoolProvide getInstance() {
        if (instance == null) {
            instance = new ArrayPoolProvide();
        }
        return instance;
    }

    /** A buffer of at least size bytes. */
    public synchronized byte[] get(int size) {
        for (byte[] buffer : pool) {
            if (buffer.length >= size) {
                pool.remove(buffer);
                return buffer;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] buffer) {
        // A full pool drops the buffer and leaves it to the garbage collector.
        if (pool.size() < MAX_POOLED) {
            pool.push(buffer);
        }
    }

    public synchronized void clearMemory() {
        pool.clear();
    }
}
