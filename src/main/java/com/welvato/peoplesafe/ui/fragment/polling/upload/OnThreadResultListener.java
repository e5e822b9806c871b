package com.welvato.peoplesafe.ui.fragment.polling.upload;

/**
 * Per-task callbacks, invoked on whatever thread runs the upload task.
 */
public interface OnThreadResultListener {
    /**
     * 当线程运行时进度改变时
     * @param percent 当前进度
     */
    void onProgressChange(int percent);

    /**
     * 当线程执行完成
     */
    void onFinish();

    /**
     * 当线程被打断
     */
    void onInterrupted();

}
