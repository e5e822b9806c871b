/*
 * Shows an AMap map centered on the device's first location fix, outlines nearby buildings as
 * polygons, and opens the floor evacuation screen for the building whose outline is tapped.
 * onCreate binds the views, starts the map and reads the building list from the intent. On the
 * first successful fix, onLocationChanged asks EvacuationAmapPresentImpl for building outlines,
 * and MyCallback draws them and fills the polygons map keyed by building GUID. onMapClick then
 * tests the tapped point against those polygons and matches the key against buildingList to launch
 * EvacuationMapActivity.
 */
package com.welvato.peoplesafe.ui.general.sos;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.bean.general.sos.EvacuationAmap;
import com.welvato.peoplesafe.present.EvacuationAmapPresent;
import com.welvato.peoplesafe.present.impl.EvacuationAmapPresentImpl;
import com.welvato.peoplesafe.utils.LogUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class EvacuationAmapActivity extends BaseActivity implements AMap.OnMapClickListener {
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.ll_employee_search)
    RelativeLayout mRlSearch;
    private final String tag = EvacuationAmapActivity.class.getSimpleName();

    private LocationSource.OnLocationChangedListener mListener;
    /**
     * The single tap marker; onMapClick removes the previous one before adding a new one.
     */
    private Marker marker;
    /**
     * Set false after the first successful fix, so the camera moves and the outline request happen
     * once per activity.
     */
    private boolean isFirstLoc = true;
    /**
     * Building outline polygons keyed by BuildingGuid, filled by MyCallback and searched by
     * onMapClick; a repeated GUID leaves only the later polygon in the map.
     */
    private HashMap<String, Polygon> polygons = new HashMap<>();
    private ArrayList<Building.BuildingBean> buildingList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout.setEnableGesture(false); //关闭侧滑退出模式
        setContentView(R.layout.activity_fire_resource_map);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set and the field uses below depend on them.
        ButterKnife.bind(this);

        //隐藏跳转定位按钮
        mLlLocation.setVisibility(View.INVISIBLE);
        mRlSearch.setVisibility(View.GONE);
        mTvTitle.setText(R.string.evacuation_name);

        //返回按钮
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // MapView needs its lifecycle calls forwarded; onResume, onPause, onSaveInstanceState and
        // onDestroy below pass on the rest.
        mMapView.onCreate(savedInstanceState);
        setOnceLocation(true); //设置只定位一次
        initAmap(mMapView); //初始化地图
        // The click listener is registered on aMap only after initAmap has run.
        aMap.setOnMapClickListener(this);
        // The list is read under the key "buildingList"; onMapClick searches it for the building
        // matching a tapped polygon.
        buildingList = getIntent().getParcelableArrayListExtra("buildingList");
    }

    /*
    * 激活定位
    * */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The listener kept here is the one onLocationChanged hands the first fix to, so the
        // location dot can show only after activate has run.
        mListener = listener;
    }

    /*
    * 停止定位
    *  */
    @Override
    public void deactivate() {
        mListener = null;
    }

    /*
    * 定位回调(第一次定位成功后,指定的范围内加载多边形)
    * */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 marks a successful fix; any other code is only logged, and isFirstLoc
            // stays true so a later successful fix still triggers the setup.
            if (amapLocation.getErrorCode() == 0) {
                if (isFirstLoc) {
                    // Zoom is set first and the center then moves to the fix, leaving the camera
                    // at level 18 over the device position.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                    mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                    isFirstLoc = false;
                    //绘制骨架线,传入当前的经纬度
                    DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数
                    double mLon = Double.valueOf(df.format(amapLocation.getLongitude()));
                    double mLat = Double.valueOf(df.format(amapLocation.getLatitude()));
                    EvacuationAmapPresentImpl evacuationAmapPresent = new EvacuationAmapPresentImpl(mContext);
                    // 20000 is passed through as is; the outlines arrive later through MyCallback.
                    evacuationAmapPresent.getBuildingSkeletonMap(mLon, mLat, 20000, new MyCallback());
                }
            } else {
                LogUtil.e("地图错误", "定位失败, 错误码:" + amapLocation.getErrorCode() + ", 错误信息:" + amapLocation.getErrorInfo());
            }
        }
    }

    /*
    * 地图点击监听(判断该点与哪个大楼绑定,然后跳转到相应的页面)
    * */
    @Override
    public void onMapClick(LatLng latLng) {
        //标记地图上的坐标点
        if (marker != null) marker.remove();
        marker = aMap.addMarker(new MarkerOptions().position(latLng));

        Set<Map.Entry<String, Polygon>> entries = polygons.entrySet();
        for (Map.Entry<String, Polygon> entry : entries) {
            // For each polygon holding the tapped point, the building with the same GUID in
            // buildingList is sent as the "building" extra that EvacuationMapActivity reads in its
            // onCreate. The break ends only the building search for that polygon.
            if (entry.getValue().contains(latLng)) {//判断该点在多边形内部
                for (Building.BuildingBean building : buildingList) {
                    if (building.BuildingGuid.equals(entry.getKey())) {
                        Intent intent = new Intent(mContext, EvacuationMapActivity.class);
                        intent.putExtra("building", building);
                        mContext.startActivity(intent);
                        LogUtil.i(tag, "执行了");
                        break;
                    }
                }
            }
        }
    }

    /**
     * Turns each returned building outline into a translucent polygon on the map and records it
     * under its BuildingGuid.
     */
    private class MyCallback implements EvacuationAmapPresent.Callback {
        @Override
        public void callback(ArrayList<EvacuationAmap.ReturnObjectBean> list) {
            for (int i = 0; i < list.size(); i++) {
                EvacuationAmap.ReturnObjectBean mReturnObjectBean = list.get(i);
                //设置多边形的点
                PolygonOptions pOption = new PolygonOptions();
                ArrayList<EvacuationAmap.ReturnObjectBean.Area> BuildingOutline = mReturnObjectBean.BuildingOutline;
                // Buildings without an outline are skipped before sorting, and the Area type's own
                // ordering then decides the vertex order.
                if (BuildingOutline == null) continue;
                //排序
                Collections.sort(BuildingOutline);
                //添加点
                for (int j = 0; j < BuildingOutline.size(); j++) {
                    EvacuationAmap.ReturnObjectBean.Area item = BuildingOutline.get(j);
                    LogUtil.i(tag, "" + item.Sort);
                    pOption.add(new LatLng(item.PointLatitude, item.PointLongitude));
                }
                //在地图上添加多边形
                if (BuildingOutline == null || BuildingOutline.size() == 0) continue;
                // Alpha 50 of 255 makes both the stroke and the fill a mostly transparent
                // near-black, so the base map stays visible under each outline.
                Polygon polygon = aMap.addPolygon(pOption.strokeWidth(4)            //填画笔宽度
                        .strokeColor(Color.argb(50, 1, 1, 1))              //线颜色
                        .fillColor(Color.argb(50, 1, 1, 1)));        //填充颜色
                polygons.put(mReturnObjectBean.BuildingGuid, polygon);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // The location client is stopped and released along with the map, so no fixes arrive after
        // the activity ends.
        mLocationClient.stopLocation();
        mLocationClient.onDestroy();
        LogUtil.e(tag, tag + " onDestroy()");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
