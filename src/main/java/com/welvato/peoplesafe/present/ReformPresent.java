package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public interface ReformPresent {

    /**
     * All four calls take the same supervisor, enterprise, status and isEnterprise values; only init
     * also gets the list view.
     */
    void iniData(String supervisorGuid, String enterpriseGuid, String status, boolean isEnterprise);

    void getMoreDataFromSever(String supervisorGuid, String enterpriseGuid, String status, boolean isEnterprise);

    void init(PullTorRefreshListView listview, String supervisorGuid, String enterpriseGuid, String status, boolean isEnterprise);

    void getDataFromServer(String supervisorGuid, String enterpriseGuid, String status, boolean isEnterprise);
}
