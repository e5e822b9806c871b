package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.general.sos.EvacuationAmap;

import java.util.ArrayList;

public interface EvacuationAmapPresent {

    interface Callback {
        void callback(ArrayList<EvacuationAmap.ReturnObjectBean> buildingStoreyMap);
    }

    /**
     * Results return through Callback, and page selects which slice to fetch.
     */
    void getBuildingSkeletonMap(double latitude, double longitude, int page, Callback callback);

}
