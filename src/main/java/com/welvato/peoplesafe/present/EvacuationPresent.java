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
     * radius is a long, and buildings come back through Callback rather than a return value.
     */
    void getBuilding(double longitude, double latitude, long radius, EvacuationPresent.Callback callback);
}
