/*
 * Loads the quotations for one order, lists them through QuotationAdapter and acts on the
 * adapter's button callbacks. initData reads the order's guid, status, type and name from the
 * arguments and requests the quotations. A successful non-empty reply sends the first quotation's
 * guid to the hosting activity through QuotationCallback and fills the list. A select or use
 * choice sends a request whose reply, handled by MyStringCallback, posts an EventBus event and
 * finishes mContext. The communicate choice asks the host's presenter for a chat session and opens
 * it.
 */
package com.welvato.peoplesafe.ui.order;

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
import com.welvato.peoplesafe.adapter.impl.order.QuotationAdapter;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EventBusQuotation;
import com.welvato.peoplesafe.bean.order.Quotation;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.OrderDetailPresent;
import com.welvato.peoplesafe.present.impl.OrderDetailPresentImpl;
import com.welvato.peoplesafe.ui.general.online.OnlineConsultantActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class Fragment0 extends BaseCommonFragment {
    @BindView(R.id.lv_quotation)
    ListView mListView;
    @BindView(R.id.tv_fragment_price)
    TextView mTvThirdEnterprise;
    private final String tag=Fragment0.class.getSimpleName();
    private String orderName;
    private QuotationAdapter quotationAdapter;
    /**
     * Holds 0 when the arguments carry no orderType, and EvaluateActivity's bundle carries none.
     */
    private int orderType;
    private OkHttpImpl okHttpImpl=OkHttpImpl.getInstance();
    /**
     * Holds the hosting activity, cast on attach; the cast throws if the host does not implement
     * QuotationCallback.
     */
    private QuotationCallback listener;

    @Override
    public View initView(int resId) {
        // The resId passed in is ignored; the fragment always inflates fragment_quotation.
        return super.initView(R.layout.fragment_quotation);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (QuotationCallback) getActivity();
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // Repeats the cast from onAttach, so the listener is set whichever of the two attach hooks
        // runs.
        listener = (QuotationCallback) getActivity();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (listener != null){
            // Cleared on detach so a reply that arrives later does not call into the old activity;
            // onResponse checks for null before it calls.
            listener = null;
        }
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // With no arguments nothing is requested, and the header keeps its layout text.
        if (bundle != null) {
            //接受传递的数据
            String orderGuid = bundle.getString("orderGuid");
            // getInt gives 0 when the key is absent; only status 5 changes the header text.
            int orderStatus = bundle.getInt("orderStatus");
            orderType=bundle.getInt("orderType");
            orderName=bundle.getString("orderName");
            //设置按钮
            if (orderStatus==5){
                mTvThirdEnterprise.setText("确认单位");
            }
            getQuotationByOrderGuid(orderGuid);
        }
    }

    private void getQuotationByOrderGuid(String orderGuid) {
        okHttpImpl.getQuotationByOrderGuid(mContext, orderGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                Quotation quotation = new Gson().fromJson(response, Quotation.class);
                // A false success flag, a null list or an empty list each hide the header and
                // leave the list view as it was.
                if (!quotation.IsSuccess || quotation.ReturnObject==null || quotation.ReturnObject.size()==0){
                    mTvThirdEnterprise.setVisibility(View.GONE);
                    //隐藏
                    return;
                }
                ArrayList<Quotation.Bean> quotationList = quotation.ReturnObject;

                //给activity传递quotationGuid
                if (listener != null){
                    // Only the first quotation's guid is reported, so when there are several
                    // quotations the activity receives the one at index 0.
                    listener.onCallback(quotationList.get(0).QuotationGuid);
                }

                // The adapter is built once around the first list. Later responses hand it the new
                // list, and it is set again on the list view, which may have been made anew since.
                if (quotationAdapter == null) {
                    quotationAdapter = new QuotationAdapter(quotationList,mContext, orderType, new MySelectListener(),new MyCheckListener());
                    mListView.setAdapter(quotationAdapter);
                } else {
                    quotationAdapter.update(quotationList);
                    mListView.setAdapter(quotationAdapter);
                }
            }

        });
    }

    private class MyCheckListener implements QuotationAdapter.OnCheckListener {
        @Override
        public void onCheckListener(Quotation.Bean item, View convertView) {
            TextView tvThirdPrice = (TextView) convertView.findViewById(R.id.tv_third_price);
            Button btCheck= (Button) convertView.findViewById(R.id.bt_check);
            Button btCommunicate= (Button) convertView.findViewById(R.id.bt_communicate);
            Button btSelect= (Button) convertView.findViewById(R.id.bt_select);
            Button btUse= (Button) convertView.findViewById(R.id.bt_use);
            RelativeLayout threeButtons = (RelativeLayout) convertView.findViewById(R.id.rl_three_buttons);
            // The row reacts only while the check button's text equals the string in the case
            // label; any other text leaves the row unchanged.
            switch (btCheck.getText().toString()) {
                case "查看报价":
                    btCheck.setVisibility(View.GONE);
                    tvThirdPrice.setVisibility(View.GONE);
                    threeButtons.setVisibility(View.VISIBLE);
                    btCommunicate.setVisibility(View.VISIBLE);
                    btSelect.setVisibility(View.VISIBLE);
                    btUse.setVisibility(View.VISIBLE);
                    // isShow is toggled rather than set, so the item's open flag flips each time
                    // this branch runs for it.
                    item.isShow = !item.isShow;
                    // QuotationStatus 0 leaves the select and use buttons visible but disabled,
                    // with the repair_wait_confirm background on both.
                    if (item.QuotationStatus==0){
                        btUse.setEnabled(false);
                        btSelect.setEnabled(false);

                        btUse.setBackgroundResource(R.drawable.repair_wait_confirm);
                        btSelect.setBackgroundResource(R.drawable.repair_wait_confirm);
                    }
                    break;
            }
        }
    }

    private class MySelectListener implements QuotationAdapter.OnSelectListener {
        @Override
        public void onSelected(Quotation.Bean item, int type) {
            // Any type other than 0, 1 or 2 does nothing. Types 0 and 1 pass their own value to
            // MyStringCallback so the reply knows which event to post.
            switch (type) {
                case 0:
                    //选择报价
                    okHttpImpl.putQuotationChangePrice(mContext, item.QuotationGuid, new MyStringCallback(0));
                    break;
                case 1:
                    //确认使用
                    okHttpImpl.putQuotationUse(mContext, item.QuotationGuid, new MyStringCallback(1));
                    break;
                case 2:
                    //沟通
                    OrderDetailPresentImpl orderDetailPresent = ((OrderDetailActivity)getActivity()).getOrderDetailPresent();
                    orderDetailPresent.getChatSessionGuid(item.QuotationGuid, 0, orderName,new OrderDetailPresent.SessionGuidCallback() {
                        @Override
                        public void getSessionGuid(String sessionGuid) {
                            //开启会话
                            Intent intent = new Intent(mContext, OnlineConsultantActivity.class);
                            intent.putExtra("sessionGuid",sessionGuid);
                            intent.putExtra("chaterType",0);
                            startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }

    private class MyStringCallback extends StringCallback {
        /**
         * Set to 0 for a select request and 1 for a use request; after a successful reply it
         * chooses the event code and the toast text.
         */
        private int type;

        public MyStringCallback(int type) {
            this.type = type;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage());
            ToastUtils.showToast(mContext,e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i(tag, response);
            GlobalMsg gm = new Gson().fromJson(response, GlobalMsg.class);
            // On success, type 0 posts event code 3 and type 1 posts event code 4. Any other type
            // posts nothing but still finishes.
            if (gm.IsSuccess) {
                //选择或确认后设置通知，并退出
                if (type == 0) {
                    EventBus.getDefault().post(new EventBusQuotation(3));
                    ToastUtils.showToast(mContext, "选择成功");

                } else if (type == 1) {
                    EventBus.getDefault().post(new EventBusQuotation(4));
                    ToastUtils.showToast(mContext, "确认成功");
                }
                // Runs after every successful reply, so the screen closes whether or not an event
                // was posted.
                mContext.finish();
            }else {
                // On failure the server's Message is shown and the screen stays open, so the user
                // can try again.
                ToastUtils.showToast(mContext, gm.Message);
            }
        }
    }


    /**
     * Package-private, so EvaluateActivity in the same package can implement it; the fragment
     * calls it with the first quotation's guid.
     */
    interface QuotationCallback{
        void onCallback(String quotationGuid);
    }
}
