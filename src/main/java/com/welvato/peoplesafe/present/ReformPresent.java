package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public interface ReformPresent {

    /**
     * All four calls take the same user, enterprise, status and isFull values; only init also gets
     * the list view.
     */
    void iniData(String userGuid, String enterpriseGuid, String status, boolean isFull);

    void getMoreDataFromSever(String userGuid, String enterpriseGuid, String status, boolean isFull);

    void init(PullTorRefreshListView listview, String userGuid, String enterpriseGuid, String status, boolean isFull);

    void getDataFromServer(String userGuid, String enterpriseGuid, String status, boolean isFull);
}
