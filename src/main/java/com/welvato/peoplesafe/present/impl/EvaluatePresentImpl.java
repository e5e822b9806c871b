/*
 * Sends a user's rating array for either an ordinary quotation or a fire-test quotation and reacts
 * to the server's reply. Both requests share one callback class whose flag decides, on success,
 * which EventBus event is posted and which screen is opened. A transport error or an unsuccessful
 * reply only shows a toast and leaves the user where they are.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusFireTest;
import com.welvato.peoplesafe.bean.eventbus.EventBusQuotation;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.EvaluatePresent;
import com.welvato.peoplesafe.ui.firetest.FireTestActivity;
import com.welvato.peoplesafe.ui.order.OrderActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * desc:评价网络请求实现类
 */

public class EvaluatePresentImpl implements EvaluatePresent {

    private final String tag = EvaluatePresentImpl.class.getSimpleName();

    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;

    public EvaluatePresentImpl(BaseActivity mContext) {
        this.mContext = mContext;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     * 报价单评价
     * @param evaluateArrays 评价数组
     */
    @Override
    public void putQuotationEvaluate(String quotationGuid, int[] evaluateArrays) {
        okHttpImpl.putQuotationEvaluate(mContext, quotationGuid, evaluateArrays,
                new MyCallback(false));
    }

    /**
     * 检测报告报价单评价
     * @param fireTestQuotationGuid  检测报告报价订单Guid
     * @param evaluateArrays 检测报告报价订单评价数组
     */
    @Override
    public void putFireTestQuotationEvaluate(String fireTestQuotationGuid, int[] evaluateArrays) {
        okHttpImpl.putFireTestQuotationEvaluate(mContext, fireTestQuotationGuid,
                evaluateArrays, new MyCallback(true));
    }

    /**
     * The flag is fixed at construction: false for putQuotationEvaluate, true for
     * putFireTestQuotationEvaluate.
     */
    private class MyCallback extends HttpUtils.HttpCallback {
        private boolean isFireTestAdmin;

        public MyCallback(boolean isFireTestAdmin) {
            this.isFireTestAdmin = isFireTestAdmin;
        }

        @Override
        public void onError(String msg) {
            LogUtil.e(tag, msg);
            ToastUtils.showToast(mContext, msg);
        }

        @Override
        public void onSuccess(String data) {
            LogUtil.i(tag, data);
            GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
            // On success the event is posted before the next screen starts so listeners can
            // refresh; with the flag true an EventBusFireTest(7) is posted and FireTestActivity
            // opens, with it false an EVALUATE_QUOTATION event is posted and OrderActivity opens.
            if(msg.IsSuccess) {
                EventBus.getDefault().post(isFireTestAdmin ? new EventBusFireTest(7)
                        :new EventBusQuotation(EventBusQuotation.EVALUATE_QUOTATION));
                mContext.startActivity(mContext, isFireTestAdmin ? FireTestActivity.class
                        : OrderActivity.class);
                ToastUtils.showToast(mContext, "评价完成");
            } else {
                // An unsuccessful reply keeps the user on the current screen and shows the
                // server's message.
                ToastUtils.showToast(mContext, msg.Message);
            }
        }
    }
}
