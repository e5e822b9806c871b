/*
 * Loads enterprises around a given longitude, latitude and radius, within a city and district,
 * into a pull-to-refresh list, ten per page. init sends the page-1 request at once, then registers
 * refresh and load-more handlers that reuse the same location and area. getEnterprise replaces
 * enterpriseList and creates or refreshes the adapter; getMoreEnterprise appends the next page and
 * clears hasMore at the last page. currentPage and hasMore are shared by the two methods, and only
 * getEnterprise resets them.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.reform.SelectEnterpriseAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.trouble.TroubleEnterprise;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.SelectEnterprisePresent;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class SelectEnterprisePresentImpl implements SelectEnterprisePresent {
    private final String tag = SelectEnterprisePresentImpl.class.getSimpleName();
    private PullTorRefreshListView mListView;
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * Page last requested, counting from 1; it is rolled back when a load-more request errors.
     */
    private int currentPage = 1;
    /**
     * Decides whether a load-more pull sends a request; each page-1 request sets it true, and
     * reaching the last page sets it false.
     */
    private boolean hasMore;
    /**
     * The adapter is built on this list; a successful page-1 load clears and refills it, and
     * load-more appends to it.
     */
    private ArrayList<TroubleEnterprise.Enterprise> enterpriseList;
    /**
     * Holds only the most recently parsed page.
     */
    private ArrayList<TroubleEnterprise.Enterprise> list;
    private SelectEnterpriseAdapter selectEnterpriseAdapter;

    public SelectEnterprisePresentImpl(BaseActivity context, PullTorRefreshListView listView){
        mListView = listView;
        mContext = context;
        okHttpImpl = OkHttpImpl.getInstance();
        enterpriseList = new ArrayList<>();
    }

    @Override
    public void init(final double longitude, final double latitude, final long radius,
                     final String cityGuid, final String districtGuid) {

        // The first request goes out before the listener is set; the handlers capture these final
        // parameters, so every refresh and load-more uses the same location and area.
        getEnterprise(longitude, latitude, radius, cityGuid, districtGuid);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getEnterprise(longitude, latitude, radius, cityGuid, districtGuid);
            }

            @Override
            public void onLoadMore() {
                // No further pages: the pull is finished without sending a request.
                if(!hasMore){
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                }else{
                    getMoreEnterprise(longitude, latitude, radius, cityGuid, districtGuid);
                }
            }
        });
    }

    @Override
    public void getEnterprise(double longitude, double latitude, long radius, String cityGuid, String districtGuid) {
        hasMore = true;
        currentPage = 1;
        // Requests page 1 with 10 items, after resetting the paging state above.
        okHttpImpl.getTroubleEnterprise(mContext, longitude, latitude, radius, cityGuid, districtGuid, 1, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                TroubleEnterprise troubleEnterprise = new Gson().fromJson(response, TroubleEnterprise.class);
                TroubleEnterprise.TroubleEnterpriseBean ro = troubleEnterprise.ReturnObject;
                // A null ReturnObject is ignored even when IsSuccess is false, so no message is
                // shown; on success the rows are replaced and the adapter is created once, then
                // only notified.
                if(ro != null){
                    if(troubleEnterprise.IsSuccess){
                        enterpriseList.clear();
                        list = ro.List;
                        enterpriseList.addAll(list);
                        if(selectEnterpriseAdapter == null){
                            selectEnterpriseAdapter = new SelectEnterpriseAdapter(enterpriseList, mContext);
                            mListView.setAdapter(selectEnterpriseAdapter);
                        }else{
                            selectEnterpriseAdapter.notifyDataSetChanged();
                        }
                    }else{
                        ToastUtils.showToast(mContext, troubleEnterprise.Message);
                    }
                }
            }
        });
    }

    @Override
    public void getMoreEnterprise(double longitude, double latitude, long radius, String cityGuid, String districtGuid) {

        // The page is advanced before the request and is rolled back on error.
        okHttpImpl.getTroubleEnterprise(mContext, longitude, latitude, radius, cityGuid, districtGuid, ++currentPage, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                currentPage--;
                mListView.onRefreshCompleted(true);
                // Load-more errors use the image toast, while page-1 errors use the plain toast.
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                TroubleEnterprise troubleEnterprise = new Gson().fromJson(response, TroubleEnterprise.class);
                TroubleEnterprise.TroubleEnterpriseBean ro = troubleEnterprise.ReturnObject;
                if(ro != null){
                    if(troubleEnterprise.IsSuccess){
                        int total = ro.Total;
                        // With 10 per page, Total 35 gives ceil(3.5) = 4 pages, so loading page 4
                        // clears hasMore; Total 0 gives 0 pages, so paging ends on the first
                        // load-more.
                        int totalPage = (int) Math.ceil(total / 10.0);
                        list = ro.List;
                        // selectEnterpriseAdapter must already exist, which requires an earlier
                        // successful getEnterprise.
                        if(currentPage >= totalPage){//最后一页
                            enterpriseList.addAll(list);
                            selectEnterpriseAdapter.notifyDataSetChanged();
                            hasMore = false;
                        }else{
                            enterpriseList.addAll(list);
                            selectEnterpriseAdapter.notifyDataSetChanged();
                        }
                    }else{
                        ToastUtils.showToast(mContext, troubleEnterprise.Message);
                    }
                }
            }
        });
    }
}
