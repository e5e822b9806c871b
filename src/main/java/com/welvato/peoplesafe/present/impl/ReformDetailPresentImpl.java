/*
 * Presenter for a reform detail screen. It sends a status change for one reform record, identified
 * by the guid given at construction, through the shared OkHttpImpl. On a successful reply it posts
 * an EBReformTrouble(2) event and finishes the activity. A failed reply or a transport error is
 * shown as an image toast, and the screen stays open.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EBReformTrouble;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ReformDetailPresent;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class ReformDetailPresentImpl implements ReformDetailPresent {
    private final String tag = "ReformDetailPresentImpl";
    private BaseActivity mContext;
    private String reformGuid;
    private final OkHttpImpl okHttpImpl;

    public ReformDetailPresentImpl(BaseActivity context, String reformGuid) {
        this.mContext = context;
        this.reformGuid = reformGuid;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public void sendRepair(int status) {
        // The status is sent to the server as given, and each call makes a separate request.
        okHttpImpl.putReformModify(mContext,
                reformGuid, status, new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showImageToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i(tag, response);
                        Gson gson = new Gson();
                        GlobalMsg msg = gson.fromJson(response, GlobalMsg.class);
                        if (msg.IsSuccess) {
                            // The event is posted before the screen finishes, so subscribers can
                            // react to the status change.
                            EventBus.getDefault().post(new EBReformTrouble(2));
                            mContext.finish();
                        }else{
                            ToastUtils.showImageToast(mContext,msg.Message);
                        }
                    }
                });
    }
}
