/*
 * Fetches the detail record for one fire-test device by its GUID and hands the parsed device to
 * the caller's callback. A network error, or a response that is unsuccessful or has no
 * ReturnObject, shows a toast and does not call the callback.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.firetest.FireTestDeviceDetail;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.FireTestDeviceDetailPresent;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

/**
 * 消防测试设备详情
 */
public class FireTestDeviceDetailPresentImpl implements FireTestDeviceDetailPresent {
    /**
     * The simple class name serves as the log tag for requests and responses.
     */
    private final String tag = FireTestDeviceDetailPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;

    public FireTestDeviceDetailPresentImpl(BaseActivity context) {
        this.mContext = context;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public void getDataFromServer(String deviceGuid, final Callback listener) {
        okHttpImpl.getFireTestDeviceDetail(mContext, deviceGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //请求失败
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                //结果转换成Javabean
                FireTestDeviceDetail fireTestDeviceDetail = new Gson().fromJson(response, FireTestDeviceDetail.class);
                // Both checks must pass before onSuccess; an unsuccessful response or a missing
                // ReturnObject shows the server Message instead.
                if (fireTestDeviceDetail.IsSuccess && fireTestDeviceDetail.ReturnObject != null) {
                    FireTestDeviceDetail.Device device = fireTestDeviceDetail.ReturnObject;
                    if (listener != null) {
                        listener.onSuccess(device);
                    }
                } else {
                    //失败的解析
                    ToastUtils.showImageToast(mContext, fireTestDeviceDetail.Message);
                }
            }
        });
    }
}
