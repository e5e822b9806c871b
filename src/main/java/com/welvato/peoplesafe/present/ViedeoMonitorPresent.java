/*
 * Contract for video monitoring: provinces arrive through a typed OnCallBack, while init takes a
 * raw one. Cities are fetched by province guid, and districts, an access token with an app key,
 * and cameras by enterprise and search word have their own fetch calls.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.general.government.Province;

import java.util.ArrayList;

public interface ViedeoMonitorPresent {
    void init(OnCallBack onCallBack);

    void getProvinceFromServer(OnCallBack<Province.ProvinceListBody> onCallBack);

    void getCityFromServer(String provinceGuid);

    void getDistrictServer();

    void getYSYHKAccessTokenAndAppKey();

    void getCameraFromServer(String enterpriseGuid, String searchWord);

    void getMoreCameraFromServer(String enterpriseGuid, String searchWord);

    interface OnCallBack<T>{
        void onCallback(ArrayList<T> list);
    }
}
