/*
 * Presenter for a paged, searchable news list. The constructor shows a cached first page when one
 * exists, otherwise it fetches page 1, and then it wires item clicks and search. getDataFromWeb
 * and search reset to page 1 and replace the list contents through parseData. getMoreDataFromWeb
 * fetches the next page, appends it, and clears hasMore once the last page is reached; onLoadMore
 * checks hasMore before it asks. currentPage, hasMore, currentSearchWord and homePagerNewsList are
 * shared by all these paths, and init must run for pull-to-refresh and load-more to work.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.HomePageListViewAdapter;
import com.welvato.peoplesafe.bean.Home;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.NewsLiPresent;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.activity.NewsDetailActivity;
import com.welvato.peoplesafe.ui.activity.NewsListActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class NewsListPresentImpl extends BasePresnet implements NewsLiPresent {
    private static final String tag = NewsListPresentImpl.class.getSimpleName();
    private HomePageListViewAdapter homePageListViewAdapter;
    private PullTorRefreshListView mListView;
    /**
     * The one list instance handed to the adapter; it is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged is enough to show changes.
     */
    public ArrayList<Home.News> homePagerNewsList;
    /**
     * 是否还有更多
     */
    private boolean hasMore = true;
    /**
     * Holds only the items of the most recently parsed page.
     */
    public ArrayList<Home.News> list;
    /**
     * Page size for getDataFromWeb and load-more; search and the total page count use a literal 10
     * instead.
     */
    private int pageCount = 10;
    /**
     * One-based number of the last page requested.
     */
    private int currentPage = 1;
    /**
     * 当前列表的搜索内容,加载更多使用
     */
    private String currentSearchWord = "";
    private EditText mEtSearch;
    private OkHttpImpl okHttpImpl;
    private NewsListActivity mContext;
    /**
     * Used only by search: success goes through parseData, and errors are only logged.
     */
    StringCallback searchCallBack = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            LogUtil.i(tag, response);
            parseData(response);
        }
    };

    public NewsListPresentImpl(Context context, PullTorRefreshListView listView, EditText etSearch, ImageView ivClearSearch) {
        mListView = listView;
        mEtSearch = etSearch;
        // The cast requires the caller to pass a NewsListActivity; any other Context throws
        // ClassCastException.
        this.mContext = (NewsListActivity) context;
        homePagerNewsList = new ArrayList<>();
        okHttpImpl = OkHttpImpl.getInstance();
        // The cache is keyed by the class simple name and is written by every getDataFromWeb
        // response, including ones for a search word.
        String cache = CacheUtils.getCache(tag);
        if (!TextUtils.isEmpty(cache)) {
            // A non-empty cache is shown without any network request; it refreshes only when the
            // user pulls.
            getDataFromCache(cache);
        } else {
            getDataFromWeb("");
        }
        clickItem();
        onSearch(mContext, etSearch, ivClearSearch);
    }

    @Override
    public void init(final String searchWord) {
        // Pull-to-refresh always uses the searchWord captured here and clears the search box.
        // Load-more instead follows currentSearchWord, which search and getDataFromWeb update.
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mEtSearch.setText("");
                getDataFromWeb(searchWord);
            }

            @Override
            public void onLoadMore() {
                // With no pages left, the pull is ended without sending a request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromWeb(currentSearchWord);
                }
            }
        });
    }

    @Override
    public void getDataFromWeb(String searchwords) {
        // The reset happens before the request, so a later load-more continues from page 2 of this
        // word.
        currentPage = 1;
        hasMore = true;
        currentSearchWord = searchwords;
        okHttpImpl.getNews(mContext, searchwords, currentPage, pageCount, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call admin, Exception e, int i) {
                // On failure the indicator is stopped and the existing list is left untouched.
                mListView.onRefreshCompleted(true);
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int i) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                // The raw text is cached before parsing, even when IsSuccess is false.
                CacheUtils.setCache(tag, response);
                parseData(response);
            }
        });
    }

    @Override
    public void getDataFromCache(String cache) {
        Log.v(tag, "缓存：" + cache);
        parseData(cache);
    }

    @Override
    public void parseData(String json) {
        Gson gson = new Gson();
        Home home = gson.fromJson(json, Home.class);
        // 将bean对象中的新闻集合对象的内存赋值给集合
        if (home != null && home.IsSuccess) {// 请求成功
            homePagerNewsList.clear();
            list = home.ReturnObject.List;
            homePagerNewsList.addAll(list);
            // 将新闻集合给listview展示
            if (homePageListViewAdapter == null) {// 防止重复添加适配器
                homePageListViewAdapter = new HomePageListViewAdapter(mContext, homePagerNewsList);

                mListView.setAdapter(homePageListViewAdapter);
            } else {
                homePageListViewAdapter.notifyDataSetChanged();
            }
        } else if (home != null) {
            ToastUtils.showToast(mContext, home.Message);
        }
    }

    @Override
    public void getMoreDataFromWeb(String searchwords) {
        // The pre-increment requests currentPage + 1 and advances the counter at once; both the
        // error and non-success paths decrement it, so the same page is requested again next time.
        okHttpImpl.getNews(mContext, searchwords, ++currentPage, pageCount, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call admin, Exception e, int i) {
                mListView.onRefreshCompleted(true);
                currentPage--;
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int i) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                Home home = new Gson().fromJson(response, Home.class);
                int total = (home != null && home.ReturnObject != null) ? home.ReturnObject.Total : 0;
                // For example, Total 23 gives ceil(2.3) = 3 pages. The page 3 response then meets
                // 3 >= 3 and clears hasMore. A Total of 0 or a missing ReturnObject gives 0 pages,
                // so any successful page stops load-more.
                int totalPageCount = (int) Math.ceil(total / (double) 10);// 总页数
                LogUtil.i(tag, "currentPage:" + currentPage);
                LogUtil.v(tag, "totalPageCount:" + totalPageCount);
                if (home != null && home.IsSuccess) {
                    list = home.ReturnObject.List;

                    if (currentPage >= totalPageCount) {
                        homePagerNewsList.addAll(list);
                        // Relies on an earlier parseData having created the adapter.
                        homePageListViewAdapter.notifyDataSetChanged();
                        hasMore = false;
                    } else {
                        homePagerNewsList.addAll(list);
                        homePageListViewAdapter.notifyDataSetChanged();
                    }
                } else {
                    currentPage--;
                }
            }
        });
    }

    @Override
    public void clickItem() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LogUtil.v("NewsListPresentImpl", "" + position);
                // The clicked row's item is read from the parent and cast to Home.News.
                Home.News news = (Home.News) parent.getItemAtPosition(position);
                // Opens the detail screen for the item's Guid; the null and the number are
                // forwarded unchanged.
                NewsDetailActivity.intoNewsDetailActivity(mContext, null, 1807231017, news.Guid);

            }
        });
    }

    @Override
    public void search(String searchwords) {
        // This path uses searchCallBack, which writes no cache and does not end the pull indicator.
        // It replaces the list with page 1 of 10 results, and load-more goes on from there.
        currentPage = 1;
        // Re-enables load-more that an earlier, shorter result list may have turned off.
        hasMore = true;
        currentSearchWord = searchwords;
        okHttpImpl.getNews(mContext, searchwords, 1, 10, searchCallBack);
    }
}
