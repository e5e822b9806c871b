/*
 * Sends a fire test device's result to the server and reads the device's scan state back, through
 * the shared OkHttpImpl singleton. adjustFireTestDeviceIsScan only hands the parsed reply to its
 * callback. sendReform fills one reused request map, shows a progress bar until the reply arrives,
 * and on success posts EventBusFireTest code 8 and finishes the activity.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusFireTest;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.FireTestDeviceSubmitPresent;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class FireTestThirdDeviceImpl implements FireTestDeviceSubmitPresent {

    private final String tag = FireTestThirdDeviceImpl.class.getSimpleName();
    /**
     * Created once in the constructor and reused by every sendReform call, so each call overwrites
     * the same seven keys.
     */
    private HashMap<String, Object> paramsMap;
    private OkHttpImpl okHttpImpl;
    private BaseActivity mContext;

    public FireTestThirdDeviceImpl(BaseActivity mContext){
        this.mContext = mContext;
        this.okHttpImpl = OkHttpImpl.getInstance();
        this.paramsMap = new HashMap<>();
    }

    @Override
    public void adjustFireTestDeviceIsScan(String fireTestGuid, String fireDeviceGuid, final Callback callback) {
        this.okHttpImpl.getAdjustFireTestDeviceState(mContext, fireTestGuid, fireDeviceGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }
            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                final GlobalMsg troubleMsg = new Gson().fromJson(response, GlobalMsg.class);
                // The parsed reply is passed on whether IsSuccess is true or not, so the caller
                // decides; on a network error only a toast is shown and the callback is not
                // called.
                if (callback!=null){
                    callback.onCallback(troubleMsg);
                }
            }
        });
    }

    @Override
    public void sendReform(String[] paramArray, String videoUrl ,ArrayList<String> imageUrlList, ArrayList<String> audioUrlList) {
        ProgressbarUtils.getInstance().showProgressBar(mContext,"请稍等...");
        // paramArray must hold at least four entries in this order: fire test guid, device guid,
        // device status and description; fewer throws ArrayIndexOutOfBoundsException before any
        // request is sent.
        this.paramsMap.put("fireTestGuid",paramArray[0]);
        this.paramsMap.put("fireDeviceGuid",paramArray[1]);
        this.paramsMap.put("FireTestDeviceStatus",paramArray[2]);
        this.paramsMap.put("Description",paramArray[3]);
        this.paramsMap.put("VideoUrl",videoUrl);
        this.paramsMap.put("PhotoUrls", imageUrlList);
        this.paramsMap.put("AudioUrls",audioUrlList);

        this.okHttpImpl.putFireTestDevice(mContext, this.paramsMap, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                // A failed request only hides the progress bar and logs, so no toast is shown and
                // the activity stays open.
                LogUtil.e(tag, msg);
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }

            @Override
            public void onSuccess(String response) {
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
                LogUtil.i(tag, response);
                final GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    ToastUtils.showImageToast(mContext, "提交成功");
                    // Code 8 tells subscribers a device result was submitted.
                    EventBus.getDefault().post(new EventBusFireTest(8));
                    mContext.finish();
                } else {
                    ToastUtils.showImageToast(mContext, msg.Message);
                }
            }
        });
    }

}
