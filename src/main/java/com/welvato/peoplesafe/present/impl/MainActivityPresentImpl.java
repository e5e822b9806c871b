/*
 * Runs a single high-accuracy location fix through the AMap client and keeps the resulting city
 * and province in public fields for the main screen. onLocation builds the client and its options,
 * then starts it. The listener fills cityName and provinceName and logs an address summary when
 * the error code is 0, and logs the error code and info otherwise.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Activity;
import android.os.Message;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.welvato.peoplesafe.present.MainActivityPresent;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.utils.LogUtil;

public class MainActivityPresentImpl implements MainActivityPresent {

    /**
     * These stay null until a fix with error code 0 arrives, and they are overwritten by each
     * later successful fix.
     */
    public String cityName;
    public String provinceName;
    private MainActivity mainActivity;
    private String TAG = "MainActivityPresentImpl";

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    public MainActivityPresentImpl(Activity activity) {
        // The cast requires the caller to be a MainActivity.
        mainActivity = (MainActivity) activity;
    }

    @Override
    public void onLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(mainActivity);

        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);

        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //只定位一次
        mLocationOption.setOnceLocation(true);
        //单次定位时获取最近的定位结果
        mLocationOption.setOnceLocationLatest(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);

        // The options are applied before startLocation so that this run is single-shot and returns
        // address data.
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();//启动定位
    }

    /**
     * 声明定位回调监听器
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result is ignored without logging.
            if (amapLocation != null) {
                StringBuilder sb = new StringBuilder();
                // For the AMap client, error code 0 means success. Only then are the address
                // fields read.
                if (amapLocation.getErrorCode() == 0) {
                    sb.append("城市：" + amapLocation.getCity() + "\n");
                    sb.append("地址描述：" + amapLocation.getAddress() + "\n");
                    sb.append("省：" + amapLocation.getProvince() + "\n");
                    sb.append("城区：" + amapLocation.getDistrict() + "\n");
                    sb.append("街道：" + amapLocation.getStreet() + "\n");
                    sb.append("街道门牌号：" + amapLocation.getStreetNum() + "\n");

                    cityName = amapLocation.getCity(); // 城市
                    provinceName = amapLocation.getProvince(); // 省
                    Message msg = Message.obtain();
                    msg.obj = amapLocation.getDistrict();
                    LogUtil.i(TAG, sb.toString()); // 测试用的
                } else {
                    //定位失败
                    LogUtil.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                }
            }
        }
    };
}
