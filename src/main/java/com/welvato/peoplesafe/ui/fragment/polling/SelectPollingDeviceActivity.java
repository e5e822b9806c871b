/*
 * Lets the user pick fire devices for an inspection task by filtering on area, system and state,
 * then passes the chosen devices on to the screen that selects executors. onCreate reads the plan,
 * dates, enterprise id, devices already in the task and employees from the intent, then registers
 * for EventBus. The first sticky location message builds a PopPubHelper tied to the list view and
 * select-all box. Its callback loads buildings and systems and tracks the current selection. The
 * tabs open the helper's popup with the matching options, and next posts the selection as a sticky
 * message before starting the next screen.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.bean.general.EventBusMsg2;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.bean.polling.EnterpriseFireSystem;
import com.welvato.peoplesafe.bean.polling.PollingPlan;
import com.welvato.peoplesafe.present.SelectPollingDevicePresent;
import com.welvato.peoplesafe.present.impl.SelectPollingDevicePresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.popub.PopPubHelper;
import com.welvato.peoplesafe.utils.BitmapUtils;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPollingDeviceActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_select_depart)
    TextView mTvDepart;
    @BindView(R.id.tv_select_system)
    TextView mTvSystem;
    @BindView(R.id.tv_select_state)
    TextView mTvState;
    @BindView(R.id.lv_select_polling_device)
    PullTorRefreshListView mListView;
    @BindView(R.id.cb_polling_select_all)
    CheckBox mCbSelectAll;
    @BindView(R.id.btNext)
    Button mBtNext;
    @BindView(R.id.fl_part_window)
    FrameLayout mFlWindow;


    /**
     * Reused on every press of next, so the "FireDeviceGuidList" entry is replaced each time
     * rather than added to.
     */
    private HashMap<String, ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean>> hashMap = new HashMap<>();
    private int role;
    private String enterpriseGuid;
    private ArrayList<Building.BuildingBean> buildingList;
    private ArrayList<EnterpriseFireSystem.FireSystem> systemList;
    /**
     * Stops later sticky location messages from building a second PopPubHelper.
     */
    private boolean isFirstEnter = true;
    private PollingPlan.ReturnObjectBean.Plan plan;
    // 开始时间
    private String startDate;
    // 结束时间
    private String endDate;
    private PopPubHelper popubHelper;
    private String isOver = "";
    // 已选中的设备
    private ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> fireSelectedDeviceList;

    private ArrayList<String> employeeList;
    // 状态列表
    private ArrayList<String> stateList = new ArrayList<>(Arrays.asList(new String[]{"全部", "正常", "异常"}));
    /**
     * Header titles for the three tabs, indexed in the same order as the changeState argument.
     */
    private String[] tabArray = {"区域筛选", "系统筛选", "状态筛选"};
    private String teGuid;
    private ArrayList<String> fireDeviceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_polling_device);
        // Must run before any field such as mTvTitle is used, since binding is what assigns them.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        plan = (PollingPlan.ReturnObjectBean.Plan) intent.getParcelableExtra("plan");
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");
        teGuid = intent.getStringExtra("TEGuid");
        // 已添加进巡查任务的设备
        fireDeviceList = (ArrayList<String>) intent.getSerializableExtra("fireDeviceList");
        employeeList = (ArrayList<String>) intent.getSerializableExtra("employeeList");

        // For role 4 the enterprise comes from the intent's TEGuid; for any other role it comes
        // from preferences, with an empty string when nothing is stored.
        role = RoleListUtils.role(mContext);
        if (role == 4) {
            enterpriseGuid = teGuid;
        } else {
            enterpriseGuid = PrefUtils.getString(mContext, "current_unit_guid", "");
        }
        mTvTitle.setText(R.string.select_poll_device_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Registered last, after the views are bound, because a sticky MainLocationMSG that was
        // already posted is delivered on registration and receive uses mListView and mCbSelectAll.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread for every location message, but only the first one sets up the
     * helper; its longitude and latitude are fixed for later building lookups.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(MainLocationMSG msg) {
        if (isFirstEnter) {
            isFirstEnter = false;
            popubHelper = new PopPubHelper(mContext, isOver, startDate, endDate);

            if (role == 4) {
                popubHelper.setSelectTEGuid(enterpriseGuid);
            }

            popubHelper.setStrPopWidthAndMargins(220, 0, 0, 0, 30);
            // 巡查任务中已有的设备
            popubHelper.setFireDeviceList(fireDeviceList);
            // The listener gets the presenter through onCallBack and wires up the building, system
            // and selected-device results.
            popubHelper.setSelectPollingDevicePresent(mListView, mCbSelectAll, new MyPopPubListener(msg.Longitude, msg.Latitude), plan);

            // Hides the overlay when the popup closes, undoing the VISIBLE set in clickEvent.
            popubHelper.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mFlWindow.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    @OnClick({R.id.tv_select_depart, R.id.tv_select_system, R.id.tv_select_state})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_select_depart:
                mTvTitle.setText(tabArray[0]);
                changeState(0);
                if (popubHelper != null) {
                    popubHelper.showPollingPopup(mTvDepart, 0, buildingList);

                }
                break;
            case R.id.tv_select_system:
                mTvTitle.setText(tabArray[1]);
                changeState(1);
                if (popubHelper != null) {
                    popubHelper.showPollingPopup(mTvSystem, -1, systemList);
                }
                break;
            case R.id.tv_select_state:
                mTvTitle.setText(tabArray[2]);
                changeState(2);
                if (popubHelper != null) {
                    popubHelper.showPollingPopup(mTvState, -2, stateList);
                }
                break;
        }
        // The overlay is shown whether or not a popup was opened above.
        mFlWindow.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btNext)
    public void next(View view) {
        // The whole action is skipped whenever FastClick.isFastClick(500) returns true.
        if (!FastClick.isFastClick(500)) {

            if (fireSelectedDeviceList == null || fireSelectedDeviceList.size() == 0) {
                ToastUtils.showToast(mContext, "请选择设备");
                return;
            }

            hashMap.put("FireDeviceGuidList", fireSelectedDeviceList);

            EventBusMsg2 msg = new EventBusMsg2();
            msg.pollingDeviceMap = hashMap;
            // Posted sticky so that SelectPollingExecutorActivity still receives it even though it
            // registers after this post.
            EventBus.getDefault().postSticky(msg);

            // Forwards the plan, TEGuid and employee list; the start and end dates are not passed
            // on.
            Intent intent = new Intent(mContext, SelectPollingExecutorActivity.class);
            intent.putExtra("plan", plan);
            intent.putExtra("TEGuid", teGuid);
            intent.putExtra("employeeList", employeeList);
            startActivity(intent);
        }
    }

    /**
     * Marks exactly one of the three tabs as selected with the orange arrow and resets the other
     * two; a type outside 0 to 2 changes nothing.
     */
    private void changeState(int type) {
        if (type == 0) {
            mTvDepart.setSelected(true);
            mTvSystem.setSelected(false);
            mTvState.setSelected(false);

            BitmapUtils.setTextDrawableRight(mContext, mTvDepart, R.drawable.choose_down_arrow_orange);
            BitmapUtils.setTextDrawableRight(mContext, mTvSystem, R.drawable.choose_down_arrow);
            BitmapUtils.setTextDrawableRight(mContext, mTvState, R.drawable.choose_down_arrow);
        } else if (type == 1) {
            mTvSystem.setSelected(true);
            mTvDepart.setSelected(false);
            mTvState.setSelected(false);


            BitmapUtils.setTextDrawableRight(mContext, mTvSystem, R.drawable.choose_down_arrow_orange);
            BitmapUtils.setTextDrawableRight(mContext, mTvDepart, R.drawable.choose_down_arrow);
            BitmapUtils.setTextDrawableRight(mContext, mTvState, R.drawable.choose_down_arrow);
        } else if (type == 2) {
            mTvState.setSelected(true);
            mTvDepart.setSelected(false);
            mTvSystem.setSelected(false);


            BitmapUtils.setTextDrawableRight(mContext, mTvState, R.drawable.choose_down_arrow_orange);
            BitmapUtils.setTextDrawableRight(mContext, mTvDepart, R.drawable.choose_down_arrow);
            BitmapUtils.setTextDrawableRight(mContext, mTvSystem, R.drawable.choose_down_arrow);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the helper is released only if a location
        // message ever created it.
        EventBus.getDefault().unregister(this);
        if (popubHelper != null) {
            popubHelper.onPopDestroy();
        }
    }

    /**
     * 本页内部使用的回调接口
     */
    private class MyPopPubListener implements PopPubHelper.OnBackSelectPresentListener {
        /**
         * Location from the first MainLocationMSG, used when buildings are requested.
         */
        double longitude, latitude;

        MyPopPubListener(double longitude, double latitude) {
            this.longitude = longitude;
            this.latitude = latitude;
        }

        @Override
        public void onCallBack(SelectPollingDevicePresent presentImpl) {
            presentImpl.getBuildingByEnterprise(longitude, latitude, enterpriseGuid, new SelectPollingDevicePresent.OnBuildingListener() {
                @Override
                public void onReturn(ArrayList<Building.BuildingBean> list) {
                    buildingList = list;
                }
            });

            presentImpl.getEnterpriseByEnterpriseGuid(new SelectPollingDevicePresent.OnEnterpriseListener() {
                @Override
                public void onReturn(ArrayList<EnterpriseFireSystem.FireSystem> list) {
                    systemList = list;
                }
            });

            ((SelectPollingDevicePresentImpl) presentImpl).setOnFireDeviceListListener(new SelectPollingDevicePresentImpl.OnFireDeviceListListener() {
                @Override
                public void getFireDeviceList(ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> list) {
                    // Keeps the latest list the presenter reports, replacing the previous one; the
                    // log line calls size on it, so a null list would throw.
                    fireSelectedDeviceList = list;
                    LogUtil.i("pollingSelect", fireSelectedDeviceList.size() + "");
                }
            });
        }
    }
}
