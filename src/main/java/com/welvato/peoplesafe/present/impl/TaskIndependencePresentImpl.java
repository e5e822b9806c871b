/*
 * Wraps the requests used to create an independent task: loading an enterprise's executors,
 * loading the TE list and posting the task, each parsing its JSON reply with Gson and reporting
 * failures by toast and AccessCodeError. setSelectTEGuid stores the chosen TE guid, and
 * postIndependenceTask hands that stored value to OkHttpImpl just before posting, so the guid has
 * to be set first or the stored value, possibly null, is used. After a successful save, the
 * caller's mode argument decides whether the result screen opens or the activity closes.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.bean.eventbus.EBDetect;
import com.welvato.peoplesafe.bean.polling.PollingExecutor;
import com.welvato.peoplesafe.bean.thirdpart.PollTE;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.TaskIndependencePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.detection.DetectResultActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class TaskIndependencePresentImpl implements TaskIndependencePresent {
    private String tag = TaskIndependencePresentImpl.class.getSimpleName();
    private BaseFragmentActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * Written by setSelectTEGuid and read only by postIndependenceTask.
     */
    private String selectTEGuid;


    public TaskIndependencePresentImpl(BaseFragmentActivity baseFragmentActivity) {
        mContext = baseFragmentActivity;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public void getEnterpriseCompanyExecutor( String enterpriseGuid, final Callback callback ) {

        okHttpImpl.getEnterpriseCompanyExecutor(mContext, enterpriseGuid, new StringCallbackImpl(mContext) {

            @Override
            public void onErrorImpl(okhttp3.Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                PollingExecutor executor = gson.fromJson(response, PollingExecutor.class);
                ArrayList<PollingExecutor.Executor> list = executor.ReturnObject;
                if (executor.IsSuccess && list != null) {
                    // callback may be null: the request still runs and its errors are still shown,
                    // but the list is dropped.
                    if(callback!=null)
                        callback.callBack(list);
                } else {
                    // A successful response with a null list shows its message but skips
                    // AccessCodeError; only a failed response goes there.
                    ToastUtils.showToast(mContext, executor.Message);
                    if (!executor.IsSuccess) {
                        AccessCodeError.enterLoginExitMainActivity(mContext, executor.Code);
                    }
                }
            }
        });
    }


    @Override
    public void getPollTE(final TECallback callback) {
        okHttpImpl.getPollTE(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(okhttp3.Call call, Exception e, int id) {
                // Network errors for this request are only logged, with nothing shown to the user.
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                PollTE p = gson.fromJson(response, PollTE.class);
                if (p.IsSuccess && p.ReturnObject != null) {
                    // callback is called without a null check, so callers must pass one.
                    callback.callback(p.ReturnObject);
                } else {
                    // A successful response with a null ReturnObject is ignored without any
                    // message.
                    if (!p.IsSuccess) {
                        ToastUtils.showToast(mContext, p.Message);
                        AccessCodeError.enterLoginExitMainActivity(mContext, p.Code);
                    }
                }
            }
        });
    }

    @Override
    public void setSelectTEGuid( String selectTEGuid ) {
        this.selectTEGuid = selectTEGuid;
    }


    @Override
    public void postIndependenceTask( HashMap<String, Object> paramsMap, final int fromOtherToIndependence ) {
        // The stored guid is given to OkHttpImpl before posting, so setSelectTEGuid has to run
        // earlier for the selection to take effect.
        okHttpImpl.setOkHttpTEGuid(selectTEGuid);
        okHttpImpl.postIndependenceTask(mContext, paramsMap, new HttpUtils.HttpCallback() {
            @Override
            public void onError( String msg ) {
                LogUtil.e(tag, msg);
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess( String response ) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                GlobalMsg msg = gson.fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    ToastUtils.showToast(mContext, "保存成功");
                    // Mode 0 posts EBDetect(1) and opens DetectResultActivity, leaving this
                    // activity open; mode 1 only finishes; any other value posts EBAll(3) and then
                    // finishes.
                    if (fromOtherToIndependence == 0) {
                        EventBus.getDefault().post(new EBDetect(1));
                        Intent intent = new Intent(mContext, DetectResultActivity.class);
                        mContext.startActivity(intent);
                    } else if (fromOtherToIndependence == 1) {
                        mContext.finish();
                    } else {
                        EventBus.getDefault().post(new EBAll(3));
                        mContext.finish();
                    }
                } else {
                    // A failed save shows the server message and passes Code to AccessCodeError,
                    // leaving the activity in place.
                    ToastUtils.showToast(mContext, msg.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, msg.Code);
                }
            }
        });
    }


}
