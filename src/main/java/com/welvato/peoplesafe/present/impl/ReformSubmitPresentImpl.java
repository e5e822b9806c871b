/*
 * Posts a reform notice built from three text fields and a set of uploaded media URLs. sendReform
 * puts the fields into a reused map and turns each URL into a small JSON object string tagged with
 * RiskFileType: 0 for fileUrl entries, 1 for the video, 2 for radioUrl entries. It refuses to send
 * when there are no media entries at all. A successful reply posts EBReformTrouble(1) on EventBus
 * and opens ReformActivity.
 */
package com.welvato.peoplesafe.present.impl;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EBReformTrouble;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.ReformSubmitPresent;
import com.welvato.peoplesafe.ui.reform.ReformActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 整改提交
 */

public class ReformSubmitPresentImpl implements ReformSubmitPresent {

    private final String tag = ReformSubmitPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    private HashMap<String, Object> paramsMap;
    private ArrayList<String> paramsList;

    /**
     * The map and list are created once and reused by every sendReform call.
     */
    public ReformSubmitPresentImpl(BaseActivity mContext) {
        this.mContext = mContext;
        okHttpImpl = OkHttpImpl.getInstance();
        paramsList = new ArrayList<String>();
        paramsMap = new HashMap<String, Object>();
    }

    @Override
    public void sendReform(String[] strings,
                           String videoUrl,
                           ArrayList<String> fileUrl,
                           ArrayList<String> radioUrl) {
        // strings must hold at least three values: the supervisor employee guid, the content and
        // the enterprise guid, in that order.
        paramsMap.put("SupervisorEmployeeGuid", strings[0]);
        paramsMap.put("ReformContent", strings[1]);
        paramsMap.put("EnterpriseGuid", strings[2]);

        // Clearing the list keeps entries from an earlier call out of this submission; the map's
        // keys are simply overwritten.
        paramsList.clear();
        for (String url : fileUrl) {
            // The URL is joined into the JSON text as is: "a.jpg" gives
            // {"RiskFileType":0,"Url":"a.jpg"}.
            String jsonarray = "{\"RiskFileType\":" + 0 + ",\"Url\":\"" + url + "\"}";
            paramsList.add(jsonarray);
        }
        // A null or empty video URL adds no entry.
        if (!TextUtils.isEmpty(videoUrl)) {
            String jsonarray = "{\"RiskFileType\":" + 1 + ",\"Url\":\"" + videoUrl + "\"}";
            paramsList.add(jsonarray);
        }

        for (String url : radioUrl) {
            String jsonarray = "{\"RiskFileType\":" + 2 + ",\"Url\":\"" + url + "\"}";
            paramsList.add(jsonarray);
        }
        paramsMap.put("paramsList", paramsList);

        // The count covers all three media kinds, so a single video or radioUrl entry is enough to
        // send.
        if (paramsList.size() == 0) {
            ToastUtils.showToast(mContext, "请至少上传一张照片");
        } else {
            okHttpImpl.postReform(mContext, paramsMap, new HttpUtils.HttpCallback() {
                @Override
                public void onError(String msg) {
                    // A failed request is only logged; the user sees nothing.
                    LogUtil.e(tag, msg);
                }

                @Override
                public void onSuccess(String data) {
                    LogUtil.i(tag, data);
                    GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
                    if (msg.IsSuccess) {
                        ToastUtils.showImageToast(mContext, "提交成功");
                        // The event is posted before ReformActivity starts, so subscribers get it
                        // first.
                        EventBus.getDefault().post(new EBReformTrouble(1));
                        mContext.startActivity(mContext, ReformActivity.class);
                    } else {
                        ToastUtils.showImageToast(mContext, msg.Message);
                    }
                }
            });
        }
    }
}
