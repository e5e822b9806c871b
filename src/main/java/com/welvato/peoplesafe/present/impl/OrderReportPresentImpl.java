/*
 * Fetches a work-order report for a third party, a date range and a role filter. It passes the
 * parsed report to the caller's listener, then shows the report's per-employee list in the list
 * view given to the constructor. Network errors and unsuccessful replies only produce a toast, and
 * in those cases the listener is not called and the list view is left as it was.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.ListView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.orderreport.OrderReportAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.orderreport.OrderReport;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.OrderReportPresent;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class OrderReportPresentImpl implements OrderReportPresent {
    private final String tag = OrderReportPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    /**
     * List view that receives a new adapter on each successful reply.
     */
    private ListView mListView;
    private OkHttpImpl okHttpImpl;

    public OrderReportPresentImpl(BaseActivity mContext, ListView mListView) {
        this.mContext = mContext;
        this.mListView = mListView;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     *  获取工单数据(人员列表)
     * @param thirtyPartyGuid
     * @param dateRange
     * @param roleList
     * @param employeeGuid
     */
    @Override
    public void getDataFromServer(String thirtyPartyGuid, int dateRange, int roleList, String employeeGuid, final Callback listener) {

        okHttpImpl.getOrderReport(mContext, thirtyPartyGuid, dateRange, roleList, employeeGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                OrderReport orderReport = gson.fromJson(response, OrderReport.class);
                OrderReport.ReturnObjectBean returnObject = orderReport.ReturnObject;
                // The listener is called first with the whole ReturnObjectBean, and the list view
                // is filled afterwards from its EmployeeReportList.
                if (orderReport.IsSuccess && returnObject != null) {
                    if (listener != null) {
                        listener.onSuccess(returnObject);
                    }
                    ArrayList<OrderReport.ReturnObjectBean.Employee> employeeReportList = returnObject.EmployeeReportList;
                    // The local starts as null on every reply, so each successful reply builds a
                    // new OrderReportAdapter and sets it on the list view.
                    OrderReportAdapter orderReportAdapter = null;
                    if (orderReportAdapter == null) {
                        orderReportAdapter = new OrderReportAdapter(employeeReportList, mContext);
                        mListView.setAdapter(orderReportAdapter);
                    } else {
                        orderReportAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showImageToast(mContext, orderReport.Message);
                }
            }
        });
    }
}
