package com.welvato.peoplesafe.present;

import android.widget.SearchView;

import com.welvato.peoplesafe.bean.equipment.Building;

import java.util.ArrayList;

public interface EvacuationPresent {

    interface Callback {
        void callback(ArrayList<Building.BuildingBean> buildingBeans);
    }

    void searchBuilding(SearchView searchView);

    /**
     * distance is a long, and buildings come back through Callback rather than a return value.
     */
    void getBuilding(double latitude, double longitude, long distance, EvacuationPresent.Callback callback);
}
