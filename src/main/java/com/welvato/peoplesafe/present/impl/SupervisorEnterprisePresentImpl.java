/*
 * Loads a paged list of supervised enterprises around a point, filtered by radius, a rank value
 * and a search word, ten per page, into a pull-to-refresh list. init stores the filters, fetches
 * page 1 and installs the refresh and load-more handlers. Page-1 responses from init, refresh and
 * search all go through parseData, which replaces the shown list, while getMoreDataFromServer
 * appends later pages. currentPage and hasMore carry the paging state between these calls, and
 * loadMoreWord makes load-more continue with the word of the list on screen. search reads the
 * filters init saves, so it relies on init having run.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.superviser.SuperEnterpriseAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.supervision.SupervisorEnterprise;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.SupervisorEnterprisePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

public class SupervisorEnterprisePresentImpl extends BasePresnet implements SupervisorEnterprisePresent {
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private OkHttpImpl okHttpImpl;
    /**
     * Holds only the most recent page from the server; enterpriseList is what the adapter shows.
     */
    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> list;
    /**
     * Handed to the adapter once, then cleared and refilled in place rather than replaced, so
     * notifyDataSetChanged keeps acting on the same instance the adapter holds.
     */
    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> enterpriseList;
    /**
     * Last page number loaded; parseData resets it to 1 and each successful load-more response
     * advances it.
     */
    private int currentPage = 1;
    /**
     * Becomes true only in parseData after more than ten results, which is also after the adapter
     * has been created, so load-more never appends before an adapter exists.
     */
    private boolean hasMore = false;
    private SuperEnterpriseAdapter superEnterpriseAdapter;
    private final String tag = "SupervisorEnterprisePresentImpl";
    private EditText mEtSearch;
    /**
     * Filters saved by init so that search, which receives only a word, can repeat the same query.
     */
    private double longitude;
    private  double latitude ;
    private  long radius ;
    private  int safeRank ;
    /**
     * The word the list now on screen was loaded with; load-more pages continue with it.
     */
    private String loadMoreWord;
    public SupervisorEnterprisePresentImpl(BaseActivity activity, PullTorRefreshListView listview, EditText etSearch, ImageView ivSearch) {
        mContext = activity;
        mListView = listview;
        mEtSearch = etSearch;
        okHttpImpl = OkHttpImpl.getInstance();
        enterpriseList = new ArrayList<>();
        onSearch(activity, etSearch, ivSearch);
    }
    @Override
    public void init( double longitude,double latitude,long radius,int rangDegreeNumber,final String searchWord) {
        this.longitude=longitude;
        this.latitude=latitude;
        this.radius=radius;
        this.safeRank=rangDegreeNumber;
        getDataFromServer(longitude,latitude,radius,rangDegreeNumber,searchWord);

        // Refresh clears the search box and reloads with the word given to init, not the last
        // searched word, so a refresh drops an active search.
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mEtSearch.setText("");
                getDataFromServer(longitude,latitude,radius,rangDegreeNumber,searchWord);
            }

            @Override
            public void onLoadMore() {
                // With nothing left to load, the pull is ended at once and no request is sent.
                if (!hasMore) { // 当hasMore为false，代表没有更多数据
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromServer(longitude,latitude,radius,rangDegreeNumber,loadMoreWord);
                }
            }
        });
    }

    @Override
    public void getDataFromServer( double longitude,double latitude,long radius,int rangDegreeNumber, String searchWord) {
        // Recording the word here means a refresh also resets load-more to the word of the
        // reloaded list.
        loadMoreWord = searchWord;
        okHttpImpl.getSupervisorEnterprise(mContext, longitude, latitude, radius, rangDegreeNumber, searchWord, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(okhttp3.Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
                // Both callbacks end the refresh indicator, so a failed request does not leave the
                // list spinning.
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

    /**
     * Parses a page-1 response and replaces the list contents; it is shared by the first load,
     * refresh and search.
     */
    private void parseData(String response) {
        Gson gson = new Gson();
        SupervisorEnterprise se = gson.fromJson(response, SupervisorEnterprise.class);
        SupervisorEnterprise.ReturnObjectBean ro = se.ReturnObject;
        if (se.IsSuccess && ro!=null) {
            if (ro.List != null) {
                if(enterpriseList.size()!=0) {
                    enterpriseList.clear();
                }
                list = ro.List;
                currentPage = 1;
                // With page size ten, Total 25 gives hasMore true, while Total 10 gives false
                // because all ten are already shown.
                hasMore = ro.Total > 10;
                enterpriseList.addAll(list);
                // The adapter is created on the first page that carries a list; later pages only
                // notify it.
                if(superEnterpriseAdapter==null){
                    superEnterpriseAdapter=new SuperEnterpriseAdapter(enterpriseList,mContext,true);
                    mListView.setAdapter(superEnterpriseAdapter);
                }else {
                    superEnterpriseAdapter.notifyDataSetChanged();
                }

            }
        } else {
            // A successful response whose ReturnObject or List is null leaves the list as it was;
            // only a failed response shows its message and passes Code to AccessCodeError.
            if(!se.IsSuccess){
                ToastUtils.showToast(mContext,se.Message);
                AccessCodeError.enterLoginExitMainActivity(mContext,se.Code);
            }
        }
    }

    @Override
    public void getMoreDataFromServer( double longitude,double latitude,long radius,int rangDegreeNumber, String searchWord) {

        // Requests the page after the last one loaded; currentPage advances only when that page arrives.
        okHttpImpl.getSupervisorEnterprise(mContext, longitude, latitude, radius, rangDegreeNumber, searchWord, currentPage + 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(okhttp3.Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                com.google.gson.Gson gson = new Gson();
                SupervisorEnterprise se = gson.fromJson(response, SupervisorEnterprise.class);
                SupervisorEnterprise.ReturnObjectBean ro = se.ReturnObject;
                if(ro!=null) {
                    int total = ro.Total;
                    // For total 25, totalPage is 3: page 2 leaves currentPage 2 below 3 so hasMore
                    // stays true, and page 3 sets currentPage 3 and clears hasMore.
                    int totalPage = (int) Math.ceil(total / 10.0);
                    if (se.IsSuccess && ro != null) {
                        // currentPage advances on any successful response, even when List is null,
                        // so that page is skipped rather than requested again.
                        currentPage++;
                        list = ro.List;
                        if (list != null) {
                            if (currentPage >= totalPage) {
                                enterpriseList.addAll(list);
                                superEnterpriseAdapter.notifyDataSetChanged();
                                hasMore = false;
                            } else {
                                enterpriseList.addAll(list);
                                superEnterpriseAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Failures here show an image toast and are not passed to AccessCodeError,
                        // unlike parseData.
                        ToastUtils.showImageToast(mContext, se.Message);
                    }
                }
            }
        });
    }
    @Override
    protected void search(String str) {
        // Search always starts at page 1 with the stored filters, and parseData replaces the list
        // with the results; load-more continues with this word.
        loadMoreWord = str;
        okHttpImpl.getSupervisorEnterprise(mContext, longitude, latitude, radius, safeRank, str, 1, 10, new StringCallbackImpl(mContext) {
            // Unlike the other requests, neither search callback calls onRefreshCompleted.
            @Override
            public void onErrorImpl(okhttp3.Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                parseData(response);
            }
        });
    }
}
