/*
 * Upload callbacks: per-thread progress, finish and interruption, keyed by thread number, plus
 * overall success or failure.
 */
package com.welvato.peoplesafe.ui.fragment.polling.upload;

public interface OnUploadListener {
    void onThreadProgressChange(int threadNo, int percent);
    void onThreadFinish(int threadNo);
    void onThreadInterrupted(int threadNo);
    void onAllSuccess();
    void onAllFailed();
}
