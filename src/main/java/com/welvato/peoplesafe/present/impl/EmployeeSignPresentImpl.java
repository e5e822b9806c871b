/*
 * Shows signed-in employees as photo markers on an AMap map, lets the user jump to one by picking
 * a name in an AutoCompleteTextView, and posts a sign-in with coordinates.
 * getEmployeeSignFromServer drives the display. It stores the parsed list in employeeList,
 * registers the map and search listeners through setUp and computes density. It then adds one
 * marker per employee and feeds all names to the search adapter. search and the marker listeners
 * are registered only there, so they act only after a fetch that returned a non-empty list.
 * postEmployeeSign does not touch this map state.
 */
package com.welvato.peoplesafe.present.impl;

import android.graphics.Bitmap;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.employeesign.EmployeeSign;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.EmployeeSignPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class EmployeeSignPresentImpl implements EmployeeSignPresent,AMap.OnMapClickListener,AMap.OnMarkerClickListener {

    private final String tag = "EmployeeSignPresentImpl";
    private BaseActivity mContext;
    private AMap aMap;
    /**
     * The marker tapped last, kept so a later tap on the map can hide its info window.
     */
    private Marker currentMarker;
    /**
     * Set from the latest successful fetch and scanned by name in search().
     */
    private ArrayList<EmployeeSign.Employee> employeeList;
    private AutoCompleteTextView acTextView;
    private ImageView ivSearch;
    /**
     * The name picked last in the dropdown; search() compares employee names against it.
     */
    String item;
    private OkHttpImpl okHttpImpl;


    public EmployeeSignPresentImpl(BaseActivity mContext, AMap aMap, AutoCompleteTextView etSearch, ImageView ivSearch) {

        this.mContext = mContext;
        this.aMap = aMap;
        this.mContext = mContext;
        this.acTextView = etSearch;
        this.ivSearch = ivSearch;

        okHttpImpl=OkHttpImpl.getInstance();

    }


    /**
     * 获取费监督员员签到数据
     */
    @Override
    public void getEmployeeSignFromServer() {
        okHttpImpl.getThirdEmployee(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                final EmployeeSign es = gson.fromJson(response, EmployeeSign.class);

                if (es.IsSuccess && es.ReturnObject != null) {
                    employeeList = es.ReturnObject;
                    // An empty list shows a fixed toast and skips setUp, the markers and the
                    // adapter, so no map or search listener is registered.
                    if (employeeList.size() == 0) {
                        ToastUtils.showImageToast(mContext, "无执行员签到记录");
                    } else {

                        setUp();
                        // res follows the order of employeeList, one name per employee, so the
                        // dropdown lists names in server order, duplicates included.
                        final String[] res = new String[employeeList.size()];
                        // Density is computed before the marker loop because addMarker sizes icons
                        // from it. The int cast truncates, so 2.75 becomes 2 and icons are 60 by
                        // 60 pixels.
                        density = (int) DeviceUtils.getDensity(mContext);
                        for (int i = 0; i < employeeList.size(); i++) {
                            EmployeeSign.Employee e = employeeList.get(i);
                            addMarker(e);
                            res[i] = e.EmployeeName;
                        }

//                        创建AutoCompletedTextView适配器
                        final ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, res);
                        acTextView.setAdapter(adapter);
                        // The search icon only refreshes the adapter; the camera moves when a
                        // dropdown item is picked.
                        ivSearch.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                adapter.notifyDataSetChanged();

                            }
                        });
                    }
                } else {
                    ToastUtils.showImageToast(mContext, es.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext,es.Code);
                }
            }
        });
    }

    // 注册地图点击、标记点击及搜索框选中监听
    private void setUp() {
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(this);

        acTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                InputMethodManager manager = (InputMethodManager) mContext.getSystemService(mContext.INPUT_METHOD_SERVICE);
                manager.hideSoftInputFromWindow(acTextView.getWindowToken(), 0);
                item = (String) parent.getItemAtPosition(position);
                LogUtil.i(tag, "item:" + item);
                search();
            }
        });
    }

    private void search() {

        // Every employee whose name equals the pick moves the camera. With duplicate names the
        // camera ends on the last match, and a name with no match leaves it unchanged.
        for (EmployeeSign.Employee e : employeeList) {

            if (e.EmployeeName.equals(item)) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(e.Latitude, e.Longitude)));
            }
        }
    }

    /**
     * Display density truncated to an int, set in getEmployeeSignFromServer before any addMarker
     * call.
     */
    int density;

    //添加点标记
    private void addMarker(final EmployeeSign.Employee e) {
        // Each marker is added only when its photo finishes loading, so markers can appear in any
        // order and an employee whose photo fails to load gets no marker.
        Glide.with(UIUtils.getContext()).asBitmap().load(e.PhotoUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                ImageView imageView = new ImageView(mContext);
                // The icon side is 30 times the truncated density; a density of 3 gives 90 pixels.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(density * 30, density * 30);
                imageView.setLayoutParams(params);
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                // The photo is made circular before the ImageView is rendered into the marker
                // icon.
                circularBitmapDrawable.setCircular(true);
                imageView.setImageDrawable(circularBitmapDrawable);

                LatLng latLng = new LatLng(e.Latitude, e.Longitude);

                // Anchor (1, 1) puts the icon's bottom-right corner on the employee's position,
                // and the marker title is the employee name.
                MarkerOptions mo = new MarkerOptions().anchor(1.0f, 1.0f)
                        .position(latLng)
                        .title(e.EmployeeName)
                        .icon(BitmapDescriptorFactory.fromView(imageView))
                        .period(100);

                aMap.addMarker(mo);

            }
        });


    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        currentMarker = marker;
        LogUtil.i(tag, "title" + "：" + marker.getTitle() + "\t" + "snipped" + "：" + marker.getSnippet());
        // Returning false leaves the map's default marker-click handling in place; this method
        // only records the marker and logs its title and snippet.
        return false;
    }


    @Override
    public void onMapClick(LatLng latLng) {
        // The null check covers a map tap that comes before any marker has been tapped.
        if (currentMarker != null && currentMarker.isInfoWindowShown()) {
            currentMarker.hideInfoWindow();
        }
    }

    //    监督员签名
    @Override
    public void postEmployeeSign(final String thirdPartyGuid, final String employeeGuid, final double longitude, final double latitude) {
        okHttpImpl.postEmployeeSign(mContext, thirdPartyGuid, employeeGuid, longitude, latitude, new HttpUtils.HttpCallback() {
                    @Override
                    public void onError(String msg) {
                        LogUtil.e(tag, msg);
                        ToastUtils.showImageToast(mContext, msg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        LogUtil.i(tag, response);
                        Gson gson = new Gson();
                        GlobalMsg globalMsg = gson.fromJson(response, GlobalMsg.class);
                        // A failure shows the server message only; unlike the fetch, it does not
                        // call AccessCodeError.
                        if (globalMsg.IsSuccess) {
                            ToastUtils.showImageToast(mContext, "签到成功");
                        } else {
                            ToastUtils.showImageToast(mContext, globalMsg.Message);
                        }
                    }
                }
        );
    }
}
