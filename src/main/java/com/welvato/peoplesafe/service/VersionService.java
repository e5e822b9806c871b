/*
 * Checks the server for a newer app version and, when one exists, offers to download and install
 * it. A client binds, gets the service through MyBinder and calls execute with an activity;
 * onCreate must have run first because it sets okHttpImpl and versionName. A successful response
 * goes to parseData, which shows either an upgrade dialog or a toast. Accepting the download runs
 * downloadApk, whose callbacks drive showProgress and dismissProgress on the shared mDialog field,
 * using the activity kept in mContext, and finally hand the file to the installer.
 */
package com.welvato.peoplesafe.service;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.NewVersion;
import com.welvato.peoplesafe.okhttp.callback.FileCallBack;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PackageUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

/**
 * JSON请求服务器的json字符串
 * 1. 当前环境APP版本 PostNewVersionApk
 * 2. JSON字符串解析
 */
public class VersionService extends Service {

    private Context context;
    private OkHttpImpl okHttpImpl;
    /**
     * Built lazily by the first progress callback and reset to null by dismissProgress, so every
     * download gets a fresh dialog.
     */
    private ProgressDialog mDialog;
    /**
     * Activity from the latest execute call; download callbacks use it for toasts and the progress
     * dialog, so it must be set before downloadApk runs.
     */
    private BaseActivity mContext;

    private String tag = VersionService.class.getSimpleName();
    private String versionName;
    /**
     * Every download targets this same file name in the external storage root.
     */
    private String apkName = "PeopleSafe.apk";

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        okHttpImpl = OkHttpImpl.getInstance();
        // Read once per service instance and sent with every version check.
        versionName = PackageUtils.getVersion(context);

    }

    public void execute(final BaseActivity activity) {
        this.mContext = activity;
        okHttpImpl.postNewVersionApk(this, versionName, new HttpUtils.HttpCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String error) {
                LogUtil.e(tag, error);
                // The raw error text is shown to the user as is.
                ToastUtils.showToast(activity, error);
            }

            @Override
            public void onSuccess(String json) {
                LogUtil.i(tag, json);
                parseData(json, activity);
            }
        });
    }

    /**
     * 首次进入页面的时候，也会请求自动更新的接口，即使已经是最新版本，在MainActivity中也不会提示用户
     */
    private void parseData(String json, final BaseActivity mActivity) {
        // IsSuccess decides the path: on success ReturnObject is handled, otherwise only the
        // server's Message is toasted.
        NewVersion newVersion = new Gson().fromJson(json, NewVersion.class);
        final NewVersion.ReturnObjectBean object = newVersion.ReturnObject;
        if (newVersion.IsSuccess) {
            // Nothing is shown when ReturnObject is absent or the activity is finishing, so no
            // dialog or toast targets a closing window.
            if (object != null && !mActivity.isFinishing()) {
                // 该参数为 true 已经是最新版本
                // false 表明可以进行版本升级
                if (!object.NewVersion) {
                    final String downloadUrl = object.Apk;
                    String apkNote = object.ApkNote;

                    CommonDialog dialog = new CommonDialog(mActivity, R.style.dialog, new CommonDialog.OnCloserListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // The download starts only when the listener reports confirm as false;
                            // the dialog is dismissed in both cases.
                            if (!confirm) {
                                downloadApk(downloadUrl);
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.setDialogTitle("版本升级提示").setDes(apkNote).
                            setLeftText("下载").setRightText("取消").show();
                } else {
                    // 提示是最新版本 在MainActivity中不进行提示
                    if (!(mActivity instanceof MainActivity)) {
                        ToastUtils.showToast(mActivity, "已经是最新版本");
                    }
                }

            }
        } else {
            // This toast is shown whether or not the activity is finishing.
            ToastUtils.showToast(mActivity, newVersion.Message);
        }

    }

    /**
     * 下载Apk
     */
    private void downloadApk(String downloadUrl) {
        // 真正的下载文件的地方
        okHttpImpl.downloadFile(downloadUrl, new FileCallBack(Environment.getExternalStorageDirectory().
                getAbsolutePath(), apkName) {

            @Override
            public void onBefore(Request request, int id) {
                LogUtil.i(tag, "before download:" + id);
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // progress is a fraction from 0 to 1; for example 0.375 becomes 37 after the int
                // cast and is shown against a max of 100.
                LogUtil.d(tag, "inProgress :" + (int) (100 * progress) + "\ttotal:" + total);
                showProgress(mContext, (int) (100 * progress), 100);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, "onError :" + e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
                // The progress dialog cannot be cancelled by the user, so it must be closed here
                // or it would stay on screen.
                dismissProgress();
            }

            @Override
            public void onResponse(File file, int id) {
                // The file is passed to the installer first, then the progress dialog is closed.
                LogUtil.i(tag, "onResponse :" + file.getAbsolutePath());
                // 安装 apkFile
                IntentUtils.skipInstallApk(VersionService.this, file);
                // 消失掉 Progress
                dismissProgress();
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new MyBinder, but all of them return this same service instance.
        return new MyBinder();
    }

    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        LogUtil.e(tag, tag + " unbindService");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(tag, tag + " onDestroy()");
    }

    public class MyBinder extends Binder {
        public VersionService getService() {
            return VersionService.this;
        }
    }

    /**
     * 显示进度条
     */
    private void showProgress(Activity mContext, int progress, int max) {
        // Only the first call sets the max, so later max values are ignored until dismissProgress
        // clears the dialog; it is shown only if the activity is not finishing, yet still updated.
        if (mDialog == null) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mDialog.setCancelable(false); // 不能消失
            mDialog.setMax(max);
            mDialog.setMessage("正在下载...");
            if (!mContext.isFinishing()) {
                mDialog.show();
            }
        }
        mDialog.setProgress(progress);
        LogUtil.d("Utils", "progress:" + progress);
    }

    private void dismissProgress() {
        // The null check makes repeated calls harmless, and clearing the field lets the next
        // showProgress build a new dialog.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

    }
}
