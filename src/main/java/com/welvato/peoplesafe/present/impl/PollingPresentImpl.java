/*
 * Presenter that loads patrol data over HTTP through OkHttpImpl and pushes the results into views:
 * a week-mode calendar, three count icons, and a paged pull-to-refresh list of either devices or
 * tasks. The device and task lists share one set of paging state (currentPage, hasMore,
 * searchWord) and one list view whose refresh listener re-issues the query stored in fields. An
 * init method must run first to store the filter parameters; refresh, load-more and search then
 * reuse them. The first-page fetch resets the page to 1. Load-more increments the page before the
 * request and decrements it on network error. Device methods append to devicesList, which only the
 * two-argument list constructor creates; task methods append to taskList, which only the
 * four-argument constructor creates.
 */
package com.welvato.peoplesafe.present.impl;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.greendao.Upload;
import com.welvato.peoplesafe.adapter.impl.polling.PollingAdapter;
import com.welvato.peoplesafe.adapter.impl.polling.PollingTaskAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.employeesign.EnterpriseEmployee;
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.bean.polling.PollingCount;
import com.welvato.peoplesafe.bean.polling.PollingDevice;
import com.welvato.peoplesafe.bean.polling.PollingTask;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.PollingPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.fragment.polling.helper.DateUtils;
import com.welvato.peoplesafe.ui.fragment.polling.helper.MySelectorDecorator;
import com.welvato.peoplesafe.ui.fragment.polling.helper.PollingCalendarHelp;
import com.welvato.peoplesafe.ui.fragment.polling.scan.UploadToDb;
import com.welvato.peoplesafe.ui.view.PollingIconView;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PollingPresentImpl extends BasePresnet implements PollingPresent {
    private final String tag = PollingPresentImpl.class.getSimpleName();
    private BaseActivity mContext;

    private PullTorRefreshListView mListView;
    private OkHttpImpl okHttpImpl;
    /**
     * Holds the page most recently parsed from a device response, while devicesList accumulates
     * pages and backs pollingAdapter, so the adapter keeps one list instance that is cleared and
     * refilled.
     */
    private ArrayList<PollingDevice.ReturnObjectBean.Device> list;
    private ArrayList<PollingDevice.ReturnObjectBean.Device> devicesList;
    private PollingAdapter pollingAdapter;
    /**
     * One-based number of the last page requested, shared by device and task paging.
     */
    private int currentPage = 1;
    /**
     * Set to true by every first-page fetch and to false when a load-more response reaches the
     * last page; onLoadMore checks it to stop pulling without a request.
     */
    private boolean hasMore;
    private EditText mEtSearch;
    private ImageView mIvSearch;
    /**
     * Sent to okHttpImpl.setOkHttpTEGuid before count and device queries, and before task search
     * when role is 4.
     */
    private String selectTEGuid;

    /**
     * Defaults to true, so search() takes the task branch until initCheckTaskAdminFireDevice
     * stores false.
     */
    private boolean isAdministrator = true;

    /**
     * Constructor without a list view, usable for the calendar, count and enterprise sign calls,
     * which never touch mListView.
     */
    public PollingPresentImpl(BaseActivity mContext) {
        this.mContext = mContext;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     * Wires the refresh listener for the device list; the listener reads the query fields when it
     * fires, so it repeats whatever initCheckTaskAdminFireDevice stored last.
     */
    public PollingPresentImpl(final BaseActivity mContext, final PullTorRefreshListView mListView) {
        this.mContext = mContext;
        this.mListView = mListView;
        okHttpImpl = OkHttpImpl.getInstance();
        devicesList = new ArrayList<>();
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // mEtSearch must already be set through initSearchView, because this constructor
                // does not receive it; getCheckTaskAdminFireDevice resets searchWord itself.
                mEtSearch.setText("");
                getCheckTaskAdminFireDevice(dateOrCheckTaskGuid, isChecked, checkResult, isAdministrator);
            }

            @Override
            public void onLoadMore() {
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreCheckTaskAdminFireDevice(dateOrCheckTaskGuid, isChecked, checkResult, isAdministrator);
                }
            }
        });
    }

    /**
     * Constructor for the task list: it creates taskList for parseData, and initCheckTaskTask
     * installs the refresh listener later.
     */
    public PollingPresentImpl(BaseActivity mContext, PullTorRefreshListView mListView, EditText mEtSearch, ImageView ivSearch) {
        this.mContext = mContext;
        this.mListView = mListView;
        this.mEtSearch = mEtSearch;
        mIvSearch = ivSearch;
        okHttpImpl = OkHttpImpl.getInstance();
        taskList = new ArrayList<>();
    }

    @Override
    public void initCalendarView(MaterialCalendarView mCalendarView, CalendarDay cd, TextView mTvDisplayDate) {
        mCalendarView.setTopbarVisible(false);
        mCalendarView.setTileHeightDp(36);
        mCalendarView.state()
                .edit()
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit();
        if (cd == null) {
            Calendar calendar = Calendar.getInstance();
            mCalendarView.setSelectedDate(calendar.getTime());
            // Date.getMonth is zero-based and goes through DateUtils.transformMonth, while getDate
            // is the day of the month; this branch always appends the today marker.
            mTvDisplayDate.setText( DateUtils.transformMonth(calendar.getTime().getMonth())+ "月" + calendar.getTime().getDate() + "日 " + "今天");
        } else {
            // ymd holds year, month and day strings from PollingCalendarHelp; only indexes 1 and 2
            // feed the label, and the today marker is added only when isToday(cd) is true.
            String[] ymd = PollingCalendarHelp.getYearMonthDay(cd);
            mCalendarView.setSelectedDate(cd);
            // Setting the current date as well as the selection makes the week strip scroll to the
            // week that contains cd.
            mCalendarView.setCurrentDate(cd);
            mTvDisplayDate.setText(PollingCalendarHelp.isToday(cd) ? ymd[1] + "月" + ymd[2] + "日" + " 今天" : ymd[1] + "月" + ymd[2] + "日");
        }
        mCalendarView.addDecorators(new MySelectorDecorator(mContext));
    }

    @Override
    public void setSelectTEGuid(String selectTEGuid) {
        this.selectTEGuid = selectTEGuid;
    }

    @Override
    public void getPollingCount(String dateOrCheckTaskGuid, final SwipeRefreshLayout swipeRefreshLayout, final PollingIconView... piv) {
        okHttpImpl.setOkHttpTEGuid(selectTEGuid);
        okHttpImpl.getCheckTaskCount(mContext, dateOrCheckTaskGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
              swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                swipeRefreshLayout.setRefreshing(false);
                Gson gson = new Gson();
                PollingCount pc = gson.fromJson(response, PollingCount.class);
                // On failure the server message is toasted and the response code goes to
                // AccessCodeError.enterLoginExitMainActivity.
                if (pc.IsSuccess) {

                    int normalCount = pc.ReturnObject.NormalCount;
                    int unCheckedCount = pc.ReturnObject.UnCheckedCount;
                    int unnormalCount = pc.ReturnObject.UnnormalCount;
                    piv[0].setTvPollingCount(normalCount + "");
                    piv[1].setTvPollingCount(unCheckedCount + "");
                    piv[2].setTvPollingCount(unnormalCount + "");
                } else {
                    ToastUtils.showImageToast(mContext, pc.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, pc.Code);
                }
            }
        });
    }

    @Override
    public void getPollEnterpriseSign(String calendarDate, String EnterpriseGuid, final Callback callback) {
        okHttpImpl.getEnterpriseEmployeeByDate(mContext, calendarDate, EnterpriseGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                EnterpriseEmployee ee = new Gson().fromJson(response, EnterpriseEmployee.class);
                if (ee.IsSuccess && ee.ReturnObject!=null) {
                    ArrayList<EnterpriseEmployee.Employee> enterpriseEmployeeList = ee.ReturnObject;
                    if (callback != null) {
                        callback.callBack(enterpriseEmployeeList);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, ee.Message);
                    if (!ee.IsSuccess){
                        AccessCodeError.enterLoginExitMainActivity(mContext, ee.Code);
                    }
                }
            }


        });
    }

    /**
     * Query parameters from the last initCheckTaskAdminFireDevice call, reused by refresh,
     * load-more and the non-administrator search.
     */
    private String dateOrCheckTaskGuid;
    private boolean isChecked;
    private String checkResult;

    @Override
    public void initCheckTaskAdminFireDevice(String dateOrCheckTaskGuid, boolean isChecked, String checkResult, boolean isAdministrator) {
        okHttpImpl.setOkHttpTEGuid(selectTEGuid);
        this.dateOrCheckTaskGuid = dateOrCheckTaskGuid;
        this.isChecked = isChecked;
        this.checkResult = checkResult;
        this.isAdministrator = isAdministrator;
        getCheckTaskAdminFireDevice(dateOrCheckTaskGuid, isChecked, checkResult, isAdministrator);
        onSearch(mContext, mEtSearch, mIvSearch);

    }

    @Override
    public void initSearchView(EditText mEtSearch, ImageView mIvSearch) {
        this.mEtSearch = mEtSearch;
        this.mIvSearch = mIvSearch;
    }

    @Override
    public void getCheckTaskAdminFireDevice(String dateOrCheckTaskGuid, boolean isChecked, String checkResult, final boolean isAdministrator) {
        // A fresh load drops any keyword and restarts paging: the request always asks for page 1
        // with size 10 and an empty search word.
        hasMore = true;
        currentPage = 1;
        searchWord = "";
        okHttpImpl.getCheckTaskAdminFireDevice(mContext, "", dateOrCheckTaskGuid, isChecked, checkResult, 1, 10, isAdministrator, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                PollingDevice pollingDevice = new Gson().fromJson(response, PollingDevice.class);
                PollingDevice.ReturnObjectBean ro = pollingDevice.ReturnObject;
                // With a null ReturnObject the list view only stops refreshing and its content
                // stays as it was.
                if (ro != null){
                    list = ro.List;

                    if (pollingDevice.IsSuccess && list != null) {
                        // Non-administrators see only devices that have no upload stored in the
                        // local database.
                        if (!isAdministrator){
                            // drop devices that already have a locally stored upload
                            UploadToDb uploadToDb = new UploadToDb(mContext);
                            List<Upload> uploads = uploadToDb.queryAll();
                            // After a removal, i is decremented so the element that shifted into
                            // slot i is checked next; for [A, B, C] with A uploaded, A is removed
                            // at i = 0, i becomes -1, and the loop increment checks B at index 0.
                            for (int i = 0 ; i < list.size() ; i ++){
                                PollingDevice.ReturnObjectBean.Device device = list.get(i);
                                for (Upload upload : uploads) {
                                    if (upload.getFireDeviceGuid().equals(device.FireDeviceGuid)){
                                        list.remove(device);
                                        i --;
                                        break;
                                    }
                                }
                            }
                        }

                        // Clearing and refilling the same list lets notifyDataSetChanged update an
                        // existing adapter without rebinding it.
                        devicesList.clear();
                        devicesList.addAll(list);
                        if (pollingAdapter == null) {
                            pollingAdapter = new PollingAdapter(devicesList, mContext, isAdministrator);
                            mListView.setAdapter(pollingAdapter);
                        } else {
                            pollingAdapter.notifyDataSetChanged();
                        }
                    } else if (list != null && list.size() == 0){
                        EventBus.getDefault().post(new EBAll(1));
                    }
                }
            }
        });

    }

    @Override
    public void getMoreCheckTaskAdminFireDevice(String dateOrCheckTaskGuid, boolean isChecked, String checkResult, final boolean isAdministrator) {
        // The page is incremented before the request, and searchWord is passed so paging continues
        // a search; onErrorImpl undoes the increment so the same page is requested again.
        okHttpImpl.getCheckTaskAdminFireDevice(mContext, searchWord, dateOrCheckTaskGuid, isChecked, checkResult, ++currentPage, 10, isAdministrator, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage--;
                mListView.onRefreshCompleted(true);
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                PollingDevice pollingDevice = new Gson().fromJson(response, PollingDevice.class);
                PollingDevice.ReturnObjectBean ro = pollingDevice.ReturnObject;
                if (ro != null) {
                    int total = ro.Total;
                    // Page count comes from the server total at 10 per page, for example Total 25
                    // gives 2.5, which rounds up to 3 pages; local upload filtering does not
                    // change this count.
                    double v = total / 10.0;
                    int totalPage = (int) Math.ceil(v);

                    if (pollingDevice.IsSuccess) {
                        list = ro.List;

                        if (!isAdministrator){
                            UploadToDb uploadToDb = new UploadToDb(mContext);
                            List<Upload> uploads = uploadToDb.queryAll();
                            for (int i = 0 ; i < list.size() ; i ++){
                                PollingDevice.ReturnObjectBean.Device device = list.get(i);
                                for (Upload upload : uploads) {
                                    if (upload.getFireDeviceGuid().equals(device.FireDeviceGuid)){
                                        list.remove(device);
                                        i --;
                                        break;
                                    }
                                }
                            }
                        }
                        // pollingAdapter must already exist, that is, a first-page or search
                        // response must have succeeded, because both branches call
                        // notifyDataSetChanged on it.
                        if (currentPage >= totalPage) {
                            devicesList.addAll(list);
                            pollingAdapter.notifyDataSetChanged();
                            hasMore = false;
                        } else {
                            devicesList.addAll(list);
                            pollingAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Current keyword: set by search and initCheckTaskTask, cleared by the device first-page fetch
     * and the task refresh, and sent with every task request and every device load-more.
     */
    private String searchWord;
    /**
     * Latest page of tasks, while taskList accumulates pages for pollingTaskAdapter.
     */
    private ArrayList<PollingTask.ReturnObjectBean.Task> list1;
    private ArrayList<PollingTask.ReturnObjectBean.Task> taskList;
    private PollingTaskAdapter pollingTaskAdapter;
    /**
     * Role value 4 makes the task search re-send selectTEGuid before querying.
     */
    private int role;
    private int checkTaskStatus;
    private String checkTaskPlanGuid;

    @Override
    public void initCheckTaskTask(String searchWord, final String checkTaskPlanGuid, final int role, final int checkTaskStatus) {
        this.searchWord = searchWord;
        this.role = role;
        this.checkTaskStatus = checkTaskStatus;
        this.checkTaskPlanGuid = checkTaskPlanGuid;
        getCheckTaskTask(checkTaskPlanGuid, role, checkTaskStatus);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mEtSearch.setText("");
                // The keyword must be cleared here because getCheckTaskTask, unlike the device
                // fetch, sends the stored searchWord.
                PollingPresentImpl.this.searchWord = "";
                getCheckTaskTask(checkTaskPlanGuid, role, checkTaskStatus);
            }

            @Override
            public void onLoadMore() {
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreCheckTaskTask(checkTaskPlanGuid, role, checkTaskStatus);
                }
            }
        });
        onSearch(mContext, mEtSearch, mIvSearch);
    }

    @Override
    public void getCheckTaskTask(final String checkTaskPlanGuid, final int role, final int checkTaskStatus) {
        // Resets paging but keeps searchWord, so a first load from initCheckTaskTask applies the
        // given keyword.
        hasMore = true;
        currentPage = 1;
        okHttpImpl.getCheckTaskTask(mContext, searchWord, checkTaskPlanGuid, role, checkTaskStatus, 1, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                parseData(response);
            }
        });
    }

    /**
     * Shared by the first-page fetch and the administrator search; each success builds a new
     * adapter from the stored role and checkTaskStatus, so the list is rebound rather than
     * notified.
     */
    private void parseData(String response) {
        PollingTask pollingTask = new Gson().fromJson(response, PollingTask.class);
        if (pollingTask.IsSuccess && pollingTask.ReturnObject!=null) {

            list1 = pollingTask.ReturnObject.List;

            taskList.clear();
            taskList.addAll(list1);

            pollingTaskAdapter = null;

            pollingTaskAdapter = new PollingTaskAdapter(taskList, mContext, role, checkTaskStatus);
            mListView.setAdapter(pollingTaskAdapter);

        } else if (!pollingTask.IsSuccess){
            ToastUtils.showImageToast(mContext, pollingTask.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, pollingTask.Code);
        }
    }

    @Override
    public void getMoreCheckTaskTask(final String checkTaskPlanGuid, final int role, final int checkTaskStatus) {
        // Same pre-increment paging as the device load-more: the page is incremented before
        // sending and decremented on a network error.
        okHttpImpl.getCheckTaskTask(mContext, searchWord, checkTaskPlanGuid, role, checkTaskStatus, ++currentPage, 10, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                currentPage--;
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                mListView.onRefreshCompleted(true);
                PollingTask pollingTask = new Gson().fromJson(response, PollingTask.class);
                // A response without ReturnObject undoes the page increment so the next pull asks
                // for the same page again.
                if (pollingTask.ReturnObject == null){
                    currentPage--;
                    ToastUtils.showImageToast(mContext, pollingTask.Message);
                    return;
                }
                int total = pollingTask.ReturnObject.Total;
                double v = total / 10.0;
                int totalPage = (int) Math.ceil(v);
                // On the last page, for example currentPage 3 of 3, the rows are appended and
                // hasMore turns false; earlier pages fall through to the append below.
                if (pollingTask.IsSuccess) {
                    list1 = pollingTask.ReturnObject.List;
                    if (currentPage >= totalPage) {
                        taskList.addAll(list1);
                        pollingTaskAdapter.notifyDataSetChanged();
                        hasMore = false;
                        return;
                    }
                }
                taskList.addAll(list1);
                pollingTaskAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void search(String searchWord) {
        this.searchWord = searchWord;
        currentPage = 1;
        hasMore = true;
        if (!isAdministrator){
            okHttpImpl.getCheckTaskAdminFireDevice(mContext, searchWord, dateOrCheckTaskGuid, isChecked, checkResult, 1, 10, false, new StringCallbackImpl(mContext) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    LogUtil.e(tag, e.getMessage());
                    mListView.onRefreshCompleted(true);
                }

                @Override
                public void onResponseImpl(String response, int id) {
                    mListView.onRefreshCompleted(true);
                    LogUtil.i(tag, response);
                    Gson gson = new Gson();
                    PollingDevice pollingDevice = gson.fromJson(response, PollingDevice.class);
                    PollingDevice.ReturnObjectBean ro = pollingDevice.ReturnObject;
                    // Unlike the first-page device fetch, search results are shown without
                    // removing devices that have local uploads.
                    if (pollingDevice.IsSuccess && ro != null) {
                        list = ro.List;

                        devicesList.clear();
                        devicesList.addAll(list);
                        if (pollingAdapter == null) {
                            pollingAdapter = new PollingAdapter(devicesList, mContext, false);
                            mListView.setAdapter(pollingAdapter);
                        } else {
                            pollingAdapter.notifyDataSetChanged();
                        }

                    }
                }
            });
        } else {
            // Only role 4 re-sends selectTEGuid; errors in this branch toast the message but leave
            // the list view's refresh indicator untouched.
            if(role == 4){
                okHttpImpl.setOkHttpTEGuid(selectTEGuid);
            }
            okHttpImpl.getCheckTaskTask(mContext, searchWord, checkTaskPlanGuid, role, checkTaskStatus, 1, 10, new StringCallbackImpl(mContext) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    LogUtil.e(tag, e.getMessage());
                    ToastUtils.showToast(mContext,e.getMessage());
                }

                @Override
                public void onResponseImpl(String response, int id) {
                    LogUtil.i(tag, response);
                    parseData(response);
                }
            });
        }
    }

}
