// Stand-in for cjt2325 CameraView's util.ThreadManager (not served by Maven Central): one shared background thread pool.
package com.cjt2325.cameralibrary.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadManager {
    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    public static ExecutorService getThreadPool() {
        return THREAD_POOL;
    }
}
