/*
 * Loads the enterprise's work-order list into a pull-to-refresh list view, ten orders per page.
 * The constructor wires the view's refresh and load-more gestures to getDataFromServer and
 * getMoreDataFromServer, which reuse the role, employee GUID and completion filter stored by init.
 * A refresh reloads page 1 and replaces the contents of orderList, which backs the adapter.
 * Load-more requests the next page and appends it, with currentPage and hasMore as shared paging
 * state. A successful page-1 parse also records an analytics event carrying the user name.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.order.OrderAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.order.DeviceOrder;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.OrderPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 获取 企业【甲方】的工单信息列表
 */

public class OrderPresentImpl implements OrderPresent {

    /**
     * Map key and event id for the MobclickAgent event sent after each successful page-1 load.
     */
    private static final String U_APP_KEY1 = "User";
    private static final String EVENT_ID = "MaintenanceOrder"; // 维保工单
    private BasicAdapter orderAdapter;
    private OkHttpImpl okHttpImpl;
    /**
     * Backing list handed to the adapter. It is cleared and refilled in place and is never
     * reassigned after the constructor.
     */
    private ArrayList<DeviceOrder.ReturnObjectBean.Order> orderList;
    /**
     * Holds only the most recently received page.
     */
    private ArrayList<DeviceOrder.ReturnObjectBean.Order> list;
    private final String tag = "OrderPresentImpl";
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    /**
     * Paging state: currentPage is the last page requested, and hasMore tells load-more whether
     * another request should be sent.
     */
    private boolean hasMore = false;
    private int currentPage = 1;
    /**
     * Filters saved by init and reused by the pull listeners; until init runs they are 0, null and
     * false.
     */
    private int role;
    private String employeeGuid;
    private boolean isComplete;

    public OrderPresentImpl(final BaseActivity mContext, PullTorRefreshListView mListView) {
        this.mContext = mContext;
        this.mListView = mListView;
        okHttpImpl = OkHttpImpl.getInstance();
        orderList = new ArrayList<>();
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer(role, employeeGuid, isComplete);
            }

            @Override
            public void onLoadMore() {
                // When no pages remain, the pull is ended on the view without sending a request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                    return;
                }
                getMoreDataFromServer(role, employeeGuid, isComplete);
            }
        });
    }

    /**
     * 初始化的时候调用
     *
     * @param role
     * @param employeeGuid
     * @param isComplete
     */
    @Override
    public void init(int role, String employeeGuid, boolean isComplete) {
        this.role = role;
        this.employeeGuid = employeeGuid;
        this.isComplete = isComplete;
        getDataFromServer(role, employeeGuid, isComplete);
    }

    /**
     * 获取数据
     *
     * @param role
     * @param employeeGuid
     * @param isComplete
     */
    @Override
    public void getDataFromServer(final int role, String employeeGuid, boolean isComplete) {
        // A refresh restarts paging. Page 1 is fetched and hasMore is set to true without checking
        // Total, so after any refresh the next load-more always requests page 2, and the page
        // count is checked only in that reply.
        currentPage = 1;
        hasMore = true;
        okHttpImpl.getOrderEnterprise(mContext, role, employeeGuid, isComplete, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                // The refresh indicator is stopped before parsing, in both the response and the
                // error path.
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                parseData(role, response);
            }
        });
    }

    /**
     * 解析数据
     *
     * @param role
     * @param response
     */
    private void parseData(int role, String response) {
        Gson gson = new Gson();
        DeviceOrder deviceOrder = gson.fromJson(response, DeviceOrder.class);
        // On success the list is cleared before refilling, so a refresh replaces rather than
        // appends; the adapter is created on the first success and updated after that.
        if (deviceOrder.IsSuccess && deviceOrder.ReturnObject != null){
            orderList.clear();
            list = deviceOrder.ReturnObject.List;
            orderList.addAll(list);
            if (orderAdapter == null) {
                orderAdapter = new OrderAdapter(orderList, mContext, role);
                mListView.setAdapter(orderAdapter);
            } else {
                orderAdapter.update(orderList);
            }
            // Capacity 1, because the map carries a single entry: the user name under key User.
            Map<String, String> mapValue = new HashMap<>(1);
            mapValue.put(U_APP_KEY1, RoleListUtils.getAppUserName(mContext));
            MobclickAgent.onEventValue(mContext, EVENT_ID, mapValue, 1);
        } else {
            // On failure the shown list is left unchanged; the reply Code goes to AccessCodeError
            // before the toast.
            AccessCodeError.enterLoginExitMainActivity(mContext, deviceOrder.Code);
            ToastUtils.showImageToast(mContext, deviceOrder.Message);
        }
    }

    @Override
    public void getMoreDataFromServer(int role, String employeeGuid, boolean isComplete) {
        // currentPage is advanced before the request is sent. The error path and an unsuccessful
        // reply both step it back, so a failed page is requested again on the next load-more.
        okHttpImpl.getOrderEnterprise(mContext, role, employeeGuid, isComplete, ++currentPage, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage--;
                mListView.onRefreshCompleted(true);
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                DeviceOrder order = gson.fromJson(response, DeviceOrder.class);
                if (order.IsSuccess && order.ReturnObject != null) {
                    int total = order.ReturnObject.Total;
                    // The page count rounds up. Total 25 gives ceil(2.5) = 3, so the reply for
                    // page 3 clears hasMore; Total 0 gives 0, which any page reaches.
                    int mPage = (int) Math.ceil(total / 10.00);
                    list = order.ReturnObject.List;
                    // Both branches append the page; they differ only in clearing hasMore once the
                    // last page has arrived.
                    if (currentPage >= mPage) {
                        orderList.addAll(list);
                        orderAdapter.notifyDataSetChanged();
                        hasMore = false;
                    } else {
                        orderList.addAll(list);
                        orderAdapter.notifyDataSetChanged();
                    }
                } else {
                    currentPage--;
                }
            }
        });
    }
}
