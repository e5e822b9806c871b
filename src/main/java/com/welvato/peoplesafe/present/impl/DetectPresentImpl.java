/*
 * Fetches detection data for an enterprise through OkHttpImpl: whether the enterprise is online,
 * its detection tasks, and the abnormal fire devices of one detection. Each response string is
 * parsed with Gson into a bean. The bean's IsSuccess flag and Code then decide whether the
 * caller's callback, a toast or AccessCodeError handles it. Callbacks are optional and skipped
 * when null.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Activity;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.detect.DetectFireDevice;
import com.welvato.peoplesafe.bean.detect.Detects;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.DetectPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class DetectPresentImpl implements DetectPresent{


    private static final String tag = "DetectPresentImpl";
    private Activity mContext;
    private OkHttpImpl okHttpImpl;
    public DetectPresentImpl(BaseActivity mContext) {

        this.mContext = mContext;

        okHttpImpl=OkHttpImpl.getInstance();

    }

    /**
     * 获取企业是否在线
     * @param enterpriseGuid
     * @param callback
     */
    @Override
    public void getEnterpriseIsOnline(String enterpriseGuid, final IsOnlineCallback callback) {
        // This request takes a plain StringCallback, so onError and onResponse are overridden
        // directly rather than the Impl variants used by the other requests here.
        okHttpImpl.getEnterpriseIsOnline(mContext, enterpriseGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                LogUtil.e(tag,e.getMessage());
                ToastUtils.showImageToast(mContext,e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag,response);

                Gson gson=new Gson();
                GlobalMsg msg = gson.fromJson(response, GlobalMsg.class);
                if(msg.IsSuccess){

                    // A successful response without ReturnObject ends here without invoking the
                    // callback.
                    if(msg.ReturnObject!=null){
                        // Gson maps a JSON boolean in an Object field to Boolean, and the cast
                        // unboxes it; for example a ReturnObject of true calls callBack(true).
                        boolean returnObject=(boolean)msg.ReturnObject;
                        if(callback!=null){
                            callback.callBack(returnObject);
                        }

                    }


                }else{
                    ToastUtils.showToast(mContext,msg.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext,msg.Code);

                }

            }
        });
    }

    //    查询接口-获取检测任务
    @Override
    public void getDetectFromServer(String enterpriseGuid,final OnCallBackListener listener) {
        okHttpImpl.getDetectData(mContext, enterpriseGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // Request errors for detection tasks are logged only, with no toast.
                LogUtil.e("DetectPresentImpl", e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i("DetectPresentImpl", response);
                Gson gson = new Gson();
                Detects detects = gson.fromJson(response, Detects.class);
                if (detects.IsSuccess) {
                    // The list is passed on as parsed, so the listener may receive null or an
                    // empty list.
                    ArrayList<Detects.DetectBean> list = detects.ReturnObject;
                    if (listener != null) {
                        listener.callBack(list);
                    }
                }else if(detects.Code.equals("118004")){
                    if (listener != null) {
                        listener.onFailed(detects);
                    }
                } else {
                    ToastUtils.showToast(mContext, detects.Message);
                }
            }
        });
    }

    //    异常消防设备
    @Override
    public void getExceptionDevice(String detectionGuid, final Callback callback) {
        okHttpImpl.getFireDeviceByDetectionGuid(mContext, detectionGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                DetectFireDevice df = gson.fromJson(response, DetectFireDevice.class);
                ArrayList<DetectFireDevice.Device> list = df.ReturnObject;
                // A success with a null list does not reach the callback; it takes the else branch
                // instead.
                if (df.IsSuccess && list != null) {
                    if (callback != null) {
                        callback.callBack(list);
                    }
                } else {
                    // A success with a null list shows the fixed toast.
                    // Any failure shows the server message and reaches AccessCodeError.
                    if (df.IsSuccess) {
                        ToastUtils.showToast(mContext, "没有异常设备,请检查后台是否正确");
                    } else {

                        if(!df.IsSuccess) {
                            // AccessCodeError is called before the server message toast is shown.
                            AccessCodeError.enterLoginExitMainActivity(mContext,df.Code);
                            ToastUtils.showToast(mContext, df.Message);

                        }
                    }
                }
            }
        });
    }
}
