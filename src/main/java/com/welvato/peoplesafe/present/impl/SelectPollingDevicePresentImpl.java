/*
 * Backs a screen for choosing fire devices and inspection executors for an inspection plan. It
 * fetches buildings, storeys, fire systems, devices and executors through the shared OkHttpImpl
 * instance and parses each JSON reply with Gson. Results go either to listener callbacks or into
 * list adapters. Selection lives on each bean's IsSelected or IsChoose flag, and it is mirrored
 * into selected lists that are pushed to the registered listeners. When a plan is given, paging
 * resets and pull-to-refresh are skipped. After each load, handleSelected re-marks the guids saved
 * through setFireDeviceList and setEmployeeList.
 */
package com.welvato.peoplesafe.present.impl;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.polling.PollingExecutorAdapter;
import com.welvato.peoplesafe.adapter.impl.polling.PollingSelectDeviceAdapter;
import com.welvato.peoplesafe.annotation.Monk;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.bean.equipment.BuildingPart;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.bean.polling.EnterpriseFireSystem;
import com.welvato.peoplesafe.bean.polling.PollingExecutor;
import com.welvato.peoplesafe.bean.polling.PollingPlan;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.SelectPollingDevicePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * The class is its own item-click and checked-change listener, so a single instance handles clicks
 * from either list, told apart in onItemClick by the clicked list's view id.
 */
public class SelectPollingDevicePresentImpl extends BasePresnet implements SelectPollingDevicePresent, AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {
    private final String tag = "SelectPollingDevicePresentImpl";

    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private CheckBox mCbSelectAll;
    /**
     * Set through setSelectTEGuid; it serves as the enterprise guid for role 4 and is pushed into
     * OkHttpImpl before device queries and plan submission.
     */
    private String selectTEGuid;
    /**
     * Built on the first successful device response and reused after that; it stays null until
     * then, which is why onCheckedChanged checks it.
     */
    private BasicAdapter pollingAdapter;
    private OkHttpImpl okHttpImpl;
    //上一个保存下来已选择的设备Guid的列表
    private ArrayList<String> fireDeviceGuidList;
    //晒选完的消防设备列表
    private ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> fireDeviceList;
    //已选择的消防设备列表
    private ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> fireDeviceSelectedList;
    /**
     * Receives the selected device list after each click, select-all or handleSelected run; device
     * selection is only rebuilt in onItemClick when this is set.
     */
    private OnFireDeviceListListener listener;
    /**
     * Receives the selected executor list; executor selection is only rebuilt when this is set.
     */
    private OnPollingExecutorListListener listener2;
    /**
     * With these defaults the first device request asks for page 1 of 200 rows; the second
     * constructor sets both values to 0 when a plan is passed.
     */
    private int currentPage = 1;
    private boolean hasMore;
    private int pageSize = 200;
    /**
     * Holds the most recent page returned by the server, which is then copied into fireDeviceList.
     */
    private ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> list;
    /**
     * A non-null plan turns off pull-to-refresh, stops getFireDeviceBy4Condition from resetting
     * the page, and makes loads finish with handleSelected.
     */
    private PollingPlan.ReturnObjectBean.Plan plan;

    /**
     * 上一个保存下来已选择的设备Guid的列表
     *
     * @param fireDeviceList
     */
    @Override
    public void setFireDeviceList(ArrayList<String> fireDeviceList) {
        // Only the reference is stored; when a device listener is set, handleSelected calls
        // contains on this list, so it has to be set before a plan-mode load finishes.
        this.fireDeviceGuidList = fireDeviceList;
    }

    /**
     * Executor-list constructor: it stores the ListView in selectPollingManListView rather than
     * mListView and allocates only the executor selected list, so the device methods rely on the
     * other constructor.
     */
    public SelectPollingDevicePresentImpl(BaseActivity mActivity, ListView mListView, PollingPlan.ReturnObjectBean.Plan plan) {
        this.mContext = mActivity;
        this.selectPollingManListView = mListView;
        this.plan = plan;
        // The field has no initializer, so this check always passes and fetches the shared
        // OkHttpImpl instance.
        if (okHttpImpl == null) {
            okHttpImpl = OkHttpImpl.getInstance();
        }
        mListView.setOnItemClickListener(this);
        pollingExecutorSelectedList = new ArrayList<>();
    }

    /**
     * @param mActivity
     * @param listView
     * @param cbSelectAll
     */
    public SelectPollingDevicePresentImpl(BaseActivity mActivity, PullTorRefreshListView listView, CheckBox cbSelectAll, PollingPlan.ReturnObjectBean.Plan plan) {
        this.mContext = mActivity;
        this.mListView = listView;
        this.mCbSelectAll = cbSelectAll;
        this.plan = plan;
        if (okHttpImpl == null) {
            okHttpImpl = OkHttpImpl.getInstance();
        }

        listView.setOnItemClickListener(this);
        cbSelectAll.setOnCheckedChangeListener(this);
        fireDeviceList = new ArrayList<>();
        fireDeviceSelectedList = new ArrayList<>();
        // With a plan, requests go out as page 0 with size 0, and these values persist because
        // getFireDeviceBy4Condition resets paging only when plan is null.
        if (plan != null) {
            currentPage = 0;
            pageSize = 0;
        }
    }

    /**
     * 获取企业建筑列表
     *
     * @param unitGuid
     * @param listener
     */
    @Override
    public void getBuildingByEnterprise(double longitude, double latitude, String unitGuid, final OnBuildingListener listener) {
        okHttpImpl.getBuildingByEnterprise(mContext, longitude, latitude, unitGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Building building = new Gson().fromJson(response, Building.class);
                if (building.IsSuccess && building.ReturnObject != null) {
                    ArrayList<Building.BuildingBean> buildingList = building.ReturnObject;
                    Building.BuildingBean bb = new Building.BuildingBean();
                    bb.BuildingGuid = "";
                    bb.BuildingName = "全部建筑";
                    buildingList.add(0, bb);
                    if (listener != null) {
                        listener.onReturn(buildingList);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, building.Message);
                    // On failure, the server's Code is passed to AccessCodeError as well as shown
                    // to the user.
                    AccessCodeError.enterLoginExitMainActivity(mContext, building.Code);
                }
            }
        });
    }

    /**
     * 根据建筑Guid获取楼层
     *
     * @param buildingGuid
     * @param listener
     */
    @Override
    public void getBuildingStorey(String buildingGuid, final OnBuildingStoreyListener listener) {
        okHttpImpl.getBuildingStorey(mContext, buildingGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                BuildingPart buildingPart = new Gson().fromJson(response, BuildingPart.class);
                if (buildingPart.IsSuccess && buildingPart.ReturnObject != null) {
                    ArrayList<BuildingPart.StoreyBean> buildingPartList = buildingPart.ReturnObject;
                    // StoreyBean is created through the buildingPart instance because it is an
                    // inner class that needs an enclosing object; FireSystem below works the same
                    // way.
                    BuildingPart.StoreyBean sb = buildingPart.new StoreyBean();
                    sb.StoreyGuid = "";
                    sb.StoreyName = "全部楼层";
                    buildingPartList.add(0, sb);
                    if (listener != null) {
                        listener.onReturn(buildingPartList);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, buildingPart.Message);
                }
            }
        });
    }

    /**
     * 获得企业消防系统列表
     *
     * @param listener
     */
    @Override
    public void getEnterpriseByEnterpriseGuid(final OnEnterpriseListener listener) {
        String guid;
        // For role 4 the guid chosen with setSelectTEGuid is used; otherwise the stored
        // current_unit_guid preference is used, falling back to an empty string.
        if (RoleListUtils.role(mContext) == 4) {
            guid = selectTEGuid;
        } else {
            guid = PrefUtils.getString(mContext, "current_unit_guid", "");
        }
        okHttpImpl.getFireSystemByEnterpriseGuid(mContext, guid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                EnterpriseFireSystem pollingEnterprise = new Gson().fromJson(response, EnterpriseFireSystem.class);
                if (pollingEnterprise.IsSuccess && pollingEnterprise.ReturnObject != null) {
                    ArrayList<EnterpriseFireSystem.FireSystem> enterpriseList = pollingEnterprise.ReturnObject;
                    EnterpriseFireSystem.FireSystem fs = pollingEnterprise.new FireSystem();
                    fs.Guid = "";
                    fs.Name = "全部系统";
                    // Index 0 becomes a 全部系统 entry with an empty Guid, ahead of the server's
                    // systems.
                    enterpriseList.add(0, fs);
                    if (listener != null) {
                        listener.onReturn(enterpriseList);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, pollingEnterprise.Message);
                }
            }
        });
    }

    /**
     * 根据四个查询条件查询消防设备列表
     *
     * @param deviceName
     * @param buildingGuid
     * @param storeyGuid
     * @param storeyPartGuid
     * @param fireSystemGuid
     * @param checkStatus
     * @param handleStatus
     */
    @Override
    public void initFireDeviceBy4Condition(final String deviceName, final String buildingGuid, final String storeyGuid,
                                           final String storeyPartGuid, final String fireSystemGuid, final int checkStatus, final int handleStatus, final String isOver, final String startDate, final String endDate) {
        // The TE guid is set on the shared OkHttpImpl before the first query so that the request
        // carries the currently chosen unit.
        okHttpImpl.setOkHttpTEGuid(selectTEGuid);
        getFireDeviceBy4Condition(deviceName, buildingGuid, storeyGuid, storeyPartGuid, fireSystemGuid, checkStatus, handleStatus,isOver,startDate,endDate);
        if (plan != null) {
            mListView.setPullToRefresh(false);
        } else {
            // The refresh listener captures these filter values, so later pulls and load-more
            // requests repeat the same criteria until this method is called again.
            mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    getFireDeviceBy4Condition(deviceName, buildingGuid, storeyGuid, storeyPartGuid, fireSystemGuid, checkStatus, handleStatus,isOver,startDate,endDate);
                }

                @Override
                public void onLoadMore() {
                    // Once hasMore is false, a load-more pull is finished at once and no request
                    // is sent.
                    if (!hasMore) {
                        mListView.onRefreshCompleted(true);
                        //没有更多数据,取消加载
                        mListView.onCompletedPull();
                    } else {
                        getMoreFireDeviceBy4Condition(deviceName, buildingGuid, storeyGuid, storeyPartGuid, fireSystemGuid, checkStatus, handleStatus,isOver,startDate,endDate);
                    }
                }
            });
        }
    }

    /**
     * 按查询条件获得消防设备列表
     *
     * @param deviceName
     * @param buildingGuid
     * @param storeyGuid
     * @param storeyPartGuid
     * @param fireSystemGuid
     * @param checkStatus
     * @param handleStatus
     */
    @Override
    public void getFireDeviceBy4Condition(String deviceName, String buildingGuid, String storeyGuid, String storeyPartGuid, String fireSystemGuid, int checkStatus, int handleStatus,String isOver, String startDate, String endDate) {
        // Without a plan, each fresh query restarts at page 1 and assumes more pages exist until a
        // load-more reply shows otherwise.
        if (plan == null) {
            currentPage = 1;
            hasMore = true;
        }
        fireDeviceSelectedList.clear();
        // setSelected changes the checkbox's selected state, not its checked state, so
        // onCheckedChanged is not fired here.
        mCbSelectAll.setSelected(false);

        //获取安全巡检消防设备列表
        okHttpImpl.getFireDeviceMatchTime(mContext, deviceName, buildingGuid, storeyGuid, storeyPartGuid, fireSystemGuid, checkStatus, handleStatus, isOver, startDate, endDate, currentPage, pageSize,  new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                mListView.onRefreshCompleted(true);
            }

            @Override
            public void onResponseImpl(String response, int id) {
                // The refresh indicator is stopped before parsing, so it ends on both success and
                // failure replies.
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                FireDevice fireDevice = new Gson().fromJson(response, FireDevice.class);
                if (fireDevice.IsSuccess) {
                    ProgressbarUtils.getInstance().showProgressBar(mContext, "正在加载，请稍等...");
                    list = fireDevice.ReturnObject.List;
                    // The contents are replaced in place rather than the field being reassigned,
                    // because the adapter created below keeps a reference to this same list
                    // object.
                    fireDeviceList.clear();
                    fireDeviceList.addAll(list);
                    if (pollingAdapter == null) {
                        pollingAdapter = new PollingSelectDeviceAdapter(fireDeviceList, mContext);
                        mListView.setAdapter(pollingAdapter);
                    } else {
                        pollingAdapter.notifyDataSetChanged();
                    }
                    ProgressbarUtils.getInstance().hideProgressBar(mContext);
                    if (plan != null) {
                        // In plan mode the fresh beans arrive without the saved selection, so
                        // handleSelected marks them again from fireDeviceGuidList.
                        handleSelected();
                    }
                } else {
                    ToastUtils.showToast(mContext, fireDevice.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, fireDevice.Code);
                }
            }
        });
    }

    /**
     * 获取更多的能支持传四个条件查询消防设备列表
     *
     * @param deviceName
     * @param buildingGuid
     * @param storeyGuid
     * @param storeyPartGuid
     * @param fireSystemGuid
     * @param checkStatus
     * @param handleStatus
     */
    @Override
    public void getMoreFireDeviceBy4Condition(String deviceName, String buildingGuid, String storeyGuid, String storeyPartGuid, String fireSystemGuid, int checkStatus, int handleStatus,String isOver, String startDate, String endDate) {
        // The page counter is increased before the request is sent and is rolled back if the
        // request fails. The page size is fixed at 200 here.
        okHttpImpl.getFireDeviceMatchTime(mContext, deviceName, buildingGuid, storeyGuid, storeyPartGuid, fireSystemGuid, checkStatus, handleStatus, isOver, startDate, endDate, ++currentPage, 200, new StringCallbackImpl(mContext) {
            // Pre-incrementing currentPage sends the next page number; for example, after page 1
            // the request asks for page 2.
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                mListView.onRefreshCompleted(true);
                // The increment is undone so that the next pull retries the same page.
                currentPage--;
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                mListView.onRefreshCompleted(true);
                LogUtil.i(tag, response);
                FireDevice fireDevice = new Gson().fromJson(response, FireDevice.class);
                if (fireDevice.IsSuccess) {
                    int total = fireDevice.ReturnObject.Total;
                    // Dividing by 200.0 keeps the fraction; for example, Total 450 gives 2.25,
                    // rounded up to 3 pages, whereas integer division would give 2 and lose the
                    // last 50 rows.
                    int totalPage = (int) Math.ceil(total / 200.0);
                    list = fireDevice.ReturnObject.List;
                    // In that example, loading page 3 makes 3 >= 3 true, so hasMore becomes false
                    // and further pulls end immediately.
                    if (currentPage >= totalPage) {
                        fireDeviceList.addAll(list);
                        pollingAdapter.notifyDataSetChanged();
                        hasMore = false;
                    } else {
                        fireDeviceList.addAll(list);
                        pollingAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A reply reporting failure also undoes the increment, and hasMore is left
                    // unchanged.
                    currentPage--;
                }
            }
        });
    }

    public void setOnFireDeviceListListener(OnFireDeviceListListener listener) {
        this.listener = listener;
    }

    public void setOnPollingExecutorListListener(OnPollingExecutorListListener listener) {
        this.listener2 = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            //选中设备
            case R.id.lv_select_polling_device:
                mCbSelectAll.setSelected(false);
                FireDevice.ReturnObjectBean.FireDeviceBean fireDeviceBean = (FireDevice.ReturnObjectBean.FireDeviceBean) parent.getItemAtPosition(position);
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_polling_select);
                // The new state is the inverse of the row checkbox's current state; it is written
                // to the bean so it survives the adapter redrawing the row.
                boolean checked = !checkBox.isChecked();
                fireDeviceBean.IsSelected = checked;
                checkBox.setChecked(checked);
                pollingAdapter.notifyDataSetChanged();
                if (listener != null) {
                    // The selected list is rebuilt from a full scan, so its order follows
                    // fireDeviceList rather than click order, and toggling a row twice leaves no
                    // duplicate.
                    fireDeviceSelectedList.clear();
                    //重新添加选择的设备
                    for (FireDevice.ReturnObjectBean.FireDeviceBean fb : fireDeviceList) {
                        if (fb.IsSelected) {
                            fireDeviceSelectedList.add(fb);
                        }
                    }
                    listener.getFireDeviceList(fireDeviceSelectedList);
                }
                break;
            case R.id.lv_polling_executor:
                PollingExecutor.Executor executor = (PollingExecutor.Executor) parent.getItemAtPosition(position);
                // Executors are toggled through the bean flag alone, then the selected list is
                // rebuilt from pollingExecutorList in list order.
                executor.IsChoose = !executor.IsChoose;
                pollingExecutorAdapter.notifyDataSetChanged();
                if (listener2 != null) {
                    pollingExecutorSelectedList.clear();
                    for (PollingExecutor.Executor ex : pollingExecutorList) {
                        if (ex.IsChoose) {
                            pollingExecutorSelectedList.add(ex);
                        }
                    }
                    listener2.getPollingExecutorList(pollingExecutorSelectedList);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            //全选设备
            mCbSelectAll.setSelected(true);
            //将所有设备加入已选择列表
            if (fireDeviceSelectedList.size() != 0) {
                fireDeviceSelectedList.clear();
            }
            // After clearing, the selected list holds exactly the loaded devices; for example, 2
            // loaded pages of 200 give 400 entries.
            fireDeviceSelectedList.addAll(fireDeviceList);
            //将设备列表中所有的数据改为true
            for (FireDevice.ReturnObjectBean.FireDeviceBean fd : fireDeviceList) {
                if (!fd.IsSelected) {
                    fd.IsSelected = true;
                }
            }
            // Only the checking branch notifies the listener; unchecking clears the list and the
            // flags without calling it.
            if (listener != null) {
                listener.getFireDeviceList(fireDeviceSelectedList);
            }
        } else {
            //取消全选设备
            mCbSelectAll.setSelected(false);
            //清空已选择设备列表
            fireDeviceSelectedList.clear();
            for (FireDevice.ReturnObjectBean.FireDeviceBean fd : fireDeviceList) {
                if (fd.IsSelected) {
                    fd.IsSelected = false;
                }
            }
        }
        // The checkbox can be toggled before any device reply has created the adapter.
        if (pollingAdapter != null) {
            pollingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Every call passes the same fireDeviceSelectedList object, which is cleared and refilled on
     * later changes.
     */
    public interface OnFireDeviceListListener {
        void getFireDeviceList(ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> fireDeviceList);
    }

    private ArrayList<String> employeeGuidList;
    /**
     * Replaced by the server list on each successful executor reply.
     */
    private ArrayList<PollingExecutor.Executor> pollingExecutorList;
    private ListView selectPollingManListView;
    private BasicAdapter pollingExecutorAdapter;
    /**
     * Allocated only by the executor-list constructor; onItemClick and handleSelected clear and
     * fill it.
     */
    private ArrayList<PollingExecutor.Executor> pollingExecutorSelectedList;

    public interface OnPollingExecutorListListener {
        void getPollingExecutorList(ArrayList<PollingExecutor.Executor> executorList);
    }

    /**
     * 上一个保存下来已选择的人员Guid的列表
     *
     * @param employeeList
     */
    @Override
    public void setEmployeeList(ArrayList<String> employeeList) {
        // Only the reference is stored; handleSelected checks each executor's EmployeeGuid against
        // it when an executor listener is set.
        this.employeeGuidList = employeeList;
    }

    /**
     * 获得巡检人员列表
     *
     * @param unitGuid
     */
    @Override
    public void getEnterpriseCompanyExecutor(String unitGuid) {
        // Unlike the device list, each successful reply gets a new adapter bound to the list.
        // Replies whose IsSuccess is false are ignored without any message.
        okHttpImpl.getEnterpriseCompanyExecutor(mContext, unitGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                PollingExecutor executor = new Gson().fromJson(response, PollingExecutor.class);
                if (executor.IsSuccess) {
                    pollingExecutorList = executor.ReturnObject;
                    pollingExecutorAdapter = new PollingExecutorAdapter(pollingExecutorList, mContext);
                    selectPollingManListView.setAdapter(pollingExecutorAdapter);
                    // Called on the executor list immediately after its new adapter is set, so it
                    // runs with the freshly loaded rows.
                    setListViewHeightBasedOnChildren(selectPollingManListView);
                    if (plan != null) {
                        handleSelected();
                    }
                }
            }
        });
    }

    @Override
    public void setSelectTEGuid(String selectTEGuid) {
        this.selectTEGuid = selectTEGuid;
    }

    /**
     * 提交或修改巡检计划
     */
    @Override
    public void postCheckTaskPlanOrPutEditPlan(HashMap<String, Object> map, String planGuid, boolean isPost, final OnCallBackListener listener) {
        // The chosen TE guid is pushed to OkHttpImpl before submitting; planGuid and isPost are
        // passed through unchanged.
        okHttpImpl.setOkHttpTEGuid(selectTEGuid);
        okHttpImpl.postCheckTaskPlanOrPutEditPlan(mContext, planGuid, map, isPost, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String data) {
                LogUtil.i(tag, data);
                // The parsed GlobalMsg reaches the listener whether it reports success or not, so
                // the caller must check it; transport errors are only logged and the listener is
                // not called.
                GlobalMsg globalMsg = new Gson().fromJson(data, GlobalMsg.class);
                if (listener != null) {
                    listener.onCallBack(globalMsg);
                }
            }

            @Override
            public void onError(String error) {
                LogUtil.e(tag, error);
            }
        });
    }


    /**
     * 处理已选择状态
     */
    @Override
    @Monk("temporaryNoUse")
    public void handleSelected() {
        // Each block runs whenever its listener is registered, regardless of which load triggered
        // the call, and marks beans whose guid appears in the saved list.
        if (listener != null) {//判断是不是查询
            for (FireDevice.ReturnObjectBean.FireDeviceBean fireDeviceBean : fireDeviceList) {
                // A match is found with List.contains, which compares strings by equals, so the
                // bean is flagged and appended to the list that getFireDeviceBy4Condition cleared
                // before the request.
                if (fireDeviceGuidList.contains(fireDeviceBean.FireDeviceGuid)) {
                    fireDeviceBean.IsSelected = true;
                    fireDeviceSelectedList.add(fireDeviceBean);
                }
            }
            listener.getFireDeviceList(fireDeviceSelectedList);
            pollingAdapter.notifyDataSetChanged();
        }

        if (listener2 != null) {
            for (PollingExecutor.Executor executor : pollingExecutorList) {
                // Executor matches are appended to pollingExecutorSelectedList without clearing it
                // first.
                if (employeeGuidList.contains(executor.EmployeeGuid)) {
                    executor.IsChoose = true;
                    pollingExecutorSelectedList.add(executor);
                }
            }
            listener2.getPollingExecutorList(pollingExecutorSelectedList);
            pollingExecutorAdapter.notifyDataSetChanged();
        }
    }
}
