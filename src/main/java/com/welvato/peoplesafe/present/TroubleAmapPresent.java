package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.general.trouble.TroubleMapBuilding;

import java.util.ArrayList;

public interface TroubleAmapPresent {


    /**
     * distance is a long passed with the coordinates, and the enterprises come back through
     * callback as one list.
     */
    void getBuilding(double longitude,double latitude,long distance,  Callback callback);

    interface Callback {
        void callback(ArrayList<TroubleMapBuilding.Enterprise> enterprise);
    }
}
