/*
 * Loads floor data for an alert screen: the fire devices of a storey and the storey's map image,
 * each fetched through OkHttpImpl. Both methods parse the response string with Gson and hand the
 * result to the caller's callback when it is usable. Otherwise they show the server message as a
 * toast, and may pass the server code to AccessCodeError. Request errors are logged and toasted,
 * and a null callback is skipped.
 */
package com.welvato.peoplesafe.present.impl;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.AlertPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class AlertPresentImpl implements AlertPresent {


    private final String tag = "AlertPresentImpl";
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    public AlertPresentImpl(BaseActivity mContext) {
        this.mContext = mContext;

        okHttpImpl= OkHttpImpl.getInstance();

    }

    //根据楼层guid获取相应的消防设备
    @Override
    public void getFireDevice(String storeyGuid, final Callback2 callback2) {
        okHttpImpl.getAlertFireDeviceByStoreyGuid(mContext, storeyGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);

                Gson gson = new Gson();
                FireDevice fireDevice = gson.fromJson(response, FireDevice.class);
                // ReturnObject is read null-safely, so a response without it yields a null list
                // instead of failing here; IsSuccess true with no ReturnObject then falls to the
                // else branch.
                ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> list =
                        fireDevice.ReturnObject != null ? fireDevice.ReturnObject.List : null;
                if (fireDevice.IsSuccess && list != null) {
                    if (callback2 != null) {
                        callback2.callback(list);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, fireDevice.Message);
                    // AccessCodeError is reached only for a failed response; a successful response
                    // with no list just shows the message toast.
                    if(!fireDevice.IsSuccess){
                        AccessCodeError.enterLoginExitMainActivity(mContext,fireDevice.Code);
                    }
                }
            }
        });
    }

    //根据楼层guid获取相应的地图
    @Override
    public void getBuildingStoreyMap(String storeyGuid, final Callback callback) {
        okHttpImpl.getBuildingStoreyMap(mContext, storeyGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                GlobalMsg msg = gson.fromJson(response, GlobalMsg.class);
                // The branch depends only on ReturnObject being present, not on IsSuccess, and the
                // object is cast to the map image URL string.
                if (msg.ReturnObject != null) {
                    String mapUrl = (String) msg.ReturnObject;

                    // Glide loads through UIUtils.getContext() and shows the same drawable while
                    // loading and on error. The callback fires only from onResourceReady, so a
                    // failed image load never reaches the caller.
                    Glide.with(UIUtils.getContext()).asBitmap().load(mapUrl).placeholder(R.drawable.loading_big_picture)
                            .error(R.drawable.loading_big_picture).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> glideAnimation) {

                            if (callback != null) {
                                callback.callback(bitmap);
                            }
                        }
                    });
                } else {
                    ToastUtils.showImageToast(mContext, msg.Message);
                    // Runs whenever ReturnObject is missing, even if IsSuccess is true.
                    AccessCodeError.enterLoginExitMainActivity(mContext,msg.Code);
                }
            }
        });

    }
}
