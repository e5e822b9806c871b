/*
 * Loads safety-knowledge items for one typeGuid into a pull-to-refresh list, ten per page, and
 * keeps that list in step with searches, refreshes and load-more pulls. init shows a cached page-1
 * response for the type if there is one, else fetches page 1. The cache, refresh and search paths
 * all go through parseData, which replaces safeNewsesList, while getMoreDataFromServer appends to
 * it. currentPage, hasMore and loadMoreWord are shared by these paths: each page-1 request resets
 * them, and load-more reads them to pick the next page and word.
 */
package com.welvato.peoplesafe.present.impl;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.Safe01Adapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.safeknowledge.SafeKnowledge01_02_03;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.SafePagerPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.CacheUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * Description 安全知识页面p层
 */
public class SafePagerPresentImpl extends BasePresnet implements SafePagerPresent {

    /**
     * Prefix of the cache key, with type appended: for example, type 2 gives the key
     * SafePagerPresentImpl2.
     */
    private final String tag = "SafePagerPresentImpl";
    private final OkHttpImpl okHttpImpl;
    private BaseActivity mContext;
    private String typeGuid;
    
    private PullTorRefreshListView mLvSafe;
    private EditText mEtSafeSearch;
    /**
     * Holds only the last page parsed; the rows on screen live in safeNewsesList.
     */
    private ArrayList<SafeKnowledge01_02_03.ListBody> list;
    private Safe01Adapter safeAdapter;
    /**
     * The adapter is built on this list. parseData clears and refills it, load-more appends to it,
     * and notifyDataSetChanged follows each change.
     */
    private ArrayList<SafeKnowledge01_02_03.ListBody> safeNewsesList = new ArrayList<>();
    /**
     * Page last requested, counting from 1; page-1 requests set it to 1 and load-more advances it.
     */
    private int currentPage = 1;
    private String searchWord;
    /**
     * The word the list now on screen was loaded with; load-more pages continue with it.
     */
    private String loadMoreWord;
    private int type;
    /**
     * Decides whether a load-more pull sends a request; each page-1 load sets it true, and a
     * load-more page that reaches the last page sets it false.
     */
    private boolean hasMore;

    /**
     * lvSafe must be a PullTorRefreshListView, or the cast below throws ClassCastException.
     */
    public SafePagerPresentImpl(BaseActivity mContext, String typeGuid, ListView lvSafe, EditText etSafeSearch, ImageView cleanBtn) {
        this.mContext = mContext;
        this.typeGuid = typeGuid;
        this.mLvSafe = (PullTorRefreshListView) lvSafe;
        this.mEtSafeSearch = etSafeSearch;
        okHttpImpl = OkHttpImpl.getInstance();
        //搜索键盘事件
        onSearch(mContext, etSafeSearch, cleanBtn);
        // 下拉和上拉刷新监听
        mLvSafe.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the search box but reloads with the searchWord field set by init,
                // not with the cleared text.
                mEtSafeSearch.setText("");
                getDataFromServer(type, searchWord);
            }

            @Override
            public void onLoadMore() {
                // With no more pages, the pull is ended without sending a request.
                if(!hasMore){
                    mLvSafe.onRefreshCompleted(true);
                    mLvSafe.onCompletedPull();
                }else{
                    getMoreDataFromServer(type);
                }
            }
        });
    }

    @Override
    public void init(int type, String searchWord) {
        this.searchWord = searchWord;
        this.loadMoreWord = searchWord;
        this.type = type;
        // 获取本地缓存数据
        String cache = CacheUtils.getCache(tag + type );
        if(!TextUtils.isEmpty(cache)){
            //直接加载缓存数据
            getDataFromCache(cache);
        }else{
            //加载网络数据
            getDataFromServer(type, searchWord);
        }
    }

    @Override
    public void getDataFromServer(final int type, String searchWord) {
        currentPage = 1;//重置当前页码
        hasMore = true;
        loadMoreWord = searchWord;
        // Requests page 1 with 10 items; later load-more pages continue with this searchWord.
        okHttpImpl.getSafetyData(mContext, typeGuid, searchWord, 1, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                mLvSafe.onRefreshCompleted(true);
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                mLvSafe.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                // parseData runs before caching, and the response is cached as received, so the
                // next init for this type shows it without a request.
                parseData(response);
                //缓存
                CacheUtils.setCache(tag + type, response);
            }
        });
    }

    @Override
    public void getDataFromCache(String json) {
        // Allows load-more after showing cached data; currentPage keeps its current value, which
        // is 1 unless a page was loaded earlier.
        hasMore = true;
        parseData(json);
    }

    @Override
    public void getMoreDataFromServer(int type) {
        // The page number is advanced before the request and stepped back if the request fails.
        okHttpImpl.getSafetyData(mContext, typeGuid, loadMoreWord, ++currentPage, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage--;
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
                mLvSafe.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mLvSafe.onRefreshCompleted(true);
                // A response with IsSuccess false or no ReturnObject adds nothing and leaves
                // hasMore as it was.
                SafeKnowledge01_02_03 safe = new Gson().fromJson(response, SafeKnowledge01_02_03.class);
                if (safe.IsSuccess && safe.ReturnObject != null) {
                    int total = safe.ReturnObject.Total;
                    // With 10 per page, Total 23 gives ceil(2.3) = 3 pages, so loading page 3
                    // clears hasMore; Total 0 gives 0 pages, so any page ends paging.
                    int totalPage = (int) Math.ceil(total / 10.0);
                    list = safe.ReturnObject.List;
                    if(currentPage >= totalPage){//最后一页了
                        // safeAdapter is created only by parseData, so a successful page-1 load
                        // must come before load-more.
                        safeNewsesList.addAll(list);
                        safeAdapter.notifyDataSetChanged();
                        hasMore = false;
                    }else{
                        safeNewsesList.addAll(list);
                        safeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public void search(String searchWord) {
        // Always page 1; the result replaces the list through parseData but is not cached, and
        // load-more continues from page 1 with this word.
        currentPage = 1;
        hasMore = true;
        loadMoreWord = searchWord;
        okHttpImpl.getSafetyData(mContext, typeGuid, searchWord, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                mLvSafe.onRefreshCompleted(true);
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mLvSafe.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                parseData(response);
            }
        });
    }

    @Override
    public void updateViewCount(int viewCount, int currentItemPosition) {
        // currentItemPosition must be a valid index into safeNewsesList and the adapter must
        // exist; the item is changed in place and set back at the same index.
        SafeKnowledge01_02_03.ListBody listBody = safeNewsesList.get(currentItemPosition);
        listBody.ViewCount = viewCount;
        safeNewsesList.set(currentItemPosition, listBody);
        safeAdapter.notifyDataSetChanged();
    }

    @Override
    public void parseData(String json) {
        // A null parse result is skipped with no message.
        SafeKnowledge01_02_03 safe = new Gson().fromJson(json, SafeKnowledge01_02_03.class);
        if(safe != null){
            if(safe.IsSuccess){
                // On success the rows are replaced, not appended; the adapter is made once, and
                // after that changes only notify it.
                safeNewsesList.clear();
                list = safe.ReturnObject.List;
                safeNewsesList.addAll(list);
                if(safeAdapter == null){
                    safeAdapter = new Safe01Adapter(safeNewsesList, mContext);
                    mLvSafe.setAdapter(safeAdapter);
                }else{
                    safeAdapter.notifyDataSetChanged();
                }
            }else{
                // On failure the list stays as it was; the server Message is shown and the Code is
                // handed to AccessCodeError.
                ToastUtils.showImageToast(mContext, safe.Message);
                AccessCodeError.enterLoginExitMainActivity(mContext, safe.Code);
            }
        }
    }
}
