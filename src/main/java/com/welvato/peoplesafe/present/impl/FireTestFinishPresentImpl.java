/*
 * Asks the fire-test device list for page 1 with a page size of 1, only to learn the Total count
 * of devices, and passes that number to the caller's callback. Errors are only logged. An
 * unsuccessful response, or one without ReturnObject, produces no callback.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.firetest.FireTestDevice;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.FireTestFinishPresent;
import com.welvato.peoplesafe.utils.LogUtil;

import okhttp3.Call;

/**
 * 消防测试设备,全部完成
 */
public class FireTestFinishPresentImpl implements FireTestFinishPresent {
    private final String tag = FireTestFinishPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;

    public FireTestFinishPresentImpl(BaseActivity context) {
        this.mContext = context;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public void getDataFromServer(String fireTestGuid, String isTest, final OnCallback listener) {
        // A page size of 1 keeps the response small, since only Total is read and no rows are
        // used.
        okHttpImpl.getFireTestDeviceByFireTestGuid(mContext, fireTestGuid, isTest, 1, 1, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                FireTestDevice fireTestDevice = new Gson().fromJson(response, FireTestDevice.class);
                if (fireTestDevice.IsSuccess) {
                    if (fireTestDevice.ReturnObject == null) return;
                    //解析数据
                    //列表的总个数
                    int total = fireTestDevice.ReturnObject.Total;
                    // A null listener just drops the count; the request itself still runs.
                    if (listener != null) {
                        listener.callBack(total);
                    }
                }
            }
        });
    }
}
