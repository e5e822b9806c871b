/*
 * Drives a pull-to-refresh list of trouble records in pages of 10, using one of two server queries
 * chosen by fromWho: 0 uses the plain trouble query, and 1 uses the supervisor query scoped by the
 * user's jurisdiction province, city and district guids. init must run first: it stores fromWho,
 * wires refresh and load-more to the list view, and loads page 1. A refresh replaces the rows in
 * the shared troubleList and a load-more appends to it, while currentPage and hasMore carry the
 * paging state between them. With fromWho 1, tapping an item fetches its detail and opens one of
 * two detail screens.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.reform.ReformTroubleAdapter;
import com.welvato.peoplesafe.adapter.impl.trouble.TroubleResponseAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.trouble.TroubleData;
import com.welvato.peoplesafe.bean.general.trouble.TroubleDetail;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.TroubleMinePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.reform.ReformTroubleDetail2Activity;
import com.welvato.peoplesafe.ui.reform.ReformTroubleDetailActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 风险管理实现层
 */

public class TroubleMinePresentImpl implements TroubleMinePresent {

    private final String tag = "TroubleMinePresentImpl";
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    /**
     * One list instance is handed to whichever adapter gets created, so it is only ever cleared
     * and appended in place, never reassigned.
     */
    private ArrayList<TroubleData.TroubleBean> troubleList;
    private TroubleResponseAdapter troubleAdapter;
    /**
     * Only 0 and 1 are handled; any other value makes every load and notifyAdapter do nothing.
     */
    private int fromWho;


    private ReformTroubleAdapter reformTroubleAdapter;

    private OkHttpImpl okHttpImpl;
    /**
     * 1-based number of the last page requested; it is advanced before a load-more request and
     * stepped back when that request fails.
     */
    private int currentPage = 1;
    /**
     * Set true by each refresh and false once a load-more reaches the last page.
     */
    private boolean hasMore;
    /**
     * Holds the latest page from the server only until it is copied into troubleList.
     */
    private ArrayList<TroubleData.TroubleBean> list;


    public TroubleMinePresentImpl(BaseActivity activity, PullTorRefreshListView listView) {
        mContext = activity;
        mListView = listView;
        okHttpImpl = OkHttpImpl.getInstance();
        troubleList = new ArrayList<>();
    }

    @Override
    public void init(final int type, int fromWho) {
        this.fromWho = fromWho;
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer(type);
            }

            @Override
            public void onLoadMore() {
                // With no pages left, the pull is just ended without a request, so the load-more
                // footer stops.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromServer(type);
                }

            }

        });
        getDataFromServer(type);
    }

    @Override
    public void getDataFromServer(final int type) {
        // Resetting paging here means the next load-more asks for page 2 again, even after earlier
        // pages were loaded.
        currentPage = 1;
        hasMore = true;
        if (fromWho == 0) {
            okHttpImpl.getTroubleData(mContext, type, 1, 10, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(tag, e.getMessage());
                    mListView.onRefreshCompleted(true);
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.i(tag, response);
                    mListView.onRefreshCompleted(true);
                    parseData(response);
                }
            });
        } else if (fromWho == 1) {
            // The guids are read again on every request, so a changed jurisdiction takes effect on
            // the next load.
            String provinceGuid = RoleListUtils.getJurisdictionProvinceGuid(mContext);
            String cityGuid = RoleListUtils.getJurisdictionCityGuid(mContext);
            String districtGuid = RoleListUtils.getJurisdictionDistrictGuid(mContext);
            okHttpImpl.getTroubleReformSupervisor(mContext, provinceGuid, cityGuid, districtGuid, type, 1, 10, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(tag, e.getMessage());
                    ToastUtils.showImageToast(mContext, e.getMessage());
                    mListView.onRefreshCompleted(true);
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.i(tag, response);
                    mListView.onRefreshCompleted(true);
                    parseData(response);
                }
            });
        }

    }

    @Override
    public void parseData(String response) {
        TroubleData troubleData = new Gson().fromJson(response, TroubleData.class);
        if (troubleData.IsSuccess) {
            // Clearing first makes a refresh replace the rows instead of duplicating them; on
            // failure the shown rows are left as they were and the response Code goes to
            // AccessCodeError.
            troubleList.clear();
            list = troubleData.ReturnObject.List;
            troubleList.addAll(list);
            notifyAdapter();
        } else {
            ToastUtils.showToast(mContext, troubleData.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, troubleData.Code);
        }


    }

    @Override
    public void getMoreDataFromServer(final int tvisRecheck) {
        if (fromWho == 0) {
            // The pre-increment moves to the next page before the call; MoreCallback undoes it on
            // error or an unsuccessful response, so the same page is asked for next time.
            okHttpImpl.getTroubleData(mContext, tvisRecheck, ++currentPage, 10, new MoreCallback());
        } else if (fromWho == 1) {

            String provinceGuid = RoleListUtils.getJurisdictionProvinceGuid(mContext);
            String cityGuid = RoleListUtils.getJurisdictionCityGuid(mContext);
            String districtGuid = RoleListUtils.getJurisdictionDistrictGuid(mContext);
            okHttpImpl.getTroubleReformSupervisor(mContext, provinceGuid, cityGuid, districtGuid, tvisRecheck, ++currentPage, 10, new MoreCallback());

        }
    }


    /**
     * The first call creates the adapter over troubleList and attaches it; later calls only
     * notify, because the adapter already holds the same list.
     */
    private void notifyAdapter() {
        if (fromWho == 0) {
            if (troubleAdapter == null) {
                troubleAdapter = new TroubleResponseAdapter(troubleList, mContext);
                mListView.setAdapter(troubleAdapter);
            } else {
                troubleAdapter.notifyDataSetChanged();
            }
        } else if (fromWho == 1) {
            if (reformTroubleAdapter == null) {
                reformTroubleAdapter = new ReformTroubleAdapter(troubleList, mContext, new MyListener());
                mListView.setAdapter(reformTroubleAdapter);
            } else {
                reformTroubleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shared by both load-more requests, so paging follows the same rules whichever query fromWho
     * selects.
     */
    private class MoreCallback extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage());
            ToastUtils.showToast(mContext, e.getMessage());
            currentPage--;
            mListView.onRefreshCompleted(true);
        }

        @Override
        public void onResponse(String response, int id) {
            mListView.onRefreshCompleted(true);
            LogUtil.i(tag, response);
            TroubleData troubleData = new Gson().fromJson(response, TroubleData.class);

            if (troubleData.IsSuccess) {
                int total = troubleData.ReturnObject.Total;
                // Dividing by 10.0 avoids integer division: Total 25 gives ceil(2.5) = 3 pages, so
                // when page 3 arrives, currentPage 3 >= 3 and hasMore turns false. Total 0 gives 0
                // pages, which ends paging on the first load-more.
                int totalPage = (int) Math.ceil(total / 10.0);

                list = troubleData.ReturnObject.List;

                // Both branches append the page; they differ only in clearing hasMore on the last
                // page.
                if (currentPage >= totalPage) {
                    hasMore = false;

                    troubleList.addAll(list);
                    notifyAdapter();
                } else {
                    troubleList.addAll(list);
                    notifyAdapter();
                }

            } else {
                // An unsuccessful response steps the page back without a toast or a login check.
                currentPage--;
            }
        }
    }

    /**
     * Only ReformTroubleAdapter receives this listener, so item clicks are handled only when
     * fromWho is 1.
     */
    private class MyListener implements ReformTroubleAdapter.OnButtonClickListener {

        @Override
        public void onItemClick(final TroubleData.TroubleBean item, int position) {
            // FastClick drops rapid repeat taps, so one tap fetches the detail and opens one
            // screen.
            if (!FastClick.isFastClick()) {
                okHttpImpl.getTroubleDetail(mContext, item.RiskGuid, new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showImageToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i(tag, response);
                        TroubleDetail troubleDetail = new Gson().fromJson(response, TroubleDetail.class);
                        if (troubleDetail.IsSuccess) {
                            TroubleDetail.TroubleResponse troubleBean = troubleDetail.ReturnObject;
                            // Status 0 opens ReformTroubleDetailActivity and any other status
                            // opens ReformTroubleDetail2Activity; both get the fetched detail
                            // under "reformTroubleBean". An unsuccessful detail response opens
                            // nothing.
                            Intent intent = new Intent(mContext, item.Status == 0 ? ReformTroubleDetailActivity.class : ReformTroubleDetail2Activity.class);
                            intent.putExtra("reformTroubleBean", troubleBean);
                            mContext.startActivity(intent);
                        }
                    }
                });

            }

        }
    }


}
