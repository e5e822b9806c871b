/*
 * Submits a hazard report in a single request made of the form fields in params plus one small
 * JSON object per attached file. Each object is tagged 0 for an image, 1 for a video or 2 for an
 * audio clip. A report with no attachments is rejected before any request is sent. On success it
 * opens a follow-up screen chosen by fromPopToTrouble and records one analytics event carrying the
 * user name.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EBDetect;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.TroubleAddPresent;
import com.welvato.peoplesafe.ui.detection.DetectResultActivity;
import com.welvato.peoplesafe.ui.general.troublereport.TroubleIWantActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TroubleAddPresentImpl implements TroubleAddPresent {
    private static final String EVENT_ID = "TroubleAdd";
    private static final String U_APP_KEY1 = "User";
    private final String tag = TroubleAddPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * Reused across calls and cleared at the start of each send, so it only holds the current
     * report's attachment entries.
     */
    private ArrayList<String> paramsList;

    public TroubleAddPresentImpl(BaseActivity context) {
        mContext = context;
        paramsList = new ArrayList<>();
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     * 发送排查隐患，一个请求提交所有图片地址
     *
     * @param params      参数
     * @param videoUrl    视频地址
     * @param imageUrlList 图片地址
     * @param audioUrlList 语音地址
     */
    @Override
    public void sendTroubleReport(HashMap<String, Object> params, String videoUrl, ArrayList<String> imageUrlList, ArrayList<String> audioUrlList, final boolean fromPopToTrouble) {
        paramsList.clear();
        // 添加图片地址
        for (String imgUrl : imageUrlList) {
            String jsonArray = "{\"RiskFileType\":0,\"Url\":\"" + imgUrl + "\"}";
            paramsList.add(jsonArray);
        }
        // 再判断视频String是否有值
        if (videoUrl != null) {
            String jsonArray = "{\"RiskFileType\":1,\"Url\":\"" + videoUrl + "\"}";
            paramsList.add(jsonArray);
        }
        // 添加音频地址
        for (String audioUrl : audioUrlList) {
            String jsonArray = "{\"RiskFileType\":2,\"Url\":\"" + audioUrl + "\"}";
            paramsList.add(jsonArray);
        }

        // Any attachment counts here, so a report with only audio or only a video still passes
        // this check.
        if (paramsList.size() == 0) {
            ToastUtils.showToast(mContext, "请至少上传一张照片");
        } else {
            okHttpImpl.postTrouble(mContext, params, paramsList, new HttpUtils.HttpCallback() {
                @Override
                public void onSuccess(String json) {
                    LogUtil.i(tag, json);
                    GlobalMsg globalMsg = new Gson().fromJson(json, GlobalMsg.class);
                    if (globalMsg.IsSuccess) {
                        Intent intent;
                        // When the flag is set, an EBDetect(2) event is posted to the default bus
                        // before the detection result screen is started.
                        if (fromPopToTrouble) {
                            // 发送 EventBus
                            EventBus.getDefault().post(new EBDetect(2));
                            intent = new Intent(mContext, DetectResultActivity.class);
                        } else {
                            intent = new Intent(mContext, TroubleIWantActivity.class);
                        }
                        ToastUtils.showImageToast(mContext, "发送成功");
                        mContext.startActivity(intent);
                        // 友盟统计应用排查隐患次数
                        Map<String, String> mapValue = new HashMap<>(1);
                        mapValue.put(U_APP_KEY1, RoleListUtils.getAppUserName(mContext));
                        MobclickAgent.onEventValue(mContext, EVENT_ID, mapValue, 1);
                    } else {
                        ToastUtils.showToast(mContext, globalMsg.Message);
                    }

                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtils.showToast(mContext, "发送失败");
                    LogUtil.e(tag, errorMsg);
                }
            });

        }
    }
}
