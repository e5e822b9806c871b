/*
 * Loads reform records from the server into a pull-to-refresh list, ten per page, and opens a
 * detail screen when an item is tapped. The constructor sets the tab labels by unit type. init
 * must run first, because it stores the list view that every callback uses; it then fetches page
 * one and registers the refresh and load-more listener. A first-page fetch replaces the contents
 * of reformList and creates the adapter once. A load-more fetch appends to the same reformList and
 * keeps currentPage and hasMore in step with the server's Total.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.reform.ReformAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.reform.Reform;
import com.welvato.peoplesafe.bean.reform.ReformRecord;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ReformPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.reform.ReformDetailActivity;
import com.welvato.peoplesafe.ui.reform.ReformDetailActivity2;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 整改信息
 */

public class ReformPresentImpl implements ReformPresent {

    private final String tag = "ReformPresentImpl";
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    private PullTorRefreshListView mListView;
    /**
     * One-based page index: reset to 1 on refresh, incremented before a load-more request and
     * decremented again when that request fails.
     */
    private int currentPage = 1;
    /**
     * 页面类型：0企业；1监察
     */
    private int unitType;
    /**
     * Backing list handed to the adapter; it is always cleared or appended in place, never
     * replaced, so notifyDataSetChanged sees every change.
     */
    private ArrayList<Reform.ReturnObjectBean.ReformBean> reformList;
    /**
     * Holds only the rows of the most recently received page.
     */
    private ArrayList<Reform.ReturnObjectBean.ReformBean> list;
    /**
     * Created on the first successful first-page response and reused after that, always bound to
     * reformList.
     */
    private ReformAdapter reformAdapter;
    /**
     * 企业单位是否是从检测界面推送消息进入的整改界面
     */
    private boolean fromPopToReform;

    /**
     * Analytics event id, with one label for the supervisor path and one for the enterprise path,
     * recorded after a detail screen is opened.
     */
    private static final String EVENT_ID = "ReformOrTrouble";
    private static final String LABEL_SUPERVISOR = "supervisor";
    private static final String LABEL_ENTERPRISE = "enterprise";

    /**
     * rbs needs at least four buttons when unitType is 1 and at least three when it is 0; any
     * other unitType leaves the buttons unchanged.
     */
    public ReformPresentImpl(BaseActivity mContext, RadioButton[] rbs, int unitType,
                             boolean fromPopToReform) {
        this.mContext = mContext;
        this.unitType = unitType;
        this.fromPopToReform = fromPopToReform;
        if (unitType == 1) {
            rbs[0].setText("待处理");
            rbs[1].setText("未整改");
            rbs[2].setText("已整改");
            rbs[3].setText("无需整改");
            rbs[3].setVisibility(View.VISIBLE);
        } else if (unitType == 0) {
            rbs[0].setText("隐患提报信息");
            rbs[1].setText("整改通知信息");
            rbs[2].setVisibility(View.GONE);
        }
        okHttpImpl = OkHttpImpl.getInstance();
        reformList = new ArrayList<Reform.ReturnObjectBean.ReformBean>();
    }

    @Override
    public void init(PullTorRefreshListView listView, final String supervisorGuid, final String
            enterpriseGuid, final String reformStatus, final boolean isEnterprise) {
        mListView = listView;
        iniData(supervisorGuid, enterpriseGuid, reformStatus, isEnterprise);
    }

    /**
     * The first fetch starts before the listener is attached, and the listener captures the same
     * four filter values, so every later refresh and load-more repeats this query.
     */
    @Override
    public void iniData(final String supervisorGuid, final String enterpriseGuid, final String
            reformStatus, final boolean isEnterprise) {
        getDataFromServer(supervisorGuid, enterpriseGuid, reformStatus, isEnterprise);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //获取第一页数据
                getDataFromServer(supervisorGuid, enterpriseGuid, reformStatus, isEnterprise);
            }

            @Override
            public void onLoadMore() {
                // 进行加载更多操作
                if (!hasMore) {
                    // With no pages left, this only ends the load-more indicator and sends no
                    // request.
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromSever(supervisorGuid, enterpriseGuid, reformStatus, isEnterprise);
                }
            }
        });
    }

    /**
     * Starts false, but iniData's first fetch sets it true before any load-more can run; it turns
     * false once a load-more response reaches the last page.
     */
    private boolean hasMore;

    @Override
    public void getDataFromServer(final String supervisorGuid, final String enterpriseGuid,
                                  final String reformStatus, final boolean isEnterprise) {
        // A refresh starts again at page one, so load-more is allowed again even after the last
        // page was reached.
        hasMore = true;//刷新页码
        currentPage = 1;
        okHttpImpl.getReform(mContext, supervisorGuid, enterpriseGuid, reformStatus,
                currentPage, 10, new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        // On failure only the indicator stops; the rows already shown stay in
                        // place.
                        mListView.onRefreshCompleted(true);
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        mListView.onRefreshCompleted(true);
                        LogUtil.i(tag, response);
                        parseData(response, isEnterprise);
                    }
                }, isEnterprise);
    }

    /**
     * On success the shown rows are replaced by this page and setAdapter is called again; on
     * failure the server message is shown and its Code goes to AccessCodeError, which may send the
     * user to login.
     */
    private void parseData(String response, boolean isEnterprise) {
        Reform reform = new Gson().fromJson(response, Reform.class);
        if (reform.IsSuccess) {
            reformList.clear();
            list = reform.ReturnObject.List;
            reformList.addAll(list);
            // 判断是否是第一次设置适配器
            if (reformAdapter == null) {
                // isEnterprise is fixed when the adapter is first built, so later responses with a
                // different flag keep the first value.
                reformAdapter = new ReformAdapter(reformList, mContext,new MyListener(),isEnterprise);
            }
            mListView.setAdapter(reformAdapter);
        } else {
            ToastUtils.showImageToast(mContext, reform.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, reform.Code);
        }
    }

    /**
     * Turns an item tap into a request for that item's reform record, then opens a detail screen
     * chosen by unitType and the item's Status.
     */
    private class MyListener implements ReformAdapter.OnButtonClickListener{

        @Override
        public void onItemClick(Reform.ReturnObjectBean.ReformBean item, int position) {
            // A tap is ignored when FastClick.isFastClick(1000) returns true.
            if (!FastClick.isFastClick(1000)) {
                okHttpImpl.getReformRecord(mContext, item.ReformGuid, new StringCallbackImpl
                        (mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i(tag, response);
                        ReformRecord reformRecord = new Gson().fromJson
                                (response, ReformRecord.class);
                        // A null body or a null ReturnObject ends here silently; the failure
                        // message is shown only when ReturnObject is present.
                        if (reformRecord != null) {
                            ReformRecord.ReturnObjectBean ro = reformRecord.ReturnObject;
                            if (ro != null) {
                                if (reformRecord.IsSuccess) {
                                    // For the supervisor view, every Status opens
                                    // ReformDetailActivity, and the status goes with it.
                                    if (unitType == 1) { // 监察单位
                                        Intent intent = new Intent(mContext,
                                                ReformDetailActivity.class);
                                        intent.putExtra("reformStatus", item.Status);
                                        intent.putExtra("reformRecord", ro);
                                        mContext.startActivity(intent);
                                        MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_SUPERVISOR);
                                    } else if (unitType == 0) { // 企业单位
                                        // For the enterprise view, Status 2 opens
                                        // ReformDetailActivity and Status 1 opens
                                        // ReformDetailActivity2 with fromPopToReform. Any other
                                        // value opens nothing, but the analytics event is still
                                        // recorded.
                                        if (item.Status == 2) { // 隐患整改信息，值为2时展示ReformDetailActivity，值是1时展示ReformDetailActivity2
                                            Intent intent = new Intent(mContext,
                                                    ReformDetailActivity.class);
                                            intent.putExtra("reformStatus", item.Status);
                                            intent.putExtra("reformRecord", ro);
                                            mContext.startActivity(intent);
                                        } else if (item.Status == 1) {
                                            Intent intent = new Intent(mContext,
                                                    ReformDetailActivity2.class);
                                            intent.putExtra("reformRecord", ro);
                                            intent.putExtra("fromPopToReform", fromPopToReform);
                                            mContext.startActivity(intent);
                                        }
                                        MobclickAgent.onEvent(mContext, EVENT_ID, LABEL_ENTERPRISE);
                                    }
                                } else {
                                    ToastUtils.showImageToast(mContext, reformRecord.Message);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Requests the next page and appends it. It uses a plain StringCallback, so no error or
     * response handling beyond this method runs.
     */
    @Override
    public void getMoreDataFromSever(final String supervisorGuid, final String enterpriseGuid,
                                     final String reformStatus, final boolean isEnterprise) {
        okHttpImpl.getReform(mContext, supervisorGuid, enterpriseGuid, reformStatus,
                ++currentPage, 10, new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolling the page back means the next load-more asks for the same page
                        // again.
                        currentPage--;
                        mListView.onRefreshCompleted(true);
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        mListView.onRefreshCompleted(true);
                        LogUtil.i(tag, response);

                        Reform reform = new Gson().fromJson(response, Reform.class);
                        if (reform.IsSuccess) {
                            int total = reform.ReturnObject.Total;
                            // Rounds up to whole pages: Total 23 gives ceil(2.3) = 3, so the
                            // response for page 3 sets hasMore to false; Total 0 gives 0 pages,
                            // which also ends paging.
                            int totalPage = (int) Math.ceil(total / 10.0);
                            if (reform.IsSuccess) {
                                list = reform.ReturnObject.List;

                                // Both branches append and refresh the list; they differ only in
                                // clearing hasMore on the last page.
                                if (currentPage >= totalPage) {
                                    reformList.addAll(list);
                                    reformAdapter.notifyDataSetChanged();
                                    hasMore = false;
                                } else {
                                    reformList.addAll(list);
                                    reformAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // An unsuccessful response also rolls the page back, so the page is
                            // retried.
                            currentPage--;
                            ToastUtils.showImageToast(mContext, reform.Message);
                        }
                    }
                }, isEnterprise);
    }

}
