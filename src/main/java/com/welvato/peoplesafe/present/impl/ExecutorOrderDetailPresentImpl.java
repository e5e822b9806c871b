/*
 * Drives the service provider's side of an order: entering and sending a price quote through a
 * dialog, changing an existing quote, fetching a third-party quote, confirming a quote, and
 * submitting media once the work is done. The dialog's text watchers keep the DevicePrice and
 * OtherPrice fields current, and postQuotation or putQuotationModify read those fields when the
 * dialog's submit button is pressed, so the dialog must have set them first. Successful replies
 * are parsed as GlobalMsg, post an EventBusQuotation code so other screens refresh, and finish the
 * activity. The employee id is read once from preferences when the object is built.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusQuotation;
import com.welvato.peoplesafe.bean.thirdpart.QuotationThird;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ExecutorOrderDetailPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.LoginWatcher;
import com.welvato.peoplesafe.ui.view.dialog.ExecutorOrderDialog;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * desc:执行方订单详情页网络请求实现类
 */

public class ExecutorOrderDetailPresentImpl implements ExecutorOrderDetailPresent {

    private final String tag = ExecutorOrderDetailPresentImpl.class.getSimpleName();

    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    private String employeeGuid;
    private String orderGuid;
    /**
     * Current device and other fees as text; they start at "0", are set to the given prices when
     * the dialog opens, and are then rewritten by the price watchers as two-decimal text.
     */
    private String DevicePrice = "0";
    private String OtherPrice = "0";
    /**
     * Request body for new quotes; offer also passes this same map to putQuotationModify, which
     * adds its own keys to it.
     */
    private HashMap<String, Object> paramsMap;
    /**
     * paramsHashMap and paramsList are created on first use by putQuotationSubmit and reused on
     * later calls.
     */
    private HashMap<String, Object> paramsHashMap;
    private ArrayList<String> paramsList;

    public ExecutorOrderDetailPresentImpl(BaseActivity mContext, String orderGuid) {
        this.mContext = mContext;
        this.orderGuid = orderGuid;
        // Falls back to an empty string when no employee id is stored; the value is sent as
        // ThirdPartyEmployeeGuid in each new quote.
        employeeGuid = PrefUtils.getString(mContext, "employee_guid", "");
        paramsMap = new HashMap<>();
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     * 执行发起方申请的订单
     */
    @Override
    public void offer(final int quotationType, final String quotationGuid, final String
            devicePrice, final String otherPrice, final String totalPrice,
                      final boolean isModifyPrice) {
        new ExecutorOrderDialog(mContext, R.style.dialog, new
                ExecutorOrderDialog.OnCloserListener() {
            @Override
            public void onClick(final Dialog dialog, final View[] views, int position) {
                // Position -1 is the dialog's setup call: each given price is cut at its first
                // "元", so "120元" shows as 120, and the total field gets " 元" appended again.
                if (position == -1) {//为输入框初始化数据
                    ((EditText) views[0]).setText(devicePrice.split("元")[0]);
                    ((EditText) views[1]).setText(otherPrice.split("元")[0]);
                    ((TextView) views[2]).setText(totalPrice.split("元")[0] + " 元");
                    // Seed the shared fields with the prices as passed in, for a submit made
                    // without any edits.
                    DevicePrice = devicePrice;
                    OtherPrice = otherPrice;
                }
                switch (position) {
                    // Both fee boxes get a watcher that re-reads both boxes on each change, so
                    // editing either one updates the total and both shared fields.
                    case 0: //设备费用输入框
                    case 1: //其他费用输入框
                        ((EditText) views[position]).selectAll();
                        ((EditText) views[position]).setSelectAllOnFocus(true);
                        ((EditText) views[position]).addTextChangedListener(new LoginWatcher() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int
                                    count) {
                                // A leading dot gets a zero in front and an empty box counts as
                                // zero, so ".5" and "" become 0.5 and 0, giving a total of "0.50
                                // 元" and fields "0.50" and "0.00".
                                String et0 = ((EditText) views[0]).getText().toString();
                                if (et0.startsWith(".")) et0 = "0" + et0;
                                String et1 = ((EditText) views[1]).getText().toString();
                                if (et1.startsWith(".")) et1 = "0" + et1;
                                if (et0.equals("")) et0 = "0";
                                double devicePrice = Double.parseDouble(et0);
                                if (et1.equals("")) et1 = "0";
                                double otherPrice = Double.parseDouble(et1);
                                DecimalFormat df = new DecimalFormat("0.00");
                                ((TextView) views[2]).setText(df.format(devicePrice + otherPrice) +
                                        " 元");
                                DevicePrice = df.format(devicePrice);
                                OtherPrice = df.format(otherPrice);
                            }
                        });
                        break;
                    // Submit sends a price change when the quote is awaiting a reply, otherwise a
                    // new quote with isOffer true and quotation type 0.
                    case 2: //报价 或 改价
                        if (isModifyPrice) { //如果正商家处于等待回复(改价中)
                            putQuotationModify(dialog, quotationGuid, paramsMap);
                        } else {
                            postQuotation(dialog, true, 0);
                        }
                        break;
                }
            }
        }).show();
    }

    /**
     * 执行方报价
     *
     * @param dialog        当前dialog
     * @param isOffer       是否为报价操作
     * @param quotationType 报价类型
     */
    @Override
    public void postQuotation(final Dialog dialog, final boolean isOffer, int quotationType) {
        // The device fee is parsed only when isOffer is set: zero is refused with a toast, text
        // that is not a number is refused with an image toast, and with isOffer false no check
        // runs.
        try {
            if (isOffer && Double.parseDouble(DevicePrice) == 0) {
                ToastUtils.showToast(mContext, "请填写设备费用");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showImageToast(mContext, "请填写正确的设备费用");
            return;
        }
        paramsMap.put("OrderGuid", orderGuid);
        paramsMap.put("QuotationType", quotationType);
        paramsMap.put("ThirdPartyEmployeeGuid", employeeGuid);
        paramsMap.put("DevicePrice", DevicePrice);
        // The labor fee is sent as 0; the dialog has no field for it.
        paramsMap.put("LaborPrice", 0);
        paramsMap.put("OtherPrice", OtherPrice);
        okHttpImpl.postQuotation(mContext, paramsMap, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                // The dialog is closed on both error and success, and a null dialog is allowed
                // here.
                if (dialog != null) {
                    dialog.dismiss();
                }
                LogUtil.e(tag, msg);
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.i(tag, response);
                if (dialog != null) {
                    dialog.dismiss();
                }
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                // On success NO_OR_YES_OFFER is posted whether or not isOffer is set, but the
                // "报价成功" toast appears only for offers; the activity then finishes.
                if (msg.IsSuccess) {
                    EventBus.getDefault().post(new EventBusQuotation(EventBusQuotation.NO_OR_YES_OFFER));
                    if (isOffer) {
                        ToastUtils.showToast(mContext, "报价成功");
                    }
                    mContext.finish();
                } else {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    /**执行方报价, 获取第三方报价单*/
    @Override
    public void getThirdPartQuotation(String orderGuid, final QuotationListener listener) {
        okHttpImpl.getThirdQuotationByOrderGuid(mContext, orderGuid, new StringCallbackImpl
                (mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                QuotationThird quotationThird = new Gson().fromJson(response, QuotationThird
                        .class);
                // Only a successful reply reaches the listener, which gets ReturnObject even if it
                // is null; a failure only shows a toast, with no login redirect here.
                if (quotationThird.IsSuccess) {
                    QuotationThird.Bean quotation = quotationThird.ReturnObject;
                    if (listener != null) {
                        listener.callBack(quotation);
                    }
                } else {
                    ToastUtils.showToast(mContext, quotationThird.Message);
                }
            }
        });
    }

    /*报价单确认*/
    @Override
    public void putQuotationQuery(String quotationGuid) {
        okHttpImpl.putQuotationQuery(mContext, quotationGuid, new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                // The reply is handled by returnMessage, which on success posts CONFIRM_OFFER and
                // finishes the activity.
                returnMessage(response, EventBusQuotation.CONFIRM_OFFER, "确认成功");
            }
        });
    }

    /**
     * 报价单改价
     * @param dialog 当前调用dialog(未执行dialog.dismiss()方法)
     * @param quotationGuid 报价单Guid
     * @param paramsMap 修改价格参数集(DevicePrice, LaborPrice, OtherPrice)
     */
    @Override
    public void putQuotationModify(final Dialog dialog, String quotationGuid, HashMap<String,
            Object> paramsMap) {
        // Unlike postQuotation, the device fee is always checked here: zero or text that does not
        // parse stops the request before anything is sent.
        try {
            if (Double.parseDouble(DevicePrice) == 0) {
                ToastUtils.showToast(mContext, "请填写设备费用");
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtils.showImageToast(mContext, "请填写正确的设备费用");
            return;
        }
        // Keys go into the caller's map; when called from offer that is the shared paramsMap,
        // which can also carry keys put there by an earlier postQuotation.
        paramsMap.put("QuotationGuid", quotationGuid);
        // Text from the first "元" on is dropped, so "80.00元" is sent as "80.00"; values written by
        // the watchers have no "元" and pass unchanged.
        paramsMap.put("DevicePrice", DevicePrice.split("元")[0]);
        paramsMap.put("LaborPrice", 0);
        paramsMap.put("OtherPrice", OtherPrice.split("元")[0]);
        okHttpImpl.putQuotationModify(mContext, paramsMap, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                // The dialog is dismissed here without a null check, so callers must pass a real
                // dialog.
                dialog.dismiss();
                LogUtil.e(tag, msg);
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess(String data) {
                dialog.dismiss();
                LogUtil.i(tag, data);
                returnMessage(data, EventBusQuotation.CHANGE_OFFER, "改价成功");
            }
        });
    }

    /**
     * Shared reply handler for confirm and modify: it parses GlobalMsg, and on success posts the
     * given EventBusQuotation code, shows the hint and finishes the activity; on failure it shows
     * the server message and hands the code to AccessCodeError.
     */
    private void returnMessage(String response, int code, String hintMessage) {
        GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
        if(msg.IsSuccess) {
            EventBus.getDefault().post(new EventBusQuotation(code));
            ToastUtils.showToast(mContext, hintMessage);
            mContext.finish();
        } else {
            ToastUtils.showToast(mContext, msg.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, msg.Code);
        }
    }

    /**
     * 提交订单
     *
     * @param quotationGuid 报价单Guid
     */
    @Override
    public void putQuotationSubmit(String quotationGuid, String des, String videoUrl,
                          ArrayList<String> imageUrlList, ArrayList<String> audioUrlList) {
        // The map and list are created on first use and the list is emptied, so entries from a
        // previous submit are not sent again.
        if(paramsHashMap == null) paramsHashMap = new HashMap<>();
        if (paramsList == null) paramsList = new ArrayList<>();
        if (paramsList.size() != 0) paramsList.clear();

        paramsHashMap.put("Description", des);

        // 上传的图片集合
        for (String url : imageUrlList) {
            // imageUrlList and audioUrlList must not be null but may be empty. Each media item
            // becomes one string entry whose Type is 0 for images, 1 for the single video and 2
            // for audio, added in that order; two images and one audio give three entries with
            // types 0, 0, 2.
            String jsonarray = "{\"Guid\":,\"Type\":0,\"Url\":\"" + url + "\"}";
            paramsList.add(jsonarray);
        }
        // 上传的视频
        if (!TextUtils.isEmpty(videoUrl)) {
            String jsonarray = "{\"Guid\":,\"Type\":1,\"Url\":\"" + videoUrl + "\"}";
            paramsList.add(jsonarray);
        }
        // 上传的语音集合
        for (String url : audioUrlList) {
            String jsonarray = "{\"Guid\":,\"Type\":2,\"Url\":\"" + url + "\"}";
            paramsList.add(jsonarray);
        }

        paramsHashMap.put("paramsList", paramsList);
        // With no media at all the request is not sent; the toast asks for a photo, but a video or
        // audio entry alone also passes this check.
        if (paramsList.size() == 0) {
            ToastUtils.showToast(mContext, "请至少上传一张照片");
        } else {
            okHttpImpl.putQuotationSubmit(mContext, quotationGuid, paramsHashMap,
                    new HttpUtils.HttpCallback() {
                        @Override
                        public void onError(String msg) {
                            LogUtil.e(tag, msg);
                            ToastUtils.showToast(mContext, msg);
                        }

                        @Override
                        public void onSuccess(String data) {
                            LogUtil.i(tag, data);
                            GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
                            // Success posts SUBMIT_QUOTATION and closes the screen; an
                            // unsuccessful reply only shows a toast, with no login redirect.
                            if(msg.IsSuccess) {
                                EventBus.getDefault().post(new EventBusQuotation(EventBusQuotation.SUBMIT_QUOTATION));
                                ToastUtils.showToast(mContext, "提交成功");
                                mContext.finish();
                            } else ToastUtils.showToast(mContext, msg.Message);
                        }
                    });
        }
    }
}
