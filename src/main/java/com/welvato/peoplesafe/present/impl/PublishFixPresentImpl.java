/*
 * Presenter for publishing a repair order. It wraps two calls on the shared OkHttpImpl singleton
 * and turns their JSON replies into actions on the BaseActivity it was built with. postOrder sends
 * the order; on a successful reply it posts an EventBusEquipment(2) event, may open MainActivity,
 * and then closes the current screen. getCompanyExecutorByEnterpriseGuid loads the executor list
 * for an enterprise and hands it to the caller's callback. Neither method returns a value: results
 * reach the user only through the activity, toasts, logs and callbacks.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusEquipment;
import com.welvato.peoplesafe.bean.polling.PollingExecutor;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.PublishFixPresent;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 发布维修单
 */

public class PublishFixPresentImpl implements PublishFixPresent {
    private final String tag = PublishFixPresentImpl.class.getSimpleName();
    /**
     * Activity used as the request context, for toasts and for navigation; the success path of
     * postOrder finishes it.
     */
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;

    public PublishFixPresentImpl(BaseActivity context) {
        this.mContext = context;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public void postOrder(String checkRecordGuid, int type, String enterpriseEmployeeGuid, boolean isInner) {
        // There are two failure paths. A transport error reaches onError with a message that is
        // logged and toasted. A reply whose IsSuccess is false shows msg.Message as an image toast
        // and keeps the screen open.
        okHttpImpl.postOrder(mContext,
                checkRecordGuid, type, enterpriseEmployeeGuid, new HttpUtils.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        LogUtil.e(tag, msg);
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        LogUtil.i(tag, data);
                        Gson gson = new Gson();
                        GlobalMsg msg = gson.fromJson(data, GlobalMsg.class);
                        if (msg.IsSuccess) {
                            // Event code 2 is posted before the screen finishes, so subscribers
                            // elsewhere can react to the published order.
                            EventBus.getDefault().post(new EventBusEquipment(2));
                            // When isInner is true, MainActivity is started before this screen
                            // finishes, so the user is sent there instead of falling back to
                            // whatever screen lies beneath.
                            if (isInner) {
                                Intent intent = new Intent(mContext, MainActivity.class);
                                mContext.startActivity(intent);
                            }
                            mContext.finish();
                        } else {
                            ToastUtils.showImageToast(mContext, msg.Message);
                        }
                    }
                });
    }

    @Override
    public void getCompanyExecutorByEnterpriseGuid(String enterpriseGuid, final Callback callback) {
        okHttpImpl.getCompanyExecutorByEnterpriseGuid(mContext,
                enterpriseGuid, new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i(tag, response);
                        Gson gson = new Gson();
                        PollingExecutor ce = gson.fromJson(response, PollingExecutor.class);
                        // The callback runs only when the reply succeeds and carries a non-null
                        // list. A null callback just drops the list, and a failed reply shows
                        // ce.Message instead.
                        if (ce.IsSuccess && ce.ReturnObject != null) {
                            ArrayList<PollingExecutor.Executor> list = ce.ReturnObject;
                            if (callback != null) {
                                callback.callBack(list);
                            }
                        } else {
                            ToastUtils.showImageToast(mContext, ce.Message);
                        }
                    }
                });
    }
}
