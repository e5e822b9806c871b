/*
 * Shows a pull-to-refresh list of fire resources near a stored point, with keyword search and
 * paging. The constructor wires the pull-down and load-more gestures, and init either replays a
 * cached response or fetches page 1 from the server. search, getDataFromServer and the cache path
 * all pass page 1 to parseData. parseData refills the shared fireList, creates the adapter on
 * first use and only notifies it after that, and passes the list to an optional listener.
 * getMoreDataFromServer appends later pages of 10 and clears hasMore after the last one. The
 * gesture handlers reuse the location fields that init stores, so those stay 0 until init has run.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.fire.FireResAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.fireresource.FireResource;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.FireResPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 消防资源
 */
public class FireResPresentImpl extends BasePresnet implements FireResPresent {
    /**
     * Analytics map key and event id, both sent to MobclickAgent after each successful first-page
     * parse.
     */
    private static final String U_APP_KEY1 = "FireResHome";
    private static final String EVENT_ID = "FireResource";
    /**
     * Used as the log tag and also as the CacheUtils key for the last first-page response.
     */
    private final String tag = "FireResPresentImpl";
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private OkHttpImpl okHttpImpl;
    /**
     * The one list instance the adapter is bound to; it is cleared and refilled, never replaced,
     * so the adapter keeps showing current data.
     */
    private ArrayList<FireResource.FireContent> fireList;
    private BasicAdapter fireResAdapter;
    /**
     * Holds only the most recent page returned by the server, not the accumulated rows.
     */
    private ArrayList<FireResource.FireContent> list;
    /**
     * One-based number of the last page requested; load-more raises it before the request and
     * lowers it again on failure.
     */
    private int currentPage = 1;//当前页
    /**
     * Set true by every first-page load and false once a load-more reaches the last page;
     * onLoadMore reads it to decide whether to fetch.
     */
    private boolean hasMore;
    private OnFireResListListener listener;

    public interface OnFireResListListener {
        void onCallBack(ArrayList<FireResource.FireContent> fireList);
    }

    private EditText mEtSearch;
    private String searchWord;
    private double longitude;
    private double latitude;
    private long radius;

    /**
     * mIvSearch is not stored; it is only handed to onSearch together with the search box.
     */
    public FireResPresentImpl(BaseActivity context, PullTorRefreshListView mListView, EditText mEtSearch, ImageView mIvSearch) {
        this.mContext = context;
        this.mListView = mListView;
        this.mEtSearch = mEtSearch;
        okHttpImpl = OkHttpImpl.getInstance();
        fireList = new ArrayList<>();
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down clears both the box and the stored keyword so the refresh returns the
                // unfiltered first page.
                mEtSearch.setText("");
                searchWord = "";
                getDataFromServer(longitude, latitude, radius, searchWord);
            }

            @Override
            public void onLoadMore() {
                // With nothing left to load, the footer is closed right away and no request is
                // sent.
                if (!hasMore) {
                    //没有更多就关闭
                    mListView.onCompletedPull();
                    mListView.onRefreshCompleted(true);
                } else {
                    //有更多就请求数据
                    getMoreDataFromServer(longitude, latitude, radius, searchWord);
                }
            }
        });
        onSearch(mContext, mEtSearch, mIvSearch);
    }


    /**
     * 执行搜索
     */
    @Override
    public void search(String searchWord) {
        // Resets paging like a first load, but the response is not written to the cache, so init
        // still replays the last unfiltered server response.
        this.searchWord = searchWord;
        hasMore = true;
        currentPage = 1;
        // Arguments after the keyword are the page number and page size: page 1 of 10 rows.
        okHttpImpl.getFireRes(mContext, longitude, latitude, radius, searchWord, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                parseData(response);
            }
        });
    }

    @Override
    public void init(double longitude, double latitude, long radius, String searchWord) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
        this.searchWord = searchWord;
        //从缓存获取数据
        String result = CacheUtils.getCache(tag);
        // Any cached text other than the empty string is parsed as if it had just arrived from the
        // server.
        if (!"".equals(result)) {
            getDataFromCache(result);
        } else {
            //否则从服务器获取数据
            getDataFromServer(longitude, latitude, radius, searchWord);
        }
    }

    /**
     * 从本地缓存中获取并展示数据
     */
    @Override
    public void getDataFromCache(String result) {
        hasMore = true;
        // The progress bar wraps a synchronous parse, so it is shown and hidden within this one
        // call.
        ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
        parseData(result);
        ProgressbarUtils.getInstance().hideProgressBar(mContext);
    }

    @Override
    public void getDataFromServer(double longitude, double latitude, long radius, String searchWord) {
        hasMore = true;
        currentPage = 1;
        okHttpImpl.getFireRes(mContext, longitude, latitude, radius, searchWord, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                mListView.onRefreshCompleted(true);
                //请求失败
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                // The refresh indicator is stopped before parsing, in the error branch as well as
                // here.
                mListView.onRefreshCompleted(true);
                //保存缓存
                CacheUtils.setCache(tag, response);
                LogUtil.i(tag, response);
                //解析返回结果
                parseData(response);
            }
        });
    }


    private void parseData(String response) {
        FireResource fireResource = new Gson().fromJson(response, FireResource.class);
        if (fireResource.IsSuccess) {
            FireResource.FireBody fireBody = fireResource.ReturnObject;
            if (fireBody != null) {
                list = fireBody.List;
                // Clearing before adding makes a first-page load replace rows rather than append
                // them.
                fireList.clear();
                fireList.addAll(list);
                // The adapter is built and attached on the first successful parse; later parses
                // only notify it, because it already wraps fireList.
                if (fireResAdapter == null) {
                    fireResAdapter = new FireResAdapter(fireList, mContext);
                    mListView.setAdapter(fireResAdapter);
                } else {
                    fireResAdapter.notifyDataSetChanged();
                }
                if (listener != null) {
                    //回调列表
                    listener.onCallBack(fireList);
                }
                //用户关键字
                Map<String, String> mapValue = new HashMap<>(1);
                // Records the current user name under the analytics key on every successful
                // first-page parse, including one replayed from cache.
                mapValue.put(U_APP_KEY1, RoleListUtils.getAppUserName(mContext));
                MobclickAgent.onEventValue(mContext, EVENT_ID, mapValue, 1);
            }
        } else {
            //移除缓存
            CacheUtils.setCache(tag, "");
            ToastUtils.showImageToast(mContext, fireResource.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, fireResource.Code);
        }
    }

    @Override
    public void getMoreDataFromServer(double longitude, double latitude, long radius, String searchWord) {
        // Pre-increment, so the request asks for the page after the one last loaded and
        // currentPage already holds that number.
        okHttpImpl.getFireRes(mContext, longitude, latitude, radius, searchWord, ++currentPage, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // Undoes the pre-increment so the next load-more asks for the same page again.
                currentPage--;
                mListView.onRefreshCompleted(true);
                //请求失败
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);

                FireResource fireResource = new Gson().fromJson(response, FireResource.class);
                if (fireResource.IsSuccess) {
                    if (fireResource.ReturnObject == null) return;
                    list = fireResource.ReturnObject.List;
                    int total = fireResource.ReturnObject.Total;
                    // Rounds up the number of 10-row pages, e.g. Total 23 gives ceil(2.3) = 3, so
                    // loading page 3 clears hasMore.
                    int pageCount = (int) Math.ceil((double) total / 10);
                    // Both branches append the page, notify the adapter and report to the
                    // listener; only the last-page branch also clears hasMore.
                    if (currentPage >= pageCount) {
                        fireList.addAll(list);
                        fireResAdapter.notifyDataSetChanged();
                        if (listener != null) {
                            //回调列表
                            listener.onCallBack(fireList);
                        }
                        hasMore = false;
                    } else {
                        fireList.addAll(list);
                        //适配器更新
                        fireResAdapter.notifyDataSetChanged();
                        if (listener != null) {
                            //回调列表
                            listener.onCallBack(fireList);
                        }
                    }
                } else {
                    // A response marked unsuccessful also rolls the page counter back, so the same
                    // page is requested next time.
                    currentPage--;
                }
            }
        });
    }

    /**
     * Optional; while it is null, parsed lists only go to the adapter.
     */
    public void setOnFireResListListener(OnFireResListListener listListener) {

        this.listener = listListener;
    }
}
