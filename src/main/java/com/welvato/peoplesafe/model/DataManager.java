/*
 * Holds an OkHttpImpl instance and an IExamView, and turns request error codes into toasts.
 */
package com.welvato.peoplesafe.model;

import android.content.Context;

import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.view.IExamView;

public class DataManager {
    private String tag = DataManager.class.getSimpleName();
    private OkHttpImpl impl = OkHttpImpl.getInstance();
    private IExamView view;

    public DataManager(IExamView view) {
        this.view = view;
    }

    public void showError(Context context, int code) {

        // Code 0 is treated as having no network. Any other value is shown as the number, for
        // example 404 shows "错误码：404".
        if (code == 0) {
            ToastUtils.showToast(context, "当前无网络");
        } else {
            ToastUtils.showToast(context, "错误码：" + code);
        }

    }

}
