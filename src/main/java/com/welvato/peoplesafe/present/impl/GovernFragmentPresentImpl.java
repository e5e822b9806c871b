/*
 * Loads government rule items for a type, city and search word ten per page into a pull-to-refresh
 * list, with a separate search path. init stores the filters and loads page 1. Refresh clears the
 * search box and reloads with the filters from init. Load-more fetches the next page with
 * currentSearchWord, the word used by the last page-1 load or search. A page-1 result replaces
 * governNewsesList and reports an analytics event, while later pages are appended. currentPage and
 * hasMore are reset by every page-1 load and moved by load-more.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.SafeAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.government.Govern;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.GovernFragmentPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class GovernFragmentPresentImpl extends BasePresnet implements GovernFragmentPresent {
    private static final String EVENT_ID = "government";
    private static final String U_APP_KEY1 = "Home";
    private static final String U_APP_KEY2 = "City";
    private final String tag = "GovernFragmentPresentImpl";

    private BaseActivity mContext;
    private PullTorRefreshListView mLvGovern;
    private EditText mEtGovernSearch;

    private String cityName;
    /**
     * Search word from init; only init changes it, so reloads always use it.
     */
    private String searchWord;
    /**
     * Word of the most recent page-1 load, reused so that next pages stay on the same result set.
     */
    private String currentSearchWord;
    private int currentPage = 1;
    /**
     * Category sent with every request; set by init and reused by refresh and load-more.
     */
    private int type;

    private OkHttpImpl okHttpImpl;
    private BasicAdapter governAdapter;

    private ArrayList<Govern.GovernNews> governNewsesList;
    private ArrayList<Govern.GovernNews> list;

    /**
     * When false, a load-more gesture ends the pull with no request.
     */
    private boolean hasMore;


    public GovernFragmentPresentImpl(BaseActivity activity, PullTorRefreshListView mRefreshListView, EditText mEtSearch,ImageView mIvSearch) {
        mContext = activity;
        mLvGovern = mRefreshListView;
        mEtGovernSearch = mEtSearch;

        okHttpImpl = OkHttpImpl.getInstance();
        governNewsesList = new ArrayList<>();

        onSearch(mContext, mEtGovernSearch, mIvSearch);

        mRefreshListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the box keeps it from showing a word the reload does not use, since the
                // request takes the searchWord from init.
                mEtGovernSearch.setText("");
                getDataFromServer(type);
            }

            @Override
            public void onLoadMore() {
                if (!hasMore) {
                    mLvGovern.onRefreshCompleted(true);
                    mLvGovern.onCompletedPull();
                } else {
                    getMoreDataFromServer(type);
                }
            }
        });
    }

    @Override
    public void init(int type,String cityName,String searchWord) {
        this.type = type;
        this.cityName = cityName;
        this.searchWord = searchWord;
        getDataFromServer(type);
    }

    @Override
    public void getDataFromServer(int type) {
        currentPage = 1;
        hasMore = true;
        // Without this, a search followed by a reload would leave load-more paging through the old
        // search results.
        currentSearchWord = searchWord;
        okHttpImpl.getRuleByCityName(mContext,type, cityName, searchWord, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                mLvGovern.onRefreshCompleted(true);
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mLvGovern.onRefreshCompleted(true);
                LogUtil.i(tag,response);
                parseData(response);
            }
        });
    }

    @Override
    public void parseData(String response) {
        Govern govern = new Gson().fromJson(response, Govern.class);

        // Gson returns null for an empty response, so in that case nothing happens, not even a
        // toast.
        if(govern != null) {
            if (govern.IsSuccess) {
                list = govern.ReturnObject.List;
                governNewsesList.clear();
                governNewsesList.addAll(list);
                // Later loads change governNewsesList in place and call notifyDataSetChanged
                // instead of making a new adapter.
                if (governAdapter == null) {
                    governAdapter = new SafeAdapter(governNewsesList, mContext);
                    mLvGovern.setAdapter(governAdapter);
                } else {
                    governAdapter.notifyDataSetChanged();
                }

                // 友盟事件统计
                Map<String, String> mapValue = new HashMap<>(1);
                mapValue.put(U_APP_KEY1, RoleListUtils.getAppUserName(mContext));
                mapValue.put(U_APP_KEY2, cityName);
                // The event carries the user name and city, with 1 as its numeric value. It is
                // sent on every successful page-1 load, searches included.
                MobclickAgent.onEventValue(mContext, EVENT_ID, mapValue, 1);
            } else {
                ToastUtils.showToast(mContext,govern.Message);
                AccessCodeError.enterLoginExitMainActivity(mContext,govern.Code);
            }
        }
    }

    @Override
    public void getMoreDataFromServer(int type) {
        // currentPage is advanced when the request is sent and stepped back if the request fails.
        okHttpImpl.getRuleByCityName(mContext,type,cityName,currentSearchWord,++currentPage,10,new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage--;
                LogUtil.e(tag,e.getMessage());
                mLvGovern.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mLvGovern.onRefreshCompleted(true);
                LogUtil.i(tag,response);
                Govern govern = new Gson().fromJson(response, Govern.class);
                // A null reply, a missing ReturnObject or a failed flag each undo the page
                // advance, and no toast is shown for any of them.
                if (govern == null || govern.ReturnObject == null || !govern.IsSuccess) {
                    currentPage--;
                }
                if(govern != null && govern.ReturnObject != null) {
                    int total = govern.ReturnObject.Total;
                    // For example, Total 25 gives ceil(2.5) = 3 pages, so once page 3 is appended
                    // hasMore goes false. Total 0 gives 0 pages, so any page clears it.
                    int totalPage = (int) Math.ceil(total/10.0);

                    // A failed reply that still carries ReturnObject has already stepped
                    // currentPage back above, and it appends nothing.
                    if(govern.IsSuccess) {
                        list = govern.ReturnObject.List;
                        if(currentPage >= totalPage) {
                            governNewsesList.addAll(list);
                            governAdapter.notifyDataSetChanged();
                            hasMore = false;
                        }else {
                            governNewsesList.addAll(list);
                            governAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void search(String searchWord) {
        // The word is kept for load-more, which goes on from page 1 of these results. Refresh keeps
        // the filters from init.
        currentPage = 1;
        // Resetting the flag lets load-more page through the new results even if the previous list
        // had been fully loaded.
        hasMore = true;
        currentSearchWord = searchWord;
        okHttpImpl.getRuleByCityName(mContext, type, cityName, searchWord, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext,e.getMessage());
                mLvGovern.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mLvGovern.onRefreshCompleted(true);
                LogUtil.i(tag,response);
                parseData(response);
            }
        });
    }
}
