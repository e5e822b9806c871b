/*
 * Shares one horizontal progress dialog across upload steps through a lazily created singleton.
 * Each showProgress call advances the dialog by one, and the first call also creates it with size
 * as its maximum. dismissProgress closes the dialog and clears the reference, so the next
 * showProgress starts a new dialog.
 */
package com.welvato.peoplesafe.ui.fragment.polling.upload;

import android.app.Activity;
import android.app.ProgressDialog;

import com.welvato.peoplesafe.utils.LogUtil;

public class ProgressUploadUtils {

    private ProgressDialog mDialog;

    private static ProgressUploadUtils progressUploadUtils;

    private ProgressUploadUtils (){

    }

    public static ProgressUploadUtils getInstance(){
        if (progressUploadUtils == null){
            synchronized (ProgressUploadUtils.class){
                progressUploadUtils = new ProgressUploadUtils();
            }
        }
        return progressUploadUtils;
    }


    public void showProgress(Activity activity, int size) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(activity);
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setCancelable(false);
            mDialog.setMax(size);
            mDialog.setMessage("正在上传...");
            if (!activity.isFinishing())
                mDialog.show();
        }
        // The first call both creates the dialog and increments it, so with size 3, three calls
        // show 3 of 3; size is ignored on later calls.
        mDialog.incrementProgressBy(1);
        int progress = mDialog.getProgress();
        LogUtil.d("Utils","progress:"+progress);
    }

    public void dismissProgress() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
