/*
 * Sends one of two submissions from an enterprise: a reply to a reported hidden trouble
 * (submitReformTrouble) or a record of reform work done (submitReformByEnterprise). Each copies
 * its own fields from the caller's map into the shared hashMap, then handlePhotoAudioVideo adds
 * the media as JSON object strings under "paramsList". Both success replies go through parseData,
 * where fromPopToReform, fixed in the constructor, decides what happens next. After a success,
 * that branch either posts EBDetect(4) and opens DetectResultActivity, or posts EBReformTrouble(0)
 * and finishes the current activity.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EBDetect;
import com.welvato.peoplesafe.bean.eventbus.EBReformTrouble;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.ReformTroubleDetailPresent;
import com.welvato.peoplesafe.ui.detection.DetectResultActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业进行隐患回复(整改)
 */

public class ReformTroubleDetailPresentImpl implements ReformTroubleDetailPresent {

    private final String tag = "ReformTroubleDetailPresentImpl";
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * One map kept for the object's lifetime and filled again by each submit call before it is
     * sent.
     */
    private HashMap<String, Object> hashMap;
    private boolean fromPopToReform;

    public ReformTroubleDetailPresentImpl(BaseActivity mContext, boolean fromPopToReform) {
        this.mContext = mContext;
        this.fromPopToReform = fromPopToReform;
        hashMap = new HashMap<>();
        okHttpImpl = OkHttpImpl.getInstance();
    }


    /**
     * paramsMap must hold non-null lists under "PhotoList" and "RadioList", since iterating a null
     * list throws. "VideoUrl" may be null or empty, and then no video entry is added. A new list
     * is built on every call and replaces any earlier "paramsList". Tags are 0 for photos, 1 for
     * the video and 2 for RadioList entries; for example, one photo and one video give two
     * strings, with types 0 and 1.
     */
    private void handlePhotoAudioVideo(HashMap<String, Object> paramsMap) {
        ArrayList<String> photoList = (ArrayList<String>) paramsMap.get
                ("PhotoList");
        String videoUrl = (String) paramsMap.get("VideoUrl");
        ArrayList<String> radioList = (ArrayList<String>) paramsMap.get("RadioList");
        ArrayList<String> paramsList = new ArrayList<String>();

        for (String url : photoList) {
            String jsonarray = "{\"RiskFileType\":" + 0 + ",\"Url\":\"" + url + "\"}";
            paramsList.add(jsonarray);
        }
        if (!TextUtils.isEmpty(videoUrl)) {
            String jsonarray = "{\"RiskFileType\":" + 1 + ",\"Url\":\"" + videoUrl + "\"}";
            paramsList.add(jsonarray);
        }
        for (String url : radioList) {
            String jsonarray = "{\"RiskFileType\":" + 2 + ",\"Url\":\"" + url + "\"}";
            paramsList.add(jsonarray);
        }
        hashMap.put("paramsList", paramsList);
    }

    @Override
    public void submitReformTrouble(HashMap<String, Object> paramsMap) {
        // Values are copied by key as they are, so a key missing from paramsMap is stored as null.
        hashMap.put("RiskGuid", paramsMap.get("RiskGuid"));
        hashMap.put("UnitType", paramsMap.get("UnitType"));
        hashMap.put("UnitGuid", paramsMap.get("UnitGuid"));
        hashMap.put("ReplyContent", paramsMap.get("ReplyContent"));
        handlePhotoAudioVideo(paramsMap);

        // Failures are logged and shown to the user; every success reply goes to parseData.
        okHttpImpl.putTroubleReform(mContext, hashMap, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                LogUtil.e(tag, msg);
                ToastUtils.showImageToast(mContext, msg);
            }

            @Override
            public void onSuccess(String data) {
                parseData(data);
            }
        });
    }

    @Override
    public void submitReformByEnterprise(HashMap<String, Object> paramsMap) {
        // The reform guid, employee guid and work text are copied first; the media list is added
        // by the call that follows.
        hashMap.put("ReformGuid", paramsMap.get("ReformGuid"));
        hashMap.put("EnterpriseEmployeeGuid", paramsMap.get("EnterpriseEmployeeGuid"));
        hashMap.put("DoReformContent", paramsMap.get("DoReformContent"));

        handlePhotoAudioVideo(paramsMap);

        okHttpImpl.putReformByEnterprise(mContext, hashMap, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                LogUtil.e(tag, msg.toString());
                ToastUtils.showImageToast(mContext, msg);
            }

            @Override
            public void onSuccess(String data) {
                parseData(data);
            }
        });
    }

    /**
     * The reply is parsed as GlobalMsg, and IsSuccess picks the path. The success toast is shown
     * after either navigation path, and a failure shows the server's Message as a plain toast.
     */
    private void parseData(String data) {
        LogUtil.i(tag, data);
        GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
        if (msg.IsSuccess) {
            // When the screen was reached from the detection push message, success goes on to
            // DetectResultActivity. Otherwise the reform list is told to update and this screen
            // closes.
            if (fromPopToReform) {
                EventBus.getDefault().post(new EBDetect(4));
                Intent intent = new Intent(mContext, DetectResultActivity.class);
                mContext.startActivity(intent);
            } else {
                EventBus.getDefault().post(new EBReformTrouble(0));
                mContext.finish();
            }
            ToastUtils.showImageToast(mContext, "提交成功");
        } else {
            ToastUtils.showToast(mContext, msg.Message);
        }
    }

}
