package com.welvato.peoplesafe.present;

public interface SupervisorEnterprisePresent {

    /**
     * init, getDataFromServer and getMoreDataFromServer take the same five arguments in the same
     * order.
     */
    void init(double latitude,double longitude,long distance,int supervisorySystemGuid, String enterpriseName);

    void getDataFromServer(double latitude,double longitude,long distance,int supervisorySystemGuid, String enterpriseName);

    void getMoreDataFromServer(double latitude,double longitude,long distance,int supervisorySystemGuid, String enterpriseName);

}
