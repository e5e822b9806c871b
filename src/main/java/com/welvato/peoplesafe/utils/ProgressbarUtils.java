/*
 * Keeps one shared spinner progress dialog and shows or dismisses it on behalf of a given
 * Activity. showProgressBar builds a new dialog whenever it is called with a different Activity
 * than last time, so the dialog always belongs to the most recent caller, then updates its message
 * and shows it unless that Activity is finishing. hideProgressBar dismisses the current dialog
 * only when the passed Activity is neither destroyed nor finishing and the dialog is showing.
 */
package com.welvato.peoplesafe.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * ProgressbarUtils
 *
 * @description 进度对话框工具类
 */
public class ProgressbarUtils {

    private ProgressbarUtils() {
    }

    private ProgressDialog dialogProgress;//进度对话框
    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile ProgressbarUtils progressbarUtils;
    /**
     * Activity the current dialog was created for, compared by reference to decide whether the
     * dialog must be rebuilt.
     */
    private Activity mActivity;
    public static ProgressbarUtils getInstance() {
        if (progressbarUtils == null) {
            synchronized (ProgressbarUtils.class) {
                if (progressbarUtils == null) {
                    progressbarUtils = new ProgressbarUtils();
                }
            }
        }
        return progressbarUtils;
    }

    /**
     * 根据textTips显示文字
     *
     * @param textTips
     */
    public void showProgressBar(Activity mContext, String textTips) {
        // A dialog is tied to the Activity it was created with, so switching Activity drops the
        // old dialog and a new one is built below.
        if (mContext!=mActivity) {
            dialogProgress = null;
            mActivity = mContext;
        }
        mActivity = mContext;
        if (dialogProgress == null) {
            dialogProgress = new ProgressDialog(mContext);
            dialogProgress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The back key cancels the dialog, but touches outside it do not.
            dialogProgress.setCancelable(true);
            dialogProgress.setCanceledOnTouchOutside(false);
        }
        // The message is set on every call, so a reused dialog shows the latest text.
        dialogProgress.setMessage(textTips);

        // For a finishing Activity the dialog is still created and kept, but it is not shown.
        if (mContext != null && !mContext.isFinishing()) {
            dialogProgress.show();
            LogUtil.i(ProgressbarUtils.class.getSimpleName(), "show success!!" + mContext.getLocalClassName());
        }

    }

    /**
     * 隐藏进度对话框
     */
    public void hideProgressBar(Activity mContext) {
        boolean isActivityAlive = false;
        if (mContext != null) {
            if (!(mContext.isDestroyed() || mContext.isFinishing())) {
                isActivityAlive = true;
            }
        }
        LogUtil.v(ProgressbarUtils.class.getSimpleName(), "mContext=" + mContext);
        if (mContext != null) {
            LogUtil.v(ProgressbarUtils.class.getSimpleName(), "mContext.isDestroyed()=" + mContext.isDestroyed());
            LogUtil.v(ProgressbarUtils.class.getSimpleName(), "mContext.isFinishing()=" + mContext.isFinishing());
        }
        LogUtil.v(ProgressbarUtils.class.getSimpleName(), "dialogProgress=" + dialogProgress);
        // The dialog field is not cleared after dismissing, so a later show for the same Activity
        // reuses the same dialog.
        if (isActivityAlive && dialogProgress != null && dialogProgress.isShowing()) {
            dialogProgress.dismiss();
            LogUtil.e(ProgressbarUtils.class.getSimpleName(), "hideProgress");
        }
    }
}
