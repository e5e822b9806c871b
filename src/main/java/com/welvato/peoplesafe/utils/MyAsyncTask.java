package com.welvato.peoplesafe.utils;

import com.welvato.peoplesafe.okhttpimpl.ThreadManager;

/**
 * 简单异步任务：preTask 在调用线程（主线程）执行，doInBack 在线程池执行，完成后 postTask 回到主线程
 */
public abstract class MyAsyncTask {

    public abstract void preTask();

    public abstract void doInBack();

    public abstract void postTask();

    public void excuted() {
        preTask();
        ThreadManager.getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                doInBack();
                UIUtils.runUiThread(new Runnable() {
                    @Override
                    public void run() {
                        postTask();
                    }
                });
            }
        });
    }
}
