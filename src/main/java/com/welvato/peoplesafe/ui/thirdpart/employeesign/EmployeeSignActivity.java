/*
 * Shows a map for employee signing. The map's lifecycle calls are passed on, and the first
 * successful location fix is used. onCreate binds views and chooses the controls by role: role 4
 * searches employees, and other roles get a sign-in button. onLocationChanged handles only the
 * first good fix. It centres the map, stores the coordinates and creates the presenter. Role 4
 * also loads employee marks from the server at that point. Tapping the location text posts a sign
 * request only once that presenter exists, so no sign is sent before a position is known.
 */
package com.welvato.peoplesafe.ui.thirdpart.employeesign;

import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.present.impl.EmployeeSignPresentImpl;
import com.welvato.peoplesafe.utils.LogUtil;

public class EmployeeSignActivity extends BaseActivity {

    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.ib_location)
    ImageButton mIbLocation;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_employee_search)
    RelativeLayout mLlSearch;
    @BindView(R.id.iv_employee_search)
    ImageView mIvSearch;
    @BindView(R.id.auto_complete_search)
    AutoCompleteTextView mSearchView;
    /**
     * 当前位置
     */
    private double longitude;
    /**
     * Both coordinates stay 0 until the first successful fix fills them.
     */
    private double latitude;
    private final String tag = "EmployeeSignActivity";

    //控制当前位置是否显示过
    private boolean isFirstLoc = true;
    /**
     * Provided by the map through activate and cleared by deactivate. It is used to draw the
     * built-in location dot.
     */
    private LocationSource.OnLocationChangedListener mListener;
    /**
     * Stays null until the first successful fix, so onClick does nothing before then.
     */
    private EmployeeSignPresentImpl employeeSignPresent;
    private int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_resource_map);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.人员调度);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mMapView.onCreate(savedInstanceState);

        // 角色4：隐藏签到，显示人员搜索；其他角色：显示签到，隐藏搜索
        role = RoleListUtils.role(mContext);
        // Role 4 hides the sign-in row and keeps the search box. Every other role hides the search
        // box and shows the sign-in label.
        if (role == 4) {
            mLlLocation.setVisibility(View.GONE);
            mSearchView.setHint("请输入人员姓名");
        } else {
            mIbLocation.setVisibility(View.GONE);
            mTvLocation.setText("开始签到");
            mLlSearch.setVisibility(View.GONE);
        }

        setIsShowLocationIcon(false);//是否显示自定义定位的图标
        // With one-shot positioning enabled, only one fix is requested.
        setOnceLocation(true);//地图定位是否一次性地图定位,一次性的话，只有一次定位
        initAmap(mMapView);
    }

    @OnClick({R.id.tv_location})
    @Override
    public void onClick(View view) {
        // The null check blocks signing before the first fix, which would otherwise send 0,0
        // coordinates.
        if (employeeSignPresent != null) {
            String current_unit_guid = RoleListUtils.getUnitGuid(mContext);
            String employee_guid = RoleListUtils.getEmployeeGuid(mContext);
            employeeSignPresent.postEmployeeSign(current_unit_guid, employee_guid, longitude, latitude);
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }

    /*
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                // Later fixes are ignored once the flag is cleared. A failed fix leaves the flag
                // set, so the next successful one still runs this setup.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    // Zoom level 19 is applied first, and the camera then moves to the fix's
                    // latitude and longitude.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                            new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()))
                    );
                    //显示系统小蓝点
                    mListener.onLocationChanged(aMapLocation);
                    //当前位置
                    longitude = aMapLocation.getLongitude();
                    latitude = aMapLocation.getLatitude();

                    /*-------------定位成功后，请求网络，获得标记内容------------------*/
                    employeeSignPresent = new EmployeeSignPresentImpl(
                            EmployeeSignActivity.this, aMap, mSearchView, mIvSearch);
                    // Only role 4 loads employee marks. Other roles need the presenter only to
                    // post their own sign.
                    if (role == 4) {
                        employeeSignPresent.getEmployeeSignFromServer();
                    }
                }
            } else {
                // A nonzero error code is only logged, and no location state changes.
                LogUtil.e("地图错误", "定位失败, 错误码:" + aMapLocation.getErrorCode() + ", 错误信息:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Stopping alone leaves the local location service running, so the client is also
        // destroyed.
        mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        mLocationClient.onDestroy();//销毁定位客户端，同时销毁本地定位服务。
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume, pause, save and destroy calls passed on to keep
        // its rendering in step.
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
