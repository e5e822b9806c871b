/*
 * Shows the enterprises attached to a third-party service as a pull-to-refresh list of ten per
 * page that can be filtered by a search word. Page-1 loads come from init, pull-to-refresh and the
 * inherited search hook. All of them go through parseData, which replaces enterpriseList and works
 * out hasMore from the total. Load-more appends later pages to the same list and reuses
 * loadMoreWord, so paging stays on whichever word produced the list on screen. The adapter is
 * created once over enterpriseList and is afterwards only notified.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.superviser.SuperEnterpriseAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.supervision.SupervisorEnterprise;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.ThirdServicePresent;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class ThirdServicePresentImpl extends BasePresnet implements ThirdServicePresent {

    private final String tag = ThirdServicePresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;

    private SuperEnterpriseAdapter superEnterpriseAdapter;
    private int currentPage = 1;
    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> list;
    private boolean hasMore = false;
    private OkHttpImpl okHttpImpl;
    private String thirdPartyGuid;
    private EditText mEtSearch;
    /**
     * The word the list now on screen was loaded with; load-more pages continue with it.
     */
    private String loadMoreWord;

    /**
     * 企业集合
     */
    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> enterpriseList;

    /**
     * Passes the search box and button to the inherited onSearch, and keeps the search box so that
     * a refresh can empty it.
     */
    public ThirdServicePresentImpl(BaseActivity context, PullTorRefreshListView listView, EditText etSearch, ImageView ivSearch) {
        mContext = context;
        mListView = listView;
        okHttpImpl = OkHttpImpl.getInstance();
        enterpriseList = new ArrayList<>();
        mEtSearch = etSearch;
        onSearch(mContext,etSearch,ivSearch);
    }

    @Override
    public void init(final String thirdPartyGuid, final String searchWord) {
        this.thirdPartyGuid = thirdPartyGuid;
        getThirdPartyFromServer(thirdPartyGuid, searchWord);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the box keeps the visible text in step with the init word that the
                // refresh reloads with.
                mEtSearch.setText("");
                getThirdPartyFromServer(thirdPartyGuid, searchWord);

            }

            @Override
            public void onLoadMore() {
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromServer(thirdPartyGuid, loadMoreWord);
                }
            }
        });
    }

    @Override
    public void getThirdPartyFromServer(String thirdPartyGuid, String searchWord) {
        // Recorded before the request is sent, so load-more uses this word even while the response
        // has not yet arrived.
        loadMoreWord = searchWord;
        okHttpImpl.getThirdService(mContext, thirdPartyGuid, searchWord, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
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
        SupervisorEnterprise supervisorEnterprise = new Gson().fromJson(response, SupervisorEnterprise.class);
        if (supervisorEnterprise.IsSuccess && supervisorEnterprise.ReturnObject != null) {
            // A page-1 result always replaces the list rather than adding to it, and the paging
            // state is reset along with it.
            if (enterpriseList.size() != 0) {
                enterpriseList.clear();
            }
            list = supervisorEnterprise.ReturnObject.List;
            currentPage = 1;
            // With ten per page, more pages exist only when the total exceeds ten: Total 10 gives
            // ceil(1.0) = 1 and hasMore false, while Total 11 gives 2 and hasMore true.
            hasMore = Math.ceil(supervisorEnterprise.ReturnObject.Total / 10.0) > 1;
            enterpriseList.addAll(list);
            // 设置adapter
            if (superEnterpriseAdapter == null) {
                superEnterpriseAdapter = new SuperEnterpriseAdapter(enterpriseList, mContext, false);
                mListView.setAdapter(superEnterpriseAdapter);
            } else {
                superEnterpriseAdapter.notifyDataSetChanged();
            }
        } else {
            // A failed page-1 response keeps the previous list and paging state and only shows the
            // message.
            ToastUtils.showImageToast(mContext, supervisorEnterprise.Message);
        }
    }

    @Override
    public void getMoreDataFromServer(String thirdPartyGuid, String searchWord) {
        // The page counter advances before the request is sent and steps back if it fails.
        int pageIndex = ++currentPage;
        okHttpImpl.getThirdService(mContext, thirdPartyGuid, searchWord, pageIndex, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                currentPage--;
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponse(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                SupervisorEnterprise supervisorEnterprise = new Gson().fromJson(response, SupervisorEnterprise.class);
                if (supervisorEnterprise.IsSuccess && supervisorEnterprise.ReturnObject != null) {
                    int total = supervisorEnterprise.ReturnObject.Total;
                    // 计算总页数
                    int totalPage = (int) Math.ceil(total / 10.0);
                    list = supervisorEnterprise.ReturnObject.List;
                    if (currentPage >= totalPage) {
                        enterpriseList.addAll(list);
                        superEnterpriseAdapter.notifyDataSetChanged();
                        hasMore = false;
                    } else {
                        enterpriseList.addAll(list);
                        superEnterpriseAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A failed response also undoes the early increment, so the next pull asks for
                    // the same page again.
                    currentPage--;
                    ToastUtils.showImageToast(mContext, supervisorEnterprise.Message);
                }

            }
        });
    }

    /**
     * Searches page 1 of the party set by init, and thirdPartyGuid is null until init runs. The
     * pull state is left alone, since no pull gesture started this request. Load-more continues
     * with this word.
     */
    @Override
    protected void search(String searchWord) {
        loadMoreWord = searchWord;
        okHttpImpl.getThirdService(mContext,thirdPartyGuid,searchWord,1,10,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag,response);
                // Shares parseData with the refresh path, so a search result replaces the list,
                // resets currentPage to 1 and recomputes hasMore from the filtered total.
                parseData(response);
            }
        });
    }
}
