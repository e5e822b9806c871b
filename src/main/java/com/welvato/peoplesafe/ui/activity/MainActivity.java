/*
 * Hosts the app's main screen: onCreate picks a layout from the signed-in unit type, binds the
 * bottom buttons, requests location and storage permissions, shows the first tab, prompts for
 * notifications, binds VersionService and checks the cached region list version. Tabs are
 * fragments added lazily into fl_content; showFragment hides every created fragment in one
 * transaction, then adds or shows the one for an index 0–4, with role and unit type choosing which
 * class backs tabs 1 and 2. onNewIntent lets other screens jump to a tab through intent extras.
 * Successful location fixes are republished as a sticky EventBus message.
 */
package com.welvato.peoplesafe.ui.activity;

import android.Manifest.permission;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.Service;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import androidx.core.app.NotificationManagerCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.citypicker.bean.Province;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseMainFragment;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.enums.UnitType;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.service.VersionService;
import com.welvato.peoplesafe.ui.detection.DetectHomeActivity;
import com.welvato.peoplesafe.ui.fragment.EquipmentFragment;
import com.welvato.peoplesafe.ui.fragment.HomeFragment;
import com.welvato.peoplesafe.ui.fragment.MineFragment;
import com.welvato.peoplesafe.ui.fragment.Polling2Fragment;
import com.welvato.peoplesafe.ui.fragment.PollingFragment;
import com.welvato.peoplesafe.ui.fragment.supervisorenterprise.EnterpriseFragment;
import com.welvato.peoplesafe.ui.fragment.thirdparty.ThirdFragment;
import com.welvato.peoplesafe.ui.thirdpart.OrderFragment;
import com.welvato.peoplesafe.ui.view.dialog.AccountDialog;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {

    /**
     * Filled in by the binder; the radio checks are set by hand in onNewIntent because
     * showFragment never touches the buttons.
     */
    @BindView(R.id.bt_equipment)
    RadioButton mRbEquipment;
    @BindView(R.id.bt_polling)
    RadioButton mRbPolling;
    @BindView(R.id.bt_order)
    RadioButton mRbOrder;

    private final String tag = "MainActivity";

    /**
     * Bundle key under which the current tab index survives recreation.
     */
    public static final String POSITION = "position";

    /**
     * 首页
     */
    private BaseMainFragment homeFragment;
    /**
     * Tags let the getters below find fragments through the fragment manager; the polling,
     * enterprise and third fragments are added without tags and cannot be found that way.
     */
    private final String MAIN_ACTIVITY_FRAGMENT_HOME = "homepage";

    /**
     * 我的
     */
    private BaseMainFragment minePage;
    private final String MAIN_ACTIVITY_FRAGMENT_MINE = "minepage";

    /**
     * equipment
     */
    private BaseMainFragment equipmentPage;
    private final String MAIN_ACTIVITY_FRAGMENT_EQUIPMENT = "equipment";

    /**
     * order
     */
    private BaseMainFragment orderFragment;
    private final String MAIN_ACTIVITY_FRAGMENT_ORDER = "order";

    /**
     * Index last passed to showFragment, saved in onSaveInstanceState and reshown on restore.
     */
    private int position;

    /**
     * Time of the previous back press in milliseconds; starts at 0.
     */
    private long currentTime;
    /**
     * Numeric role from RoleListUtils; goForPoll maps 0 or 4 to PollingFragment and 1 or 5 to
     * Polling2Fragment.
     */
    private int role;
    private OkHttpImpl okHttpImpl;
    private UnitType unitType;
    private BaseMainFragment pollingFragment;
    private BaseMainFragment enterpriseFragment;
    private BaseMainFragment thirdFragment;
    private BaseMainFragment pollingFragment2;

    private final int REQUEST_CODE_SETTING = 1801081251;
    /**
     * Requested at start and checked again in onResume before each one-shot location request.
     */
    final String[] Permission_Location = new String[]{permission.ACCESS_COARSE_LOCATION, permission.WRITE_EXTERNAL_STORAGE};
    private MyConn conn ;
    /**
     * Server version of the region list, written to preferences only after getLocationAll
     * succeeds.
     */
    private int locationVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mSwipeBackLayout.setEnableGesture(false);
        role = RoleListUtils.role(mContext);
        unitType = RoleListUtils.getUnitType(mContext);
        okHttpImpl = OkHttpImpl.getInstance();

        // Each unit type gets its own layout, and ButterKnife.bind below requires all five
        // bottom-bar ids in whichever layout is set.
        switch (unitType) {
            // Only the enterprise layout has the detect button leading to DetectHomeActivity.
            case Enterprise:
                setContentView(R.layout.activity_main0);
                findViewById(R.id.bt_detect).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(DetectHomeActivity.class);
                    }
                });
                break;
            case Supervisor:
            case Agent:
            case YunWei:
                setContentView(R.layout.activity_main1);
                break;
            case Third:
                setContentView(R.layout.activity_main2);
                break;
            // Any other unit type; the first time it reaches this screen, the application dialog
            // opens.
            default:
                setContentView(R.layout.activity_main_1);

                boolean isFirstToMain = PrefUtils.getBoolean(mContext, "isFirstToMain", true);
                if (isFirstToMain){
                    // The flag is cleared before the dialog opens, so the dialog appears once even
                    // if it is dismissed without submitting.
                    PrefUtils.setBoolean(mContext, "isFirstToMain", false);
                    applyEnterpriseAccount();
                }

                break;
        }

        // Must follow setContentView, since the binder looks the buttons up in the layout just
        // set.
        ButterKnife.bind(this);
        LogUtil.v(tag, DeviceUtils.getScreenHeightAndWidth(this) + "," + DeviceUtils.getDensityAndDensityDpi(this));

        // The doSuccessPermission and doFailurePermission overrides below react to the outcome.
        checkPermissions(Permission_Location);

        // Starts on the home tab, which also creates the tagged HomeFragment that onButtonClick
        // looks up.
        showFragment(0);

        openNotification();

        //开启服务
        Intent intent = new Intent(mContext, VersionService.class);
        // Held in a field so onDestroy unbinds the same connection object that was bound here.
        conn = new MyConn();
        bindService(intent, conn, Service.BIND_AUTO_CREATE);


        // Only checks the version; the full list is downloaded only when the server has a newer
        // one.
        getLocationAllVersion();
    }

    @Override
    protected void doSuccessPermission(String... permissions) {

        // Requests a single fix; the result arrives in onLocationChanged.
        setOnceLocation(true);
        location();
    }

    @Override
    protected void doFailurePermission() {
        // Sends the user toward the app's settings page, with REQUEST_CODE_SETTING identifying the
        // return.
        AndPermission.defaultSettingDialog(mContext, REQUEST_CODE_SETTING).show();
        LogUtil.e(tag, "拒绝");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen triggers a fresh single fix, but only once both permissions
        // are held.
        if(AndPermission.hasPermission(mContext,Permission_Location)){
            setOnceLocation(true);
            location();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the getIntent calls below read the new extras rather than
        // the launch intent's.
        setIntent(intent);

        int fromDetectToEquipment = getIntent().getIntExtra("fromDetectToEquipment", -1);
        LogUtil.v(tag, "fromDetectToEquipment:" + fromDetectToEquipment);
        // Value 0 selects the equipment tab (2) and 1 selects the polling tab (1); the default -1
        // changes nothing.
        if (fromDetectToEquipment == 0) {
            showFragment(2);
            mRbEquipment.setChecked(true);
        } else if (fromDetectToEquipment == 1) {
            showFragment(1);
            mRbPolling.setChecked(true);
        }

        boolean fromMessageToEquipment = getIntent().getBooleanExtra("fromMessageToEquipment", false);
        LogUtil.v(tag, "fromMessageToEquipment:" + fromMessageToEquipment);
        if (fromMessageToEquipment) {
            showFragment(2);
            mRbEquipment.setChecked(true);

            // The lookup goes by tag and returns null when the equipment fragment is not found,
            // for example for unit types that put ThirdFragment on tab 2; then the pager reset is
            // skipped.
            if (getEquipmentPage() != null) {
                getEquipmentPage().getGovernViewPager().setCurrentItem(0);
            }
        }
        int fromMessageToOrderFragment = getIntent().getIntExtra("fromMessageToOrderFragment", -1);
        // 0 opens the order pager's first page and 1 its second; any other value leaves the tab
        // alone.
        if (fromMessageToOrderFragment == 0 || fromMessageToOrderFragment == 1) {
            showFragment(4);
            mRbOrder.setChecked(true);
            if (getOrderFragment() != null) {
                getOrderFragment().getViewPager().setCurrentItem(fromMessageToOrderFragment == 0 ? 0 : 1);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ToastUtils.destroyExToast();
        ToastUtils.destroyToast();
        // Pairs with bindService in onCreate.
        unbindService(conn);

        // The location client comes from the base class and may never have been created, so it is
        // checked before being stopped.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the tab index is stored; onRestoreInstanceState reads it back and reshows that tab.
        outState.putInt(POSITION, position);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the home tab if the key is absent.
        position = savedInstanceState.getInt(POSITION, 0);
        showFragment(position);
    }

    /**
     * @param index index:0-4
     */
    public void showFragment(int index) {

        // Recorded before the switch, so an index outside 0–4, such as 5, is still saved, but its
        // transaction only hides every fragment and shows none.
        this.position = index;
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Hiding every created fragment first leaves only the chosen one visible once the
        // transaction commits.
        hideFragment(ft);
        switch (index) {
            case 0:
                goForHome(ft);
                break;
            case 1:

                goForPoll(ft);
                break;
            case 2:
                goForEquipment(ft);
                break;
            case 3:
                goForMine(ft);
                break;
            case 4:
                goForOrder(ft);
                break;
        }
        ft.commit();
    }

    private void goForOrder(FragmentTransaction ft) {
        // Created once and added with its tag; later visits only show it again, so its state
        // survives tab switches.
        if (orderFragment == null) {
            orderFragment = new OrderFragment();
            ft.add(R.id.fl_content, orderFragment, MAIN_ACTIVITY_FRAGMENT_ORDER);
        } else {
            ft.show(orderFragment);
        }
    }

    private void goForMine(FragmentTransaction ft) {
        if (minePage == null) {
            minePage = new MineFragment();
            ft.add(R.id.fl_content, minePage, MAIN_ACTIVITY_FRAGMENT_MINE);
        } else {
            ft.show(minePage);
        }
    }

    private void goForEquipment(FragmentTransaction ft) {
        // Enterprise gets EquipmentFragment and supervisor, maintenance and agent units get
        // ThirdFragment; for any other unit type nothing is added, so tab 2 shows an empty
        // container.
        if (unitType == UnitType.Enterprise) {
            if (equipmentPage == null) {
                equipmentPage = new EquipmentFragment();
                ft.add(R.id.fl_content, equipmentPage, MAIN_ACTIVITY_FRAGMENT_EQUIPMENT);
            } else {
                ft.show(equipmentPage);
            }
        } else if (unitType == UnitType.Supervisor || unitType == UnitType.YunWei || unitType == UnitType.Agent) {
            if (thirdFragment == null) {
                thirdFragment = new ThirdFragment();
                ft.add(R.id.fl_content, thirdFragment);
            } else {
                ft.show(thirdFragment);
            }
        }
    }

    private void goForHome(FragmentTransaction ft) {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            ft.add(R.id.fl_content, homeFragment, MAIN_ACTIVITY_FRAGMENT_HOME);
        } else {
            ft.show(homeFragment);
        }
    }

    private void goForPoll(FragmentTransaction ft) {
        // Role is checked before unit type: a role of 0, 4, 1 or 5 decides the fragment whatever
        // the unit type, and only other roles fall through to EnterpriseFragment for
        // supervisor-like units; every other combination adds nothing.
        if (role == 0 || role == 4) {
            if (pollingFragment == null) {
                pollingFragment = new PollingFragment();
                ft.add(R.id.fl_content, pollingFragment);
            } else {
                ft.show(pollingFragment);
            }
        } else if (role == 1 || role == 5) {
            if (pollingFragment2 == null) {
                pollingFragment2 = new Polling2Fragment();
                ft.add(R.id.fl_content, pollingFragment2);
            } else {
                ft.show(pollingFragment2);
            }
        } else if (unitType == UnitType.Supervisor || unitType == UnitType.YunWei || unitType == UnitType.Agent) {
            if (enterpriseFragment == null) {
                enterpriseFragment = new EnterpriseFragment();
                ft.add(R.id.fl_content, enterpriseFragment);
            } else {
                ft.show(enterpriseFragment);
            }
        }
    }

    /**
     * Must list every tab fragment field; one left out would stay visible beneath the newly shown
     * tab.
     */
    public void hideFragment(FragmentTransaction ft) {
        if (homeFragment != null) {
            ft.hide(homeFragment);
        }

        if (pollingFragment != null) {
            ft.hide(pollingFragment);
        }

        if (equipmentPage != null) {
            ft.hide(equipmentPage);
        }

        if (minePage != null) {
            ft.hide(minePage);
        }
        if (enterpriseFragment != null) {
            ft.hide(enterpriseFragment);
        }
        if (thirdFragment != null) {
            ft.hide(thirdFragment);
        }
        if (pollingFragment2 != null) {
            ft.hide(pollingFragment2);
        }
        if (orderFragment != null) {
            ft.hide(orderFragment);
        }
    }

    @OnClick({R.id.bt_home, R.id.bt_polling, R.id.bt_equipment, R.id.bt_mine, R.id.bt_order})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            // Tapping home while it is already visible scrolls its list to the top and refreshes
            // instead of reshowing; this expects the fragment added in onCreate to be found by its
            // tag.
            case R.id.bt_home:
                HomeFragment fragment = findHomeFragment();
                if (fragment.isHidden()) {
                    showFragment(0);
                } else {
                    fragment.getListView().setSelection(0);
                    fragment.getListView().setRefresh();
                }

                break;
            case R.id.bt_polling:
                showFragment(1);
                break;
            case R.id.bt_equipment:
                showFragment(2);
                break;
            case R.id.bt_mine:
                showFragment(3);
                break;
            case R.id.bt_order:
                showFragment(4);
                break;
        }
    }

    private HomeFragment findHomeFragment() {
        return (HomeFragment) getFragmentManager().findFragmentByTag(MAIN_ACTIVITY_FRAGMENT_HOME);
    }

    /**
     * These getters look fragments up by tag instead of reading the fields, so they return null
     * until the fragment has been added.
     */
    public MineFragment getMinePage() {

        return (MineFragment) getFragmentManager().findFragmentByTag(MAIN_ACTIVITY_FRAGMENT_MINE);
    }

    public EquipmentFragment getEquipmentPage() {

        return (EquipmentFragment) getFragmentManager().findFragmentByTag(MAIN_ACTIVITY_FRAGMENT_EQUIPMENT);
    }

    public OrderFragment getOrderFragment() {
        return (OrderFragment) getFragmentManager().findFragmentByTag(MAIN_ACTIVITY_FRAGMENT_ORDER);
    }

    public RadioButton getBtEquipment() {
        return mRbEquipment;
    }

    /**
     * Unlike showFragment, replace removes whatever fragments are in fl_content rather than hiding
     * them.
     */
    private void initFragment(BaseMainFragment fragment) {
        FragmentManager fm = getFragmentManager();

        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.replace(R.id.fl_content, fragment);
        beginTransaction.commit();

    }

    @Override
    public void onBackPressed() {
        long time = System.currentTimeMillis();
        // Two presses within 2000 ms exit. A press at 10000 ms shows the toast; one at 11500 ms
        // gives 1500, below 2000, so the activity finishes. The stored time updates on every
        // press.
        if (time - currentTime < 2000) {
            finish();
        } else {
            ToastUtils.showToast(this, "再按一次则退出");
        }
        currentTime = time;
    }

    /**
     * Convenience overload that starts an activity by class from this screen's context.
     */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    private void openNotification() {

        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        boolean isOpened = manager.areNotificationsEnabled();
        LogUtil.e(tag, "isOpened:" + isOpened);

        // Prompts only when notifications are turned off; the settings page opens only when the
        // listener reports confirm as false.
        if (!isOpened) {

            new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    if (!confirm) {
                        IntentUtils.skipToNotificationSettings(mContext);
                    }
                }
            }).setDialogTitle("提示").setDes("为了方便及时接收到推送消息，请您开启通知").setLeftText("确认").setRightText("返回")
                    .show();
        }
    }

    public void applyEnterpriseAccount() {
        new AccountDialog(mContext, R.style.dialog, new AccountDialog.OnSelectListener() {
            @Override
            public void onSelect(Dialog dialog, View[] views) {
                // The dialog supplies three EditTexts in the order unit name, contact person and
                // contact method.
                String unitName = ((EditText) views[0]).getText().toString();
                String linkerName = ((EditText) views[1]).getText().toString();
                String linkMethod = ((EditText) views[2]).getText().toString();

                // The first empty field shows a toast and leaves the dialog open; only when all
                // three are filled is the request posted and the dialog dismissed.
                if (StrUtils.isEmpty(unitName)) {
                    ToastUtils.showToast(mContext, "请输入企业名称");
                } else if (StrUtils.isEmpty(linkerName)) {
                    ToastUtils.showToast(mContext, "请输入联系人员");
                } else if (StrUtils.isEmpty(linkMethod)) {
                    ToastUtils.showToast(mContext, "请输入联系方式");
                } else {
                    OkHttpImpl.getInstance().postApplyEnterpriseAccount(mContext, unitName, linkerName, linkMethod, callback);
                    dialog.dismiss();
                }

            }
        }).show();
    }

    /**
     * Handles the reply to the account application: a parsed GlobalMsg with IsSuccess shows a
     * confirmation, otherwise the server's message is shown.
     */
    private HttpUtils.HttpCallback callback = new HttpUtils.HttpCallback() {
        @Override
        public void onError(String msg) {
            LogUtil.e(tag, msg);
            ToastUtils.showToast(mContext, msg);
        }

        @Override
        public void onSuccess(String response) {
            LogUtil.i(tag, response);
            GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
            if (msg.IsSuccess) {
                ToastUtils.showImageToast(mContext, "申请成功后会尽快联系您!");
            } else {
                ToastUtils.showToast(mContext, msg.Message);
            }
        }
    };

    private void getLocationAllVersion() {


            okHttpImpl.getLocationAllVersion(mContext, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e("alone", e.getMessage());
                    ToastUtils.showToast(mContext, e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtil.e("alone", response);
                    Result<Integer> result = new Gson().fromJson(response, new TypeToken<Result<Integer>>() {
                    }.getType());
                    // A null returned object is ignored. The full list is fetched only when the
                    // server version beats the stored one, which defaults to 0: stored 3 and
                    // server 4 triggers a fetch, while server 3 does not.
                    if (result.isSuccess()) {
                        if (result.getReturnObject() != null) {

                            locationVersion = result.getReturnObject();

                            int oldVersion = PrefUtils.getInt(mContext, "LocationAllVersion", 0);
                            if (locationVersion > oldVersion) {

                                getLocationAll();
                            }
                        }
                    } else {
                        ToastUtils.showToast(mContext, result.getMessage());
                    }
                }
            });
        }

    private void getLocationAll() {


        okHttpImpl.getLocationAll(mContext, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("alone", e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.e("alone", response);
                Result<List<Province>> result = new Gson().fromJson(response, new TypeToken<Result<List<Province>>>() {
                }.getType());
                if (result.isSuccess()) {
                    // The list is serialised back to a JSON string for preferences, and the
                    // version is written after the list, so a stored version implies the matching
                    // list was saved.
                    String s = new Gson().toJson(result.getReturnObject());
                    PrefUtils.setString(mContext, "LocationAll", s);
                    // Uses the version captured by getLocationAllVersion, which calls this method
                    // only after setting it.
                    PrefUtils.setInt(mContext, "LocationAllVersion", locationVersion);

                } else {
                    ToastUtils.showToast(mContext, result.getMessage());
                }
            }
        });
    }

    /**
     * Receives the VersionService binder and starts its work as soon as the binding connects.
     */
    private class MyConn implements ServiceConnection {

        VersionService mService;
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast to VersionService.MyBinder expects the service to hand back its own binder
            // class.
            VersionService.MyBinder myBinder = (VersionService.MyBinder) service;
            mService = myBinder.getService();
            mService.execute(mContext);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Drops the reference once the service disconnects.
            mService=null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // An error code of 0 marks a successful fix; a null location is ignored.
            if (aMapLocation.getErrorCode() == 0) {

                MainLocationMSG msg = new MainLocationMSG();
                msg.Province = aMapLocation.getProvince();
                msg.City = aMapLocation.getCity();
                msg.District = aMapLocation.getDistrict();
                msg.Street = aMapLocation.getStreet();
                msg.Address = aMapLocation.getAddress();
                msg.StreetNum = aMapLocation.getStreetNum();
                msg.PoiName = aMapLocation.getPoiName();
                msg.Longitude = aMapLocation.getLongitude();
                msg.Latitude = aMapLocation.getLatitude();

                // Posted sticky so subscribers that register later still receive the latest
                // address and coordinates.
                EventBus.getDefault().postSticky(msg);
                LogUtil.v(tag, "定位success");
            } else {
                //定位失败
                AlertDialog.newBuilder(mContext)
                        .setTitle("提示")
                        .setMessage("GPS不稳定或网络不稳定")
                        .setPositiveButton("好的", new DialogInterface.OnClickListener() {
                            // Closes the warning and opens the app settings list.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                                IntentUtils.skipToAppListSettings(mContext);
                            }
                        })
                        .show();
            }
        }
    }
}
