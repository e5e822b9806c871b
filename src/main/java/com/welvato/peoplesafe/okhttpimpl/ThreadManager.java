package com.welvato.peoplesafe.okhttpimpl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局共用的后台线程池（上传、下载图片等耗时操作）
 */
public class ThreadManager {
    private static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool();

    public static ExecutorService getThreadPool() {
        return THREAD_POOL;
    }
}
