/*
 * Wraps StringCallback so that each request shows a progress bar while it runs. The bar is shown
 * when the callback is created and hidden again when a response or error arrives. Work then passes
 * to onResponseImpl or onErrorImpl in subclasses. If the Activity given is null, no bar is shown
 * and neither subclass method is ever called, so results are dropped.
 */
package com.welvato.peoplesafe.okhttpimpl.impl;

import android.app.Activity;
import android.content.res.Resources;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

public abstract class StringCallbackImpl extends StringCallback {
    private Activity mContext;
    private Resources resources;

    /**
     * Creating the callback shows the bar at once, so create it just before the request is sent.
     */
    public StringCallbackImpl(Activity mContext) {
        this.mContext = mContext;
        LogUtil.i("StringCallbackImpl","mContext = "+mContext+"  executed");

        if (mContext != null) {
            // Resources are only fetched when there is an Activity; they are needed for the error
            // toast text.
            resources = mContext.getResources();
            ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍后...");
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (mContext != null) {
            ProgressbarUtils.getInstance().hideProgressBar(mContext);
            // Only requests with id 0 get the generic error toast. Other ids leave the message to
            // onErrorImpl.
            if (id == 0) {
                ToastUtils.showImageToast(mContext, resources.getString(R.string.stringCallbackImpl));
            }
            onErrorImpl(call, e, id);
        }
    }

    @Override
    public void onResponse(String response, int id) {
        if (mContext != null) {
            ProgressbarUtils.getInstance().hideProgressBar(mContext);
            // The bar is hidden before subclass code runs, so it is gone even if onResponseImpl
            // throws.
            onResponseImpl(response, id);
        }
    }

    public abstract void onErrorImpl(Call call, Exception e, int id);

    public abstract void onResponseImpl(String response, int id);
}
