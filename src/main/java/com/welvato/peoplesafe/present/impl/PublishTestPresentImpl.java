/*
 * Presenter for the screen that launches a fire test. It builds the date or time picker, loads the
 * enterprise's fire systems into a ListView, and submits the finished test. The picker, the
 * adapter and the list view are kept as fields, so repeated loads reuse one adapter.
 * OnFireListListener lets the screen receive each loaded list together with that adapter.
 * postFireTest sends the form fields as a map through OkHttpImpl; when the server reports success
 * it posts an EventBusFireTest(0) event, shows a success toast and finishes the activity.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.firetest.FireSystemAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusFireTest;
import com.welvato.peoplesafe.bean.polling.EnterpriseFireSystem;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.PublishTestPresent;
import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc 发起测试
 */

public class PublishTestPresentImpl implements PublishTestPresent {
    private final String tag = PublishTestPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * Optional receiver of each loaded fire system list; it may be null, and the code checks for
     * that before calling it.
     */
    private OnFireListListener listListener;
    private CustomDatePicker customDatePicker;
    private FireSystemAdapter fireSystemAdapter;
    private ListView mListView;

    public PublishTestPresentImpl(BaseActivity context, ListView lv, OnFireListListener listener) {
        this.mContext = context;
        mListView = lv;
        listListener = listener;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public CustomDatePicker initDatePicker(final TextView tv, final boolean getTime, CustomDatePicker.ResultHandler handler) {
        long d = System.currentTimeMillis();
        // The current time is formatted to the minute, then the minutes are dropped. Splitting on
        // ':' keeps only the "yyyy-MM-dd HH" part and ":00" is appended, so a time of 14:37
        // becomes 14:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date(d));
        now = now.split(":")[0] + ":00";
        // The picker is bounded by the fixed start and end strings and set not to loop. Each call
        // builds a new picker and replaces the one held in the field.
        customDatePicker = new CustomDatePicker(mContext, handler, "2010-01-01 00:00", "2099-12-31 00:00");
        customDatePicker.setIsLoop(false);
        // In time mode the TextView gets the "HH:00" half and the picker hides the date. Otherwise
        // the TextView gets the "yyyy-MM-dd" half and the picker hides the time.
        if (getTime) {
            tv.setText(now.split(" ")[1]);
            customDatePicker.showSpecificDate(false);
            customDatePicker.showSpecificTime(true);
        } else {
            tv.setText(now.split(" ")[0]);
            customDatePicker.showSpecificTime(false);
        }
        return customDatePicker;
    }

    @Override
    public void getFireSystemByEnterpriseGuid(String enterpriseGuid) {
        okHttpImpl.getFireSystemByEnterpriseGuid(mContext,
                enterpriseGuid, new StringCallbackImpl(mContext) {

                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i(tag, response);
                        Gson gson = new Gson();
                        EnterpriseFireSystem fireSystem = gson.fromJson(response, EnterpriseFireSystem.class);
                        // A reply that lacks success or a list produces no toast and no listener
                        // call.
                        if (fireSystem.IsSuccess && fireSystem.ReturnObject != null) {
                            ArrayList<EnterpriseFireSystem.FireSystem> fireSysList = fireSystem.ReturnObject;
                            // The adapter is created and attached only on the first successful
                            // load. Later loads call notifyDataSetChanged on that same adapter.
                            if (fireSystemAdapter == null) {
                                fireSystemAdapter = new FireSystemAdapter(fireSysList, mContext);
                                mListView.setAdapter(fireSystemAdapter);
                            } else {
                                fireSystemAdapter.notifyDataSetChanged();
                            }
                            // The listener receives the list from this reply together with the
                            // adapter in use, so the screen can work with both.
                            if (listListener != null) {
                                listListener.callBack(fireSysList, fireSystemAdapter);
                            }
                        }

                    }
                });
    }

    @Override
    public void postFireTest(String fireTestName, String fireTestDate, ArrayList<String> fireSysList, String fireTestDes) {
        // The map keys name the request fields. The selected system list goes in as a list object,
        // not as a string.
        HashMap<String, Object> paramsMap = new HashMap<>(16);
        paramsMap.put("FireTestName", fireTestName);
        paramsMap.put("FireTestDate", fireTestDate);
        paramsMap.put("FireTestFireSystemList", fireSysList);
        paramsMap.put("FireTestDemand", fireTestDes);
        okHttpImpl.postFireTest(mContext,
                paramsMap, new HttpUtils.HttpCallback() {
                    // Transport errors are only logged here; the user sees no toast.
                    @Override
                    public void onError(String msg) {
                        LogUtil.e(tag, msg);
                    }

                    @Override
                    public void onSuccess(String data) {
                        LogUtil.i(tag, data);
                        Gson gson = new Gson();
                        GlobalMsg msg = gson.fromJson(data, GlobalMsg.class);
                        if (msg.IsSuccess) {
                            EventBus.getDefault().post(new EventBusFireTest(0));
                            ToastUtils.showImageToast(mContext, "发布成功");
                            mContext.finish();
                        } else {
                            ToastUtils.showImageToast(mContext, msg.Message);
                        }
                    }
                });
    }

    /**
     * Implemented by the screen to receive the loaded fire systems and the list adapter after each
     * successful load.
     */
    public interface OnFireListListener {

        void callBack(ArrayList<EnterpriseFireSystem.FireSystem> fireSysList, FireSystemAdapter fireSystemAdapter);

    }

}
