package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.general.sos.EvacuationAmap;

import java.util.ArrayList;

public interface EvacuationAmapPresent {

    interface Callback {
        void callback(ArrayList<EvacuationAmap.ReturnObjectBean> buildingStoreyMap);
    }

    /**
     * Results return through Callback, and radius sets how far around the point to fetch.
     */
    void getBuildingSkeletonMap(double longitude, double latitude, int radius, Callback callback);

}
