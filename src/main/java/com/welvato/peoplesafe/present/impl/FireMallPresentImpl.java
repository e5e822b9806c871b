/*
 * Loads a paged list of fire mall tabs from the server, ten per request, into a pull-to-refresh
 * list, which can be refreshed, extended page by page or filtered by a search word. init must run
 * first: it stores the type, location and radius used by every later request, loads page 1 and
 * installs the refresh listener. Page-1 loads go through parseData and replace the rows in
 * tabDetailList, while load-more appends to them. currentPage, hasMore and currentSearchWord are
 * the shared paging state, and each fresh load resets them.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.fire.FireMallAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.firemall.FireMallTab;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.FireMallPresent;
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

public class FireMallPresentImpl extends BasePresnet implements FireMallPresent {
    private static final String EVENT_ID = "FireMall";
    private static final String U_APP_KEY1 = "User";
    private final String tag = "FireMallPresentImpl";
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private EditText mEtSearch;
    private OkHttpImpl okHttpImpl;

    private double latitude;
    private double longitude;
    private long radius;
    private String typeGuid;
    private int currentPage = 1;
    /**
     * Set true by every page-1 load and cleared only by a load-more reply that reaches the last
     * page, so the first load-more after a fresh load always sends a request.
     */
    private boolean hasMore;//是否有更多数据
    private boolean isFireMall;
    /**
     * The word used by the latest page-1 load; load-more pages reuse it so they continue the same
     * query.
     */
    private String currentSearchWord;
    private ArrayList<FireMallTab.Tab> list;
    /**
     * The list handed to the adapter; it is cleared and refilled in place rather than replaced, so
     * the adapter keeps seeing the same object.
     */
    private ArrayList<FireMallTab.Tab> tabDetailList;
    private FireMallAdapter fireMallAdapter;

    /**
     * ivClear is used only by the inherited onSearch call below.
     */
    public FireMallPresentImpl(BaseActivity context, PullTorRefreshListView listView, EditText etSearch, ImageView ivClear) {
        this.mContext = context;
        this.mListView = listView;
        this.mEtSearch = etSearch;
        tabDetailList = new ArrayList<>();
        okHttpImpl = OkHttpImpl.getInstance();
        //搜索点击事件
        onSearch(mContext,mEtSearch,ivClear);
    }

    /**
     * The final parameters are captured by the refresh listener, so a pull-down refresh repeats
     * the type and search word given here even after search() has changed currentSearchWord.
     */
    @Override
    public void init(final boolean isFireMall, final String typeGuid, final String searchWord, double longitude, double latitude, long radius) {
        this.isFireMall = isFireMall;
        this.typeGuid = typeGuid;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
        getDataFromServer(isFireMall, typeGuid, searchWord);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh empties the search box before reloading with the searchWord given to
                // init.
                mEtSearch.setText("");
                getDataFromServer(isFireMall, typeGuid, searchWord);
            }

            @Override
            public void onLoadMore() {
                // With no further pages the footer is finished without a request; otherwise the
                // next page is requested with the current search word.
                if(!hasMore) {// 没有更多了
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromServer(isFireMall, typeGuid, currentSearchWord);
                }
            }
        });
    }

    /**
     * Paging is reset to page 1 before the request, so a refresh after several load-more calls
     * starts over; the reply goes through parseData, which replaces the rows.
     */
    @Override
    public void getDataFromServer(final boolean isFireMall, String typeGuid, String searchWord) {
        hasMore = true;
        currentPage = 1;
        currentSearchWord = searchWord;
        okHttpImpl.getFireMallTabData(mContext, isFireMall, typeGuid, searchWord, longitude, latitude, radius, 1, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                // An error only ends the refresh animation; the list keeps its old contents.
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponse(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag,response);
                parseData(isFireMall,response);
            }
        });
    }

    /**
     * On failure the server Code is passed to AccessCodeError, which decides whether to leave for
     * login. On success the shown rows become exactly this page. The adapter is built on the first
     * success and only notified after that, and one analytics event tagged with the user name is
     * recorded.
     */
    @Override
    public void parseData(boolean isFireMall, String response) {
        FireMallTab fireMallTab = new Gson().fromJson(response,FireMallTab.class);
        if(!fireMallTab.IsSuccess) {
            ToastUtils.showToast(mContext,fireMallTab.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, fireMallTab.Code);
        } else {
            tabDetailList.clear();
            list = fireMallTab.ReturnObject.List;
            tabDetailList.addAll(list);
            if(fireMallAdapter == null) {
                fireMallAdapter = new FireMallAdapter(tabDetailList,mContext);
                mListView.setAdapter(fireMallAdapter);
            } else {
                fireMallAdapter.notifyDataSetChanged();
            }
            //友盟统计,消防商城
            Map<String,String> mapValue = new HashMap<>(1);
            mapValue.put(U_APP_KEY1,RoleListUtils.getAppUserName(mContext));
            MobclickAgent.onEventValue(mContext, EVENT_ID,mapValue,1);
        }
    }

    /**
     * currentPage is incremented before the request and decremented again on a transport error or
     * an unsuccessful reply, so a failed page is asked for again on the next load-more.
     * fireMallAdapter must already exist from a successful page-1 load.
     */
    @Override
    public void getMoreDataFromServer(boolean isFireMall, String typeGuid, String searchWord) {
        okHttpImpl.getFireMallTabData(mContext, isFireMall, typeGuid, searchWord, longitude, latitude, radius, ++currentPage, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage--;
                mListView.onRefreshCompleted(true);
                LogUtil.e(tag,e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag,response);
                FireMallTab fireMallTab = new Gson().fromJson(response,FireMallTab.class);
                if(fireMallTab.IsSuccess && fireMallTab.ReturnObject != null) {
                    list = fireMallTab.ReturnObject.List;
                    int total = fireMallTab.ReturnObject.Total;
                    //总的页数公式:页数=(总数+(每页条数-1))/每页条数==Math.ceil(总数 * 1.0/每页条数)
                    int totalPage = (int) Math.ceil(total/10.0);
                    // With total 25, totalPage is 3, so once page 3 is appended hasMore becomes
                    // false; a total of 0 gives 0 pages and ends paging at once.
                    if(currentPage >= totalPage) {
                        tabDetailList.addAll(list);
                        fireMallAdapter.notifyDataSetChanged();
                        hasMore = false;
                    } else {
                        tabDetailList.addAll(list);
                        fireMallAdapter.notifyDataSetChanged();
                    }
                } else {
                    currentPage--;
                }
            }
        });
    }

    /**
     * Does the same reset as getDataFromServer but uses the type and location stored by init, and
     * neither callback ends the list's refresh animation.
     */
    @Override
    public void search(String searchWord) {
        hasMore = true;
        currentPage = 1;
        currentSearchWord = searchWord;
        okHttpImpl.getFireMallTabData(mContext, isFireMall, typeGuid, searchWord, longitude, latitude, radius, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag,response);
                parseData(isFireMall,response);
            }
        });
    }
}
