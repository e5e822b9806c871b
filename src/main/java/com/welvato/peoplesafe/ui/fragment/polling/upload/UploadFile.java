/*
 * A Runnable that reports a progress count from 0 to 100 to its listener, pausing between steps.
 * When the count is done it signals completion through a shared CountDownLatch and through the
 * listener.
 */
package com.welvato.peoplesafe.ui.fragment.polling.upload;

import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;

import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

/**
 * 上传文件任务，以随机间隔模拟上传进度
 */
public class UploadFile implements Runnable{

    private int percent;
    private CountDownLatch downLatch;
    private String fileName;
    private OnThreadResultListener listener;
    private Random mRandom;
    private OkHttpImpl okHttpImpl;
    private BaseActivity mActivity;
    private HashMap<String, Object> paramsMap;

    public UploadFile(CountDownLatch downLatch, String fileName, OnThreadResultListener listener) {

        percent = 0;
        this.downLatch = downLatch;
        this.fileName = fileName;
        this.listener = listener;
        mRandom = new Random();

    }


    /**
     * 给对象赋值
     */
    public void setNeedThing(OkHttpImpl okHttpImpl, BaseActivity mActivity, HashMap<String, Object> paramsMap) {
        this.okHttpImpl = okHttpImpl;
        this.mActivity = mActivity;
        this.paramsMap = paramsMap;
    }


    @Override
    public void run() {

        try {
            // The bound is inclusive, so onProgressChange is called 101 times with the values 0
            // through 100, and each pause lasts 30 to 89 ms.
            while (percent <= 100) {
                listener.onProgressChange(percent);
                percent++;

                Thread.sleep(mRandom.nextInt(60) + 30);
            }
            // The latch is counted down before onFinish, and only when the loop completes; an
            // interruption goes straight to onInterrupted without counting the latch down.
            downLatch.countDown();
            listener.onFinish();
        } catch (InterruptedException e) {
            listener.onInterrupted();
        }

    }

}
