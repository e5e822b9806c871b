/*
 * Loads paged fire-test records from the server into a pull-to-refresh list. The constructor wires
 * the list's refresh gesture to a first-page reload and its load-more gesture to a next-page
 * fetch, both using the isComplete flag stored by init. getDataFromServer resets paging and hands
 * the response to parseData, which refills the shared fireTestList and creates the adapter on
 * first success. getMoreDataFromServer appends later pages to that same list and clears hasMore
 * once the last page arrives.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.firetest.FireTestAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.firetest.FireTest;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.FireTestPresent;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 消防检测Present实现类
 */

public class FireTestPresentImpl implements FireTestPresent {

    private final String tag = "FireTestPresentImpl";

    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private OkHttpImpl okHttpImpl;
    /**
     * One-based number of the last page requested; raised before each load-more request and
     * lowered again when that request fails.
     */
    private int currentPage = 1;
    /**
     * Set true by every refresh and false once the last page is appended, after which load-more
     * makes no request.
     */
    private boolean hasMore;
    private BasicAdapter fireTestAdapter;
    private ArrayList<FireTest.ReturnObjectBean.FireTestItem> list;
    /**
     * The one list the adapter shows: a refresh clears and refills it, load-more appends to it.
     */
    private ArrayList<FireTest.ReturnObjectBean.FireTestItem> fireTestList;
    /**
     * Filter flag sent with requests started by the list's gestures; only init sets it.
     */
    private boolean isComplete;

    /**
     * Key and event id for the analytics event recorded on each successful first-page load.
     */
    private static final String U_APP_KEY1 = "User";
    private static final String EVENT_ID = "FireDetect";

    public FireTestPresentImpl(BaseActivity context, final PullTorRefreshListView
            listView) {
        mContext = context;
        mListView = listView;
        okHttpImpl = OkHttpImpl.getInstance();
        fireTestList = new ArrayList<>();

        listView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer(isComplete);
            }

            @Override
            public void onLoadMore() {
                // With no pages left, only the pull indicators are closed so the footer stops
                // waiting.
                if (!hasMore) {
                    listView.onRefreshCompleted(true);
                    listView.onCompletedPull();
                } else {
                    getMoreDataFromServer(isComplete);
                }
            }
        });
    }

    @Override
    public void init(boolean isComplete) {
        this.isComplete = isComplete;
        getDataFromServer(isComplete);
    }

    @Override
    public void getDataFromServer(boolean isComplete) {
        // Restarting at page 1 makes the next load-more ask for page 2.
        currentPage = 1;
        hasMore = true;

        okHttpImpl.getFireTest(mContext, isComplete, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                parseData(response);
            }
        });
    }

    /**
     * Parses a first-page response; on failure or a missing payload the shown list stays as it was
     * and the server's Message is toasted.
     */
    private void parseData(String response) {
        FireTest fireTest = new Gson().fromJson(response, FireTest.class);

        if (fireTest.IsSuccess && fireTest.ReturnObject != null) {
            if (fireTestList.size() != 0) {
                fireTestList.clear();
            }
            list = fireTest.ReturnObject.List;
            fireTestList.addAll(list);

            // The first successful load creates and attaches the adapter; later ones pass the
            // refilled list through update.
            if (fireTestAdapter == null) {
                fireTestAdapter = new FireTestAdapter(fireTestList, mContext);
                mListView.setAdapter(fireTestAdapter);
            } else {
                fireTestAdapter.update(fireTestList);
            }

            Map<String, String> mapValue = new HashMap<>(1);
            mapValue.put(U_APP_KEY1, RoleListUtils.getAppUserName(mContext));
            // Records one occurrence of the event, tagged with the current user name.
            MobclickAgent.onEventValue(mContext, EVENT_ID, mapValue, 1);
        } else {
            ToastUtils.showToast(mContext, fireTest.Message);
        }
    }

    @Override
    public void getMoreDataFromServer(boolean isComplete) {
        // The pre-increment makes the request ask for the next page, e.g. currentPage 1 after a
        // refresh sends page 2 and leaves currentPage at 2.
        okHttpImpl.getFireTest(mContext, isComplete, ++currentPage, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // Undoing the increment makes the next load-more retry the same page instead of
                // skipping it.
                currentPage--;
                mListView.onRefreshCompleted(true);
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                FireTest fireTest = new Gson().fromJson(response, FireTest.class);

                if (fireTest.IsSuccess && fireTest.ReturnObject != null) {
                    int total = fireTest.ReturnObject.Total;
                    // Dividing by 10.0 keeps the fraction so a partial page counts, e.g. Total 25
                    // gives 2.5, rounded up to 3 pages; integer division would give 2.
                    int totalPage = (int) Math.ceil(total / 10.0);

                    if (fireTest.IsSuccess) {
                        list = fireTest.ReturnObject.List;
                        // The last page, e.g. page 3 of 3, is still appended before hasMore turns
                        // false.
                        if (currentPage >= totalPage) {
                            fireTestList.addAll(list);
                            fireTestAdapter.notifyDataSetChanged();
                            hasMore = false;
                            return;
                        }
                        fireTestList.addAll(list);
                        fireTestAdapter.notifyDataSetChanged();
                    }
                } else {
                    // Rolled back as in the error path, so a rejected page is requested again.
                    currentPage--;
                    ToastUtils.showToast(mContext, fireTest.Message);
                }
            }
        });
    }
}
