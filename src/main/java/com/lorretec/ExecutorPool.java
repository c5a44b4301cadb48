package com.lorretec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool per type; type -2 is a cached thread pool for short background work.
 */
public class ExecutorPool {
    /**
     * Concurrent map, so callers on any thread share the same pools.
     */
    private static final Map<Integer, ExecutorService> POOLS = new ConcurrentHashMap<>();

    public static ExecutorService getExecutor(int type) {
        // computeIfAbsent builds at most one pool per type, even when threads race for the same
        // type.
        return POOLS.computeIfAbsent(type, t -> Executors.newCachedThreadPool());
    }
}
