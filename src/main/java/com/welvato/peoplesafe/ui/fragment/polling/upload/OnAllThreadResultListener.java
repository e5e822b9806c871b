/*
 * Callback that reports whether a whole group of upload threads succeeded or failed.
 */
package com.welvato.peoplesafe.ui.fragment.polling.upload;

public interface OnAllThreadResultListener {
    /**
     * 当所有线程完成该回调
     */
    void onSuccess();

    /**
     * 当所有线程执行过程或打断过程出现错误
     */
    void onFailed();
}
