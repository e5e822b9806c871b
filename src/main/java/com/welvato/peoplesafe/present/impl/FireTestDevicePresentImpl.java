/*
 * Shows a pull-to-refresh, paged list of the devices in one fire test, chosen by fireTestGuid and
 * the isTest flag. getDataFromServer stores both keys, resets paging and loads page 1 of 10.
 * parseData replaces the rows in the shared fireTestDeviceList and creates the adapter only once.
 * The constructor's gestures reuse the stored keys: pull-down reloads page 1, and load-more calls
 * getMoreDataFromServer while hasMore is true. That call appends the next page and clears hasMore
 * after the last page. Nothing is cached, and no listener is told about results.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.firetest.FireTestDeviceAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.firetest.FireTestDevice;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.FireTestDevicePresent;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 消防测试设备
 */
public class FireTestDevicePresentImpl implements FireTestDevicePresent {
    private final String tag = "FireTestDevicePresentImpl";
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private OkHttpImpl okHttpImpl;
    /**
     * The one list the adapter is bound to; first-page loads clear and refill it, and load-more
     * appends to it.
     */
    private ArrayList<FireTestDevice.ReturnObjectBean.Device> fireTestDeviceList;
    private FireTestDeviceAdapter fireTestDeviceAdapter;
    private ArrayList<FireTestDevice.ReturnObjectBean.Device> list;
    /**
     * Query keys saved by getDataFromServer so the refresh and load-more gestures can repeat the
     * same query.
     */
    private String fireTestGuid;
    private String isTest;
    private boolean hasMore = true;
    private int currentPage = 1;//当前页

    public FireTestDevicePresentImpl(BaseActivity context, PullTorRefreshListView listView) {
        this.mContext = context;
        this.mListView = listView;
        okHttpImpl = OkHttpImpl.getInstance();
        fireTestDeviceList = new ArrayList<>();
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Calling getDataFromServer with the stored keys also resets hasMore and
                // currentPage.
                getDataFromServer(fireTestGuid, isTest);
            }

            @Override
            public void onLoadMore() {
                if (!hasMore) {
                    //没有更多就关闭
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    //有更多就请求数据
                    getMoreDataFromServer(fireTestGuid, isTest);
                }
            }
        });
    }

    @Override
    public void getDataFromServer(String fireTestGuid, String isTest) {
        // These keys must be stored before the gestures fire; until then the gestures pass null
        // for both.
        this.fireTestGuid = fireTestGuid;
        this.isTest = isTest;
        hasMore = true;
        currentPage = 1;
        okHttpImpl.getFireTestDeviceByFireTestGuid(mContext, fireTestGuid, isTest, 1, 10, new StringCallback() {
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
                //解析数据
                parseData(response);
            }
        });
    }

    /**
     * An unsuccessful response, or one without ReturnObject, leaves the current list and adapter
     * unchanged.
     */
    private void parseData(String response) {
        FireTestDevice fireTestDevice = new Gson().fromJson(response, FireTestDevice.class);
        if (fireTestDevice.IsSuccess) {
            FireTestDevice.ReturnObjectBean bean = fireTestDevice.ReturnObject;
            if (bean != null) {
                list = bean.List;
                // Clearing first makes a reload replace the rows instead of adding page 1 after
                // the old ones.
                if (fireTestDeviceList.size() != 0) fireTestDeviceList.clear();
                fireTestDeviceList.addAll(list);
                if (fireTestDeviceAdapter == null) {
                    fireTestDeviceAdapter = new FireTestDeviceAdapter(fireTestDeviceList, mContext);
                    mListView.setAdapter(fireTestDeviceAdapter);
                } else {
                    fireTestDeviceAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void getMoreDataFromServer(String fireTestGuid, String isTest) {
        // Captures the page this request is for, so the callbacks can tell whether currentPage has
        // moved since.
        final int page = ++currentPage;
        okHttpImpl.getFireTestDeviceByFireTestGuid(mContext, fireTestGuid, isTest, page, 10, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
                mListView.onRefreshCompleted(true);
                // Rolls back only if no other load has changed the counter; e.g. page 3 fails
                // after a refresh reset currentPage to 1, so 1 != 3 and the counter is left alone.
                if (currentPage == page) currentPage--;
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);

                FireTestDevice fireTestDevice = new Gson().fromJson(response, FireTestDevice.class);
                if (fireTestDevice.IsSuccess) {
                    if (fireTestDevice.ReturnObject == null) return;
                    int total = fireTestDevice.ReturnObject.Total;
                    // Rounds up the number of 10-row pages, e.g. Total 10 gives 1 and Total 11
                    // gives 2.
                    int pageCount = (int) Math.ceil((double) total / 10);
                    list = fireTestDevice.ReturnObject.List;
                    // Page 2 of Total 15 gives pageCount 2, so the rows are appended and hasMore
                    // becomes false.
                    if (currentPage >= pageCount) {
                        fireTestDeviceList.addAll(list);
                        fireTestDeviceAdapter.notifyDataSetChanged();
                        hasMore = false;
                    } else {
                        //解析数据
                        fireTestDeviceList.addAll(list);
                        //适配器更新
                        fireTestDeviceAdapter.notifyDataSetChanged();
                    }
                } else if (currentPage == page) {
                    currentPage--;
                }
            }
        });
    }
}
