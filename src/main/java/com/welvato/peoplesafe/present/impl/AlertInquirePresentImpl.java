/*
 * Fetches alarm-query data through OkHttpImpl. It either hands parsed results to caller-supplied
 * callbacks or, for the device list, drives a pull-to-refresh ListView itself. The device list is
 * paged 10 rows at a time: initDevice stores the filters that the refresh and load-more listeners
 * reuse, getAlertInquireDevice reloads page 1 into the shared deviceList, and
 * getMoreAlertInquireDevice appends later pages until the server total is reached. The list
 * methods need the two-argument constructor, since only it sets mListView and deviceList. Where
 * success is checked, a failed response toasts the server message, and every such check except in
 * getAletInquireDevice2 also passes the code to AccessCodeError.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.GridView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.alertinquire.AlertInquireAdapter;
import com.welvato.peoplesafe.adapter.impl.alertinquire.AlertInquireDeviceAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.alertinquire.AlertBean;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireCount;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireDevice;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireDevice2;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.AlertInquirePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * @描述 告警查询Present实现类
 */
public class AlertInquirePresentImpl implements AlertInquirePresent {
    private final String tag = "AlertInquirePresentImpl";
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    private PullTorRefreshListView mListView;
    private String districtGuid;
    /**
     * Filter values saved by initDevice; the refresh and load-more listeners resend them, so every
     * page uses the same query.
     */
    private String enterpriseGuid;
    private int fireDeviceStatusType;
    private String fireDeviceStatusCode;
    private int dateRange;

    /**
     * Rows from the most recent page received, replaced on each successful response.
     */
    private ArrayList<AlertInquireDevice.ReturnObjectBean.Device> list;
    /**
     * Backing list held by deviceAdapter. It is cleared and refilled rather than reassigned, so
     * the adapter keeps seeing the same instance.
     */
    private ArrayList<AlertInquireDevice.ReturnObjectBean.Device> deviceList;
    private BasicAdapter deviceAdapter;
    /**
     * Last page requested, counted from 1. Load-more raises it before the request and lowers it
     * again if the request fails.
     */
    private int currentPage = 1;
    /**
     * Becomes false once the last page has arrived, after which onLoadMore only ends the pull; a
     * refresh sets it back to true.
     */
    private boolean hasMore;

    /**
     * Leaves mListView and deviceList null, so only the callback-based queries and prepareData can
     * be used with this instance.
     */
    public AlertInquirePresentImpl(BaseActivity mContext) {
        this.mContext = mContext;
        this.okHttpImpl = OkHttpImpl.getInstance();
    }

    public AlertInquirePresentImpl(BaseActivity mContext, PullTorRefreshListView mListView) {
        this.mContext = mContext;
        this.mListView = mListView;
        okHttpImpl = OkHttpImpl.getInstance();
        deviceList = new ArrayList<>();

        // Pulling down reloads from page 1 with the stored filters; pulling up fetches the next
        // page only while hasMore is true.
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAlertInquireDevice(enterpriseGuid, fireDeviceStatusType, fireDeviceStatusCode, dateRange);
            }

            @Override
            public void onLoadMore() {
                if (!hasMore) {
                    // Both completion calls are made so the list leaves its loading state even
                    // though no request is sent.
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                    return;
                }
                getMoreAlertInquireDevice(enterpriseGuid, fireDeviceStatusType, fireDeviceStatusCode, dateRange);
            }
        });
    }

    @Override
    public void getEnterpriseBySupervisor(String districtGuid, String company, final EnterpriseCallback callback) {
        this.districtGuid = districtGuid;
        okHttpImpl.getEnterpriseFromDistrict(mContext, districtGuid, company, 0, 0, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                SupervisorEnterprise se = gson.fromJson(response, SupervisorEnterprise.class);
                if (se.IsSuccess) {
                    SupervisorEnterprise.ReturnObjectBean ro = se.ReturnObject;
                    if (ro != null) {
                        ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> list = ro.List;
                        // The callback fires only for a successful response with a non-null list;
                        // otherwise nothing is delivered apart from the failure toast.
                        if (list != null) {
                            if (callback != null) callback.enterpriseCallback(list);
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, se.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, se.Code);
                }
            }
        });
    }

    @Override
    public void getCountByEnterpriseGuid(String enterpriseGuid, final CountCallback callback) {
        okHttpImpl.getAlertInquireCount(mContext, enterpriseGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                AlertInquireCount aic = gson.fromJson(response, AlertInquireCount.class);
                // The parsed object is passed on whether or not the server reported success, so
                // the callback must check that itself.
                if (callback != null) callback.countCallback(aic);
            }
        });

    }

    @Override
    public void initDevice(String enterpriseGuid, int fireDeviceStatusType, String fireDeviceStatusCode, int dateRange) {
        this.enterpriseGuid = enterpriseGuid;
        this.fireDeviceStatusType = fireDeviceStatusType;
        this.fireDeviceStatusCode = fireDeviceStatusCode;
        this.dateRange = dateRange;
        getAlertInquireDevice(this.enterpriseGuid, this.fireDeviceStatusType, this.fireDeviceStatusCode, this.dateRange);
    }

    @Override
    public void getAlertInquireDevice(String enterpriseGuid, int fireDeviceStatusType, String fireDeviceStatusCode, int dateRange) {
        // Resetting here makes a refresh start paging over; hasMore becomes true again even if the
        // previous paging had reached the end.
        currentPage = 1;
        hasMore = true;
        // Always asks for page 1 with 10 rows, the same page size used to compute the page count
        // in getMoreAlertInquireDevice.
        okHttpImpl.getAlertInquireDevice(mContext, enterpriseGuid, fireDeviceStatusType, fireDeviceStatusCode, dateRange, 1, 10,
                new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        // The refresh indicator is ended on both error and response, so the list
                        // leaves its loading state either way.
                        mListView.onRefreshCompleted(true);
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        mListView.onRefreshCompleted(true);
                        LogUtil.i(tag, response);
                        Gson gson = new Gson();
                        AlertInquireDevice aid = gson.fromJson(response, AlertInquireDevice.class);
                        if (aid.IsSuccess) {
                            AlertInquireDevice.ReturnObjectBean ro = aid.ReturnObject;
                            if (ro != null) {
                                if (ro.List != null) {
                                    list = ro.List;
                                    deviceList.clear();
                                    deviceList.addAll(list);
                                    // The adapter is created on the first successful load and
                                    // reused afterwards, only being notified of the new contents.
                                    if (deviceAdapter == null) {
                                        deviceAdapter = new AlertInquireDeviceAdapter(deviceList, mContext);
                                        mListView.setAdapter(deviceAdapter);
                                    } else {
                                        deviceAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showToast(mContext, aid.Message);
                            AccessCodeError.enterLoginExitMainActivity(mContext, aid.Code);
                        }
                    }
                });
    }

    @Override
    public void getMoreAlertInquireDevice(String enterpriseGuid, int fireDeviceStatusType, String fireDeviceStatusCode, int dateRange) {
        // Incremented before the request so the call asks for the next page. The error branch and
        // the failed-response branch undo this, so a retry asks for the same page.
        currentPage++;
        okHttpImpl.getAlertInquireDevice(mContext, enterpriseGuid, fireDeviceStatusType, fireDeviceStatusCode, dateRange, currentPage, 10,
                new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        mListView.onRefreshCompleted(true);
                        currentPage--;
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        mListView.onRefreshCompleted(true);
                        LogUtil.i(tag, response);
                        Gson gson = new Gson();
                        AlertInquireDevice aid = gson.fromJson(response, AlertInquireDevice.class);
                        if (aid.IsSuccess) {
                            AlertInquireDevice.ReturnObjectBean ro = aid.ReturnObject;
                            if (ro != null) {
                                if (ro.List != null) {
                                    int total = ro.Total;
                                    // For example, Total 25 gives ceil(25 / 10) = 3 pages; after
                                    // page 3 arrives, currentPage is 3 >= 3, so the rows are
                                    // appended and hasMore turns false. With Total 8 there is one
                                    // page, so the first load-more (page 2) ends paging.
                                    int totalPage = (int) Math.ceil((double) total / 10);
                                    list = ro.List;
                                    if (currentPage >= totalPage) {
                                        deviceList.addAll(list);
                                        // notifyDataSetChanged relies on the adapter built by an
                                        // earlier successful page-1 load.
                                        deviceAdapter.notifyDataSetChanged();
                                        hasMore = false;
                                    } else {
                                        deviceList.addAll(list);
                                        deviceAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        } else {
                            currentPage--;
                            ToastUtils.showToast(mContext, aid.Message);
                            AccessCodeError.enterLoginExitMainActivity(mContext, aid.Code);
                        }
                    }
                });
    }

    /**
     * Hands the returned device array straight to the callback; the callback is skipped when the
     * array is null or the request fails.
     */
    @Override
    public void getAletInquireDevice2(String enterpriseGuid, int fireDeviceExtAttrType, final FireDeviceCallback2 callback2) {
        okHttpImpl.getAlertInquireDevice2(mContext, enterpriseGuid, fireDeviceExtAttrType, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                AlertInquireDevice2 aid2 = gson.fromJson(response, AlertInquireDevice2.class);
                if (aid2.IsSuccess) {
                    ArrayList<AlertInquireDevice2.Device> list = aid2.ReturnObject;
                    if (list != null) {
                        if (callback2 != null) {
                            callback2.fireDeviceCallback2(list);
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, aid2.Message);
                }
            }
        });
    }

    /**
     * Fills the grid with nine fixed alarm categories numbered 0 to 8. The list is local and
     * rebuilt on each call, with a new adapter each time.
     */
    @Override
    public void prepareData(GridView mGridView) {
        ArrayList<AlertBean> list = new ArrayList<>();
        list.add(new AlertBean(0, "火灾报警"));
        list.add(new AlertBean(1, "故障报警"));
        list.add(new AlertBean(2, "联动动作"));
        list.add(new AlertBean(3, "电源信息"));
        list.add(new AlertBean(4, "液位信息"));
        list.add(new AlertBean(5, "压力信息"));
        list.add(new AlertBean(6, "温度信息"));
        list.add(new AlertBean(7, "湿度信息"));
        list.add(new AlertBean(8, "控制柜信息"));
        AlertInquireAdapter alertInquireAdapter = new AlertInquireAdapter(list, mContext);
        mGridView.setAdapter(alertInquireAdapter);
    }
}
