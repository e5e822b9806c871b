/*
 * Shows the quotations for one fire test inside its detail screen. initData reads the test guid,
 * status and name from the fragment arguments, relabels the header for status 5 and requests the
 * quotations. A successful non-empty reply reports the first quotation's guid to the host activity
 * and fills the list through FireTestQuotationAdapter; any other reply hides the header. The
 * adapter calls MySelectListener to send a select or confirm request or to open online chat, and
 * MyCheckListener to reveal a row's action buttons. A successful select or confirm posts an
 * EventBusFireTest event and closes the activity.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.firetest.FireTestQuotationAdapter;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusFireTest;
import com.welvato.peoplesafe.bean.firetest.FireTestQuotation;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.OrderDetailPresent;
import com.welvato.peoplesafe.present.impl.OrderDetailPresentImpl;
import com.welvato.peoplesafe.ui.general.online.OnlineConsultantActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * 详情中的报价
 */
public class FireTestQuotationFragment extends BaseCommonFragment {
    @BindView(R.id.lv_quotation)
    ListView mListView;
    @BindView(R.id.tv_fragment_price)
    TextView mTvThirdEnterprise;
    private final String tag = FireTestQuotationFragment.class.getSimpleName();
    private OkHttpImpl okHttpImpl = OkHttpImpl.getInstance();
    private FireTestQuotationAdapter fireTestQuotationAdapter;
    private QuotationCallback listener;
    //安全检测报价在线咨询对应的项目名字
    private String fireTestName;

    @Override
    public View initView(int resId) {
        return super.initView(R.layout.fragment_quotation);
    }

    /**
     * 将宿主Activity作为报价回调,用于传递第一条报价的Guid
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement QuotationCallback, or this cast throws a
        // ClassCastException when the fragment attaches.
        listener = (QuotationCallback) getActivity();
    }

    @Override
    protected void onAttachToContext(Context context) {
        // Sets the same listener through the base fragment's attach hook, with the same cast
        // requirement on the host.
        listener = (QuotationCallback) getActivity();
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments nothing is requested, and the list stays empty.
        if (arguments != null) {
            String fireTestGuid = arguments.getString("fireTestGuid");
            // getInt gives 0 when the key is absent, so a missing status leaves the header label
            // unchanged.
            int fireTestStatus = arguments.getInt("fireTestStatus");
            fireTestName = arguments.getString("fireTestName");
            if (fireTestStatus == 5) {
                mTvThirdEnterprise.setText("确认单位");
            }

            getFireTestQuotationByFireTestGuid(fireTestGuid);
        }
    }

    /**
     * 安全监测报价
     *
     * @param fireTestGuid 检测项目的guid
     */
    private void getFireTestQuotationByFireTestGuid(String fireTestGuid) {
        okHttpImpl.getFireTestQuotationByFireTestGuid(mContext, fireTestGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // On a network failure the error is logged and shown as a toast, and the list
                // keeps whatever it showed before.
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                FireTestQuotation fireTestQuotation = new Gson().fromJson(response, FireTestQuotation.class);
                // Only a successful reply with at least one quotation fills the list. A false
                // IsSuccess, a null list or an empty list falls through to hiding the header.
                if (fireTestQuotation.IsSuccess && fireTestQuotation.ReturnObject != null && fireTestQuotation.ReturnObject.size() != 0) {
                    ArrayList<FireTestQuotation.Quotation> list = fireTestQuotation.ReturnObject;
                    if (listener != null) {
                        // The host receives the guid of the first quotation in the reply's order,
                        // once for each non-empty reply.
                        listener.onCallback(list.get(0).FireTestQuotationGuid);
                    }
                    // The adapter is built once, on the first non-empty response, with the select
                    // and check listeners attached. Later responses hand it the new list, and it is
                    // set again on the list view, which may have been made anew since.
                    if (fireTestQuotationAdapter == null) {
                        fireTestQuotationAdapter = new FireTestQuotationAdapter(list, mContext, new MySelectListener(), new MyCheckListener());
                        mListView.setAdapter(fireTestQuotationAdapter);
                    } else {
                        fireTestQuotationAdapter.update(list);
                        mListView.setAdapter(fireTestQuotationAdapter);
                    }
                } else {
                    // Only the header is hidden; an adapter set by an earlier reply stays on the
                    // list.
                    mTvThirdEnterprise.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Implemented by the host activity, which is taken in onAttach. It receives the guid of the
     * first quotation in each non-empty reply.
     */
    interface QuotationCallback {
        void onCallback(String fireTestQuotationGuid);
    }

    private class MySelectListener implements FireTestQuotationAdapter.OnSelectListener {

        /**
         * 选择第三方公司、确认单位或进行在线咨询
         */
        @Override
        public void onSelected(FireTestQuotation.Quotation item, int type) {
            //点击类型
            switch (type) {
                //第三方公司
                case 0:
                    // Type 0 sends a change-price request for the tapped quotation and type 1
                    // sends a use request. MyStringCallback gets the same number, so it knows
                    // which event to post. Any type other than 0, 1 or 2 matches no case and is
                    // ignored.
                    okHttpImpl.putFireTestQuotationChangePrice(mContext, item.FireTestQuotationGuid, new MyStringCallback(0));
                    break;
                //确认单位
                case 1:
                    okHttpImpl.putFireTestQuotationUse(mContext, item.FireTestQuotationGuid, new MyStringCallback(1));
                    break;
                //在线咨询
                case 2:
                    // Online chat needs the host to be FireTestDetailActivity; any other host
                    // throws a ClassCastException here.
                    OrderDetailPresentImpl orderDetailPresent = ((FireTestDetailActivity) getActivity()).getOrderDetailPresent();
                    // Once the presenter hands back a session guid, OnlineConsultantActivity
                    // starts with that guid and chaterType 0.
                    orderDetailPresent.getChatSessionGuid(item.FireTestQuotationGuid, 1, fireTestName, new OrderDetailPresent.SessionGuidCallback() {
                        @Override
                        public void getSessionGuid(String sessionGuid) {
                            Intent intent = new Intent(mContext, OnlineConsultantActivity.class);
                            intent.putExtra("sessionGuid", sessionGuid);
                            intent.putExtra("chaterType", 0);
                            startActivity(intent);
                        }
                    });
            }
        }
    }

    private class MyStringCallback extends StringCallback {
        /**
         * The request kind as set in onSelected: 0 for select, 1 for confirm.
         */
        private int type;

        public MyStringCallback(int type) {
            this.type = type;
        }

        /**
         * 作为一个网络请求回调的通用处理
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage());
            ToastUtils.showToast(mContext, e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i(tag, response);
            GlobalMsg globalMsg = new Gson().fromJson(response, GlobalMsg.class);
            // For example, a successful confirm (type 1) posts EventBusFireTest(6), shows a toast
            // and finishes the screen. A successful select (type 0) posts EventBusFireTest(2)
            // instead.
            if (globalMsg.IsSuccess) {
                if (type == 0) {
                    EventBus.getDefault().post(new EventBusFireTest(2));
                    ToastUtils.showToast(mContext, "选择成功");
                } else if (type == 1) {
                    EventBus.getDefault().post(new EventBusFireTest(6));
                    ToastUtils.showToast(mContext, "确认成功");
                }
                // mContext is an Activity here, so any successful reply leaves the detail screen,
                // even for a type with no event.
                mContext.finish();
            } else {
                // On failure the server's Message is shown as a toast, and the screen stays open.
                ToastUtils.showToast(mContext, globalMsg.Message);
            }
        }
    }

    private class MyCheckListener implements FireTestQuotationAdapter.OnCheckListener {

        @Override
        public void onCheckListener(FireTestQuotation.Quotation item, View view) {
            // All views are looked up inside the tapped row's view, so that view must be the whole
            // item layout that holds these ids.
            TextView tv_third_price = (TextView) view.findViewById(R.id.tv_third_price);
            Button bt_check = (Button) view.findViewById(R.id.bt_check);
            Button bt_communicate = (Button) view.findViewById(R.id.bt_communicate);
            Button bt_select =  (Button) view.findViewById(R.id.bt_select);
            Button bt_use =  (Button) view.findViewById(R.id.bt_use);
            RelativeLayout rl_three_buttons = (RelativeLayout) view.findViewById(R.id.rl_three_buttons);
            // The button's current label chooses the action. Only the check-quotation label is
            // handled, so a tap on any other label does nothing.
            String text = bt_check.getText().toString();
            //点击监听回调
            switch (text) {
                //查看报价
                case "查看报价":
                    // Swaps the check button and the price text for the row of chat, select and
                    // use buttons.
                    bt_check.setVisibility(View.GONE);
                    tv_third_price.setVisibility(View.GONE);
                    rl_three_buttons.setVisibility(View.VISIBLE);
                    bt_communicate.setVisibility(View.VISIBLE);
                    bt_select.setVisibility(View.VISIBLE);
                    bt_use.setVisibility(View.VISIBLE);
                    // The flag is flipped, not set, so its value alternates each time this case
                    // runs for the same item.
                    item.isShow = !item.isShow;
                    //报价状态为0时禁用选择和确认按钮
                    if(item.QuotationStatus == 0){
                        bt_use.setEnabled(false);
                        bt_select.setEnabled(false);
                        bt_use.setBackgroundResource(R.drawable.repair_wait_confirm);
                        bt_select.setBackgroundResource(R.drawable.repair_wait_confirm);
                    }
                    break;
            }
        }
    }
}
