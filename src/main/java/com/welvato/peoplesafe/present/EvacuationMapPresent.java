package com.welvato.peoplesafe.present;

import android.widget.TextView;

import com.welvato.peoplesafe.bean.general.sos.BestPath;
import com.welvato.peoplesafe.bean.general.sos.Path;

public interface EvacuationMapPresent {
    /**
     * Writes its result into the given TextView rather than through a callback.
     */
    void getPartyByBuildingGuid(String buildingGuid, TextView mTvRightTop);

    interface Callback {
        void callback(Path path);
    }

    void getMapPathByStoreyGuid(String storeyGuid, Callback callback);

    interface Callback2 {
        void callBack2(BestPath path);
    }

    /**
     * The storey and the path node are both guids, and the path arrives through Callback2.
     */
    void getBestStoreyPath(String storeyGuid, String pathNodeGuid, Callback2 callback2);
}
