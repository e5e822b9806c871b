/*
 * Loads fire-test third-party orders ten per page and shows them in a pull-to-refresh list. The
 * constructor connects the list's refresh gesture to a page-1 reload. It connects the load-more
 * gesture to a next-page fetch, which is skipped once hasMore is false. A page-1 load replaces the
 * contents of orderList and makes the adapter on its first success, while later pages are appended
 * to the same list. currentPage and hasMore are shared by both paths: a reload resets them, and a
 * next-page fetch advances the page and clears hasMore once the server's total is reached.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.third.FireTestThirdOrderAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.thirdpart.FireTestThirdOrder;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ThirdPartOrderPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class FireTestThirdPresentImpl implements ThirdPartOrderPresent {
    private final String tag = "FireTestThirdPresentImpl";


    private BaseActivity mContext;
    private PullTorRefreshListView mListView;

    /**
     * Sent together with employeeGuid on every request; both are fixed at construction.
     */
    private int roleList;
    private String employeeGuid;

    private OkHttpImpl okHttpImpl;
    /**
     * This list is given to the adapter when the adapter is first made; later loads change it in
     * place and then tell the adapter.
     */
    private ArrayList<FireTestThirdOrder.ReturnObjectBean.FireTestOrder> orderList;
    private ArrayList<FireTestThirdOrder.ReturnObjectBean.FireTestOrder> list;
    private BasicAdapter thirdOrderAdapter;
    /**
     * Last page asked for. Page 1 is the reload page, and next-page fetches move it forward.
     */
    private int currentPage = 1;
    /**
     * When false, a load-more gesture only ends the pull, with no request. It is set true on each
     * reload and false once the last page arrives.
     */
    private boolean hasMore;

    public FireTestThirdPresentImpl(BaseActivity mContext, final PullTorRefreshListView mListView,int roleList,String employeeGuid) {
        this.mContext = mContext;
        this.mListView = mListView;
        this.roleList = roleList;
        this.employeeGuid = employeeGuid;

        okHttpImpl = OkHttpImpl.getInstance();
        orderList = new ArrayList<>();

        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOrderFromServer();
            }

            @Override
            public void onLoadMore() {
                // Both completion calls are needed so the list's load-more state ends even though
                // no request is sent.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreOrderFromServer();
                }
            }
        });
    }

    @Override
    public void init() {
        getOrderFromServer();
    }

    @Override
    public void getOrderFromServer() {
        // Resetting here lets a later load-more start again from page 2 after a reload.
        currentPage = 1;
        hasMore = true;
        okHttpImpl.getFireTestThirdParty(mContext,roleList,employeeGuid,1,10,new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext,e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag,response);
                parseData(response);
            }
        });
    }

    private void parseData(String response) {
        FireTestThirdOrder order = new Gson().fromJson(response,FireTestThirdOrder.class);
        // On failure the server's code goes to AccessCodeError, which decides whether to return to
        // login, and the server's message is shown.
        if(order.IsSuccess && order.ReturnObject != null) {
            list = order.ReturnObject.List;
            orderList.clear();
            orderList.addAll(list);
            // The adapter exists only after the first successful page-1 load, and next-page
            // fetches rely on it for notifyDataSetChanged.
            if(thirdOrderAdapter == null) {
                thirdOrderAdapter = new FireTestThirdOrderAdapter(orderList,mContext);
                mListView.setAdapter(thirdOrderAdapter);
            }else {
                thirdOrderAdapter.update(orderList);
            }
        }else {
            AccessCodeError.enterLoginExitMainActivity(mContext,order.Code);
            ToastUtils.showToast(mContext,order.Message);
        }
    }

    @Override
    public void getMoreOrderFromServer() {
        // currentPage is advanced when the request is sent and stepped back if the request fails.
        okHttpImpl.getFireTestThirdParty(mContext,roleList,employeeGuid,++currentPage,10,new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage--;
                mListView.onRefreshCompleted(true);
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                FireTestThirdOrder order = new Gson().fromJson(response,FireTestThirdOrder.class);
                if(order.IsSuccess && order.ReturnObject != null) {
                    int total = order.ReturnObject.Total;
                    // Pages come from the server's row total with a fixed size of 10. For example,
                    // Total 23 gives ceil(2.3) = 3, so loading page 3 clears hasMore.
                    int totalPage = (int) Math.ceil(total/10.0);
                    list = order.ReturnObject.List;
                    if(currentPage >= totalPage) {
                        orderList.addAll(list);
                        thirdOrderAdapter.notifyDataSetChanged();
                        hasMore = false;
                    }else {
                        orderList.addAll(list);
                        thirdOrderAdapter.notifyDataSetChanged();
                    }
                }else {
                    currentPage--;
                    AccessCodeError.enterLoginExitMainActivity(mContext,order.Code);
                    ToastUtils.showToast(mContext,order.Message);
                }
            }
        });
    }
}
