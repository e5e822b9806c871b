/*
 * Shows an AMap map centred once on the device's first successful location fix, asks a presenter
 * for nearby enterprises and their buildings, and draws each building outline as a filled polygon.
 * A pin stays fixed at the screen centre, and tapping any marker reverse-geocodes it. The address,
 * or the name of a building whose polygon contains the marker, becomes the marker title, shown in
 * a custom info window wrapped every 13 characters. Tapping that window opens
 * TroubleArchitectureActivity with the risk type, the selected descriptions and any matching
 * enterprise and building ids. The polygons, the enterprise list and currentMarker are shared
 * between the location, geocode and click callbacks.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.trouble.TroubleDes;
import com.welvato.peoplesafe.bean.general.trouble.TroubleMapBuilding;
import com.welvato.peoplesafe.bean.general.trouble.TroubleType;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.TroubleAmapPresent;
import com.welvato.peoplesafe.present.impl.TroubleAmapPresentImpl;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class TroubleAmapActivity extends BaseActivity implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter, AMap.OnMapTouchListener, GeocodeSearch.OnGeocodeSearchListener
{

    private final String tag = "TroubleAmapActivity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.ll_employee_search)
    RelativeLayout mRlSearch;

    private String riskTypeGuid;
    private String riskTypeTitle;
    /**
     * Stays true until a fix succeeds, so the zoom, the recentring and the building request happen
     * only once; failed fixes leave it true.
     */
    private boolean isFirstLoc = true;
    private GeocodeSearch geoCoderSearch;
    private Marker currentMarker;
    private LocationSource.OnLocationChangedListener mListener;
    private ArrayList<TroubleDes> troubleDesList;
    /**
     * Keyed by BuildingGuid; a building with a repeated guid replaces the earlier entry, though
     * both polygons stay drawn.
     */
    private HashMap<String, Polygon> polygons = new HashMap<>();
    private ArrayList<TroubleMapBuilding.Enterprise> tmbEList;
    /**
     * Touch-down position used by onTouch; 0 or -1 is treated as unset.
     */
    private int startX;
    private int startY;
    private ProgressDialog progDialog = null;// 搜索时进度条
    /**
     * Not used here except to pass it on unchanged to TroubleArchitectureActivity.
     */
    private boolean fromPopToTrouble;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_resource_map);
        ButterKnife.bind(this);
        // The location row keeps its space but stays hidden, while the search row is taken out of
        // the layout.
        mLlLocation.setVisibility(View.INVISIBLE);
        mRlSearch.setVisibility(View.GONE);
        Intent intent = getIntent();
        riskTypeTitle = intent.getStringExtra("risk_type_title");
        riskTypeGuid = intent.getStringExtra("risk_type_guid");
        // Null when the caller's selection was empty, because fromTroubleIWant adds this extra
        // only for a non-empty list.
        troubleDesList = (ArrayList<TroubleDes>) intent.getSerializableExtra("troubleDesList");
        fromPopToTrouble = intent.getBooleanExtra("fromPopToTrouble", false);
        mTvTitle.setText(riskTypeTitle + "隐患提报");
        mIbBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        // The MapView needs the activity lifecycle forwarded to it, here and in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mMapView.onCreate(savedInstanceState);
        setIsShowLocationIcon(false);
        setOnceLocation(true);
        initAmap(mMapView);

        // setUp dereferences aMap, so it runs after initAmap(mMapView).
        setUp();
        progDialog = new ProgressDialog(this);
    }

    /**
     * desSelectList must not be null, since its size is read. An empty list is left out, so the
     * receiver reads null rather than an empty list.
     */
    public static void fromTroubleIWant(BaseActivity activity,
                                        boolean fromPopToTrouble,
                                        TroubleType.TypeBean item,
                                        ArrayList<TroubleDes> desSelectList) {
        Intent intent = new Intent(activity,TroubleAmapActivity.class);
        intent.putExtra("risk_type_title", item.Name);
        intent.putExtra("risk_type_guid", item.RiskTypeGuid);
        if (desSelectList.size() != 0) {
            intent.putExtra("troubleDesList", desSelectList);
        }
        intent.putExtra("fromPopToTrouble", fromPopToTrouble);
        activity.startActivity(intent);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUp() {
        aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
        aMap.setOnInfoWindowClickListener(this);// 添加点击infoWindow监听事件
        aMap.setOnMapTouchListener(this);
        aMap.setInfoWindowAdapter(this);// 添加显示infoWindow监听事件

        // Reverse-geocode results come back through onRegeocodeSearched on this activity.
        geoCoderSearch = new GeocodeSearch(this);
        geoCoderSearch.setOnGeocodeSearchListener(this);


    }

    /**
     * Takes the camera target, converts it to screen pixels and pins the marker to those pixels,
     * so it stays at that screen point while the map pans. It becomes currentMarker before the
     * address lookup, which reads currentMarker when the result arrives.
     */
    private void addMarkerInScreenCenter() {
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        Marker screenMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.run_location)));
        //设置Marker在屏幕上,不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);

        currentMarker = screenMarker;
        getAddress(screenMarker);
    }

    /**
     * The map hands over its listener here; onLocationChanged calls it without a null check, so
     * activate must come before the first successful fix.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mListener = null;
    }


    /**
     * 高德地图定位后得到地理位置,并把隐患地图打点到附近
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored. A non-zero error code is only logged, and the first-fix work
        // waits for a later success.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                if (isFirstLoc) {
                    isFirstLoc = false;
                    // Zooms to level 19 first, then centres on the fix, so the screen-centre pin
                    // added later lands on the device position.
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(19));//缩放级别

                    //获取经纬度
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude())));
                    //设置定位信息
                    mListener.onLocationChanged(aMapLocation);
                    double longitude = aMapLocation.getLongitude();
                    double latitude = aMapLocation.getLatitude();

                    //请求服务器，画出范围
                    TroubleAmapPresent troubleAddPresent = new TroubleAmapPresentImpl(mContext);
                    ((TroubleAmapPresentImpl) troubleAddPresent).setAMap(aMap);

                    // Longitude is passed before latitude here, the reverse of the LatLng order
                    // used elsewhere.
                    troubleAddPresent.getBuilding(longitude, latitude, 5000, new TroubleAmapPresent.Callback()
                    {
                        @Override
                        public void callback(ArrayList<TroubleMapBuilding.Enterprise> list) {
                            // The centre pin is added only once buildings arrive, after the camera
                            // has moved, so it marks the fix.
                            addMarkerInScreenCenter();
                            tmbEList = list;
                            for (int i = 0; i < list.size(); i++) {
                                TroubleMapBuilding.Enterprise tmbE = list.get(i);
                                ArrayList<TroubleMapBuilding.Enterprise.Building> tmbEBList = tmbE.BuildingList;
                                for (int j = 0; j < tmbEBList.size(); j++) {
                                    TroubleMapBuilding.Enterprise.Building tmbEB = tmbEBList.get(j);
                                    PolygonOptions pOption = new PolygonOptions();
                                    ArrayList<TroubleMapBuilding.Enterprise.Building.OutLine> areasList = tmbEB.BuildingOutline;
                                    // A building without an outline gets no polygon and no entry
                                    // in polygons.
                                    if (areasList == null) {
                                        continue;
                                    }
                                    // Sorting by OutLine's natural order sets the order of the
                                    // polygon's vertices.
                                    Collections.sort(areasList);
                                    for (int k = 0; k < areasList.size(); k++) {
                                        TroubleMapBuilding.Enterprise.Building.OutLine item = areasList.get(k);
                                        pOption.add(new LatLng(item.PointLatitude, item.PointLongitude));
                                    }
                                    // An empty outline list also produces no polygon, so every map
                                    // entry has at least one vertex.
                                    if (areasList != null && areasList.size() != 0) {
                                        Polygon polygon = aMap.addPolygon(pOption.strokeWidth(4) // 多边形的边框
                                                .strokeColor(Color.argb(50, 1, 1, 1))   // 边框颜色
                                                . fillColor(Color.argb(100, 254, 197, 69)));// 多边形的填充色
                                        polygons.put(tmbEB.BuildingGuid, polygon);
                                    }
                                }
                            }
                        }
                    });
                }
            } else {
                String errText = "定位失败, 错误码:" + aMapLocation.getErrorCode() + ", 错误信息:" + aMapLocation.getErrorInfo();
                LogUtil.e("地图错误", errText);
            }
        }
    }

    /**
     * Storing the marker first lets onRegeocodeSearched update the tapped marker. Returning false
     * leaves the map's default marker-click handling in place.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        currentMarker = marker;
        getAddress(marker);
        return false;
    }

    /**
     * The query searches within 200 of the marker position using AMap coordinates. The spinner
     * stays up until onRegeocodeSearched dismisses it, whatever the result code.
     */
    private void getAddress(Marker marker) {
        showDialog();
        LatLng latLonPoint = marker.getPosition();
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLonPoint.latitude, latLonPoint.longitude),
                200, GeocodeSearch.AMAP);
        geoCoderSearch.getFromLocationAsyn(query);
    }

    /**
     * 高德地图逆解析后得到信息
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        dismissDialog();
        // Only the success code counts; any other code shows a toast and posts the log with
        // the code.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            RegeocodeAddress address = result.getRegeocodeAddress();
            if (result != null && address != null
                    && address.getFormatAddress() != null) {// 逆编译结果地址
                // Copies the current options and keeps the position, so the changes below alter
                // only the title.
                LatLng latLng = currentMarker.getPosition();
                MarkerOptions mo = currentMarker.getOptions();
                mo.position(latLng);
                LogUtil.i(tag, address.getFormatAddress());
                LogUtil.v(tag, "snipped:" + currentMarker.getSnippet());
                // Markers that already carry a snippet keep their own title; only snippet-less
                // markers take the geocoded address.
                if (TextUtils.isEmpty(currentMarker.getSnippet())) {
                    mo.title(address.getFormatAddress());
                }

                // A building name overrides the address when its polygon contains the marker. The
                // break leaves only the building loop, so other enterprises are still scanned. If
                // several polygons contain the point, the last match in HashMap iteration order
                // wins.
                Set<Map.Entry<String, Polygon>> entries = polygons.entrySet();
                for (Map.Entry<String, Polygon> m : entries) {
                    if (m.getValue().contains(currentMarker.getPosition())) {
                        for (TroubleMapBuilding.Enterprise bean : tmbEList) {
                            for (TroubleMapBuilding.Enterprise.Building b : bean.BuildingList) {
                                if (b.BuildingGuid.equals(m.getKey())) {
                                    mo.title(b.BuildingName);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The options are applied before the window is shown, so getInfoWindow reads the
                // new title.
                currentMarker.setMarkerOptions(mo);
                currentMarker.showInfoWindow();// 解析成地址后,显示地址,不然会返回null
            } else {
                ToastUtils.showToast(mContext, getResources().getString(R.string.no_result));
            }
        } else {
            ToastUtils.showToast(mContext, "位置查询失败，请重试:" + rCode);
            // The tag minus its last 8 characters, "TroubleAmapActivity" (19) to "TroubleAmap"
            // (11), is passed to uploadLogToServer; the result code is appended before posting.
            StringBuilder errorMsg =  LogUtil.uploadLogToServer(mContext, tag.substring(0, tag.length() - 8));
            OkHttpImpl.getInstance().postLog(mContext, errorMsg+"rCode:" + rCode, null);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = getLayoutInflater().inflate(
                R.layout.custom_info_window2, null);
        String title = marker.getTitle();
        // Example: a 30-character title becomes lines of 13, 13 and 4 characters. Each line is
        // followed by a newline, including the last one.
        String[] algorithm = algorithm(title, 13);
        String content = "";

        for (String s : algorithm) {
            content = content + s + "\n";
        }
        LogUtil.i(tag, content);

        ((TextView) infoWindow.findViewById(R.id.info_window_title))
                .setText(content);
        return infoWindow;
    }

    // 按splitCount个字符把标题切成多行
    private String[] algorithm(String string,int splitCount) {
        // splitLen is the rounded-up chunk count and truelySplit the rounded-down count; they
        // differ only when the length is not a multiple of splitCount. Example with splitCount 13:
        // for length 30, splitLen is 3 and truelySplit is 2; for length 26, both are 2.
        int splitLen = (int) Math.ceil(string.length() / (splitCount*1f));
        int truelySplit =(int) Math.floor(string.length()/splitCount);
        // The floor of 1 keeps room for sArray[0] when the string is empty and splitLen is 0.
        String[] sArray = new String[Math.max(splitLen, 1)];
        if (string.length()>splitCount) {
            for (int i = 0; i < splitLen; i++) {
                // Only on the last pass with a leftover tail. Here splitCount+(i-1)*splitCount
                // equals i*splitCount, so for length 30 at i = 2 this takes characters 26 to 30.
                if (i == splitLen-1&& truelySplit <splitLen) {
                    sArray[i] = string.substring(splitCount+(i-1)*splitCount,string.length());
                    return sArray;

                }
                // A full chunk. With no leftover (length 26), the loop ends through this line and
                // returns below.
                sArray[i] = string.substring(i*splitCount,i*splitCount+splitCount);
            }
        } else {
            // A title no longer than splitCount stays on one line.
            sArray[0] = string;
        }

        return sArray;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Only logs the title; getInfoWindow builds the whole window.
        LogUtil.i(tag, marker.getTitle());
        return null;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        Set<Map.Entry<String, Polygon>> entries = polygons.entrySet();

        String snippet = marker.getSnippet();
        LogUtil.e(tag, "snipped(enterpriseGuid and buildingGuid):" + marker.getSnippet());
        // Without a snippet, the first polygon that contains the marker and whose guid matches a
        // building supplies the enterprise and building guids. If none matches, empty strings are
        // sent instead.
        if (TextUtils.isEmpty(snippet)) {
            for (Map.Entry<String, Polygon> m : entries) {
                if (m.getValue().contains(marker.getPosition())) {
                    for (TroubleMapBuilding.Enterprise bean : tmbEList) {
                        for (TroubleMapBuilding.Enterprise.Building b : bean.BuildingList) {
                            if (b.BuildingGuid.equals(m.getKey())) {
                                LogUtil.v(tag, "go_for_002");
                                TroubleArchitectureActivity.fromTroubleAmap(mContext, marker, troubleDesList, fromPopToTrouble, riskTypeTitle, riskTypeGuid, bean.EnterpriseGuid, b.BuildingGuid);
                                return;
                            }
                        }
                    }

                }
            }
            LogUtil.v(tag, "go_for_003");
            TroubleArchitectureActivity.fromTroubleAmap(mContext, marker, troubleDesList, fromPopToTrouble, riskTypeTitle, riskTypeGuid, "", "");
        } else {
            // The snippet must hold a tab: the part before it is passed as the enterprise guid and
            // the part after as the building guid.
            String[] split = snippet.split("\t");
            TroubleArchitectureActivity.fromTroubleAmap(mContext, marker, troubleDesList, fromPopToTrouble, riskTypeTitle, riskTypeGuid, split[0], split[1]);
            LogUtil.v(tag, "go_for_001");
        }


    }

    @Override
    public void onTouch(MotionEvent event) {
        // The start point is set on ACTION_DOWN and never reset, so each move is measured from
        // where the finger first went down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A start of 0 or -1 counts as unset, so the first move becomes the start point.
                if (startY == -1 || startY == 0) {
                    startY = (int) event.getY();
                }
                if (startX == -1 || startX == 0) {
                    startX = (int) event.getX();
                }

                int endY = (int) event.getY();
                int endX = (int) event.getX();
                int dy = Math.abs(endY - startY);
                int dx = Math.abs(endX - startX);
                // Example: from (100,100), a move to (115,118) keeps the window, while a move to
                // (125,100) hides it.
                if (dy <= 20 && dx <= 20) {// 移动不超过20时不隐藏信息窗口
                    return;
                }
                if (currentMarker != null && currentMarker.isInfoWindowShown()) {
                    currentMarker.hideInfoWindow();
                }
                break;
            default:
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Location updates are stopped before the client is destroyed.
        mLocationClient.stopLocation();//停止定位
        mLocationClient.onDestroy();//销毁定位客户端。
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

    /**
     * The dialog is cancellable, so the user can dismiss it before the geocode result arrives.
     */
    public void showDialog() {
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在获取地址");
        progDialog.show();
    }

    public void dismissDialog() {
        // The null check covers a call made before onCreate has created the dialog.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }
}
