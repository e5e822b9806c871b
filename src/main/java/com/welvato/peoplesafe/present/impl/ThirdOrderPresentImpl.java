/*
 * Loads a paged list of third-party orders for a role and employee into a pull-to-refresh list
 * view, ten orders per page. init fetches page 1 and registers the listener. A refresh repeats the
 * page-1 fetch, and load-more asks for the next page only while hasMore is true. Page 1 replaces
 * the contents of orderList, which the adapter is built on, and later pages append to it.
 * currentPage and hasMore are shared by both fetch paths, so a refresh sends paging back to page
 * 1.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.third.ThirdOrderAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.thirdpart.Order;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ThirdPartOrderPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class ThirdOrderPresentImpl implements ThirdPartOrderPresent {

    private final String tag = ThirdOrderPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private ThirdOrderAdapter thirdOrderAdapter;
    private int currentPage = 1;
    /**
     * Holds only the latest page as returned by the server; orderList is the accumulated data the
     * adapter shows.
     */
    private ArrayList<Order.ReturnObjectBean.OrderBean> list;
    private boolean hasMore;
    private OkHttpImpl okHttpImpl;
    private int roleList;
    private String employeeGuid;
    /**
     * Created once in the constructor and never replaced, so an adapter built on it sees every
     * later clear and addAll.
     */
    private ArrayList<Order.ReturnObjectBean.OrderBean> orderList;

    public ThirdOrderPresentImpl(BaseActivity context, PullTorRefreshListView listView, int roleList, String employeeGuid) {
        this.mContext = context;
        mListView = listView;
        this.roleList = roleList;
        this.employeeGuid = employeeGuid;
        okHttpImpl = OkHttpImpl.getInstance();
        orderList = new ArrayList<>();

    }

    @Override
    public void init() {
        getOrderFromServer();
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrderFromServer();
            }

            @Override
            public void onLoadMore() {
                // Once the last page has been reached, the load-more gesture is ended without
                // sending a request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreOrderFromServer();
                }
            }
        });
    }

    /**
     * 获取第一页数据
     */
    @Override
    public void getOrderFromServer() {
        // Reset before the request so that a load-more after this refresh counts from page 2
        // again; hasMore stays true until a later page turns out to be the last.
        currentPage = 1;
        hasMore = true;
        okHttpImpl.getThirdPartOrder(mContext, roleList, employeeGuid, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                parseData(response);
            }
        });
    }

    private void parseData(String response) {
        Order order = new Gson().fromJson(response, Order.class);
        // A failure or a missing return object shows the server message and passes the code to
        // AccessCodeError, which may send the user back to login.
        if (order.IsSuccess && order.ReturnObject != null) {
            list = order.ReturnObject.List;
            orderList.clear();
            orderList.addAll(list);
            // 设置adapter
            if (thirdOrderAdapter == null) {
                thirdOrderAdapter = new ThirdOrderAdapter(orderList, mContext);
                mListView.setAdapter(thirdOrderAdapter);
            } else {
                thirdOrderAdapter.update(list);
            }
        } else {
            ToastUtils.showToast(mContext, order.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, order.Code);
        }
    }

    /**
     * 更多数据
     */
    @Override
    public void getMoreOrderFromServer() {
        // Incremented before sending so the callback can compare the page just requested with the
        // total; a network error steps it back so the same page is asked for next time.
        int pageIndex = ++currentPage;
        okHttpImpl.getThirdPartOrder(mContext, roleList, employeeGuid, pageIndex, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                currentPage--;
                mListView.onRefreshCompleted(true);
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                Order order = new Gson().fromJson(response, Order.class);
                if (order.IsSuccess) {
                    int total = order.ReturnObject.Total;
                    // The total is divided by the page size of 10 and rounded up: 23 orders give 3
                    // pages, so when page 3 arrives currentPage 3 >= 3 and hasMore turns false.
                    int totalPage = (int) Math.ceil(total / 10.0);
                    list = order.ReturnObject.List;
                    if (currentPage >= totalPage) {
                        orderList.addAll(list);
                        thirdOrderAdapter.notifyDataSetChanged();
                        hasMore = false;
                    } else {
                        orderList.addAll(list);
                        thirdOrderAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.showToast(mContext, order.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, order.Code);
                }
            }
        });
    }
}
