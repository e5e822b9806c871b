package com.welvato.peoplesafe.present;

public interface InspectionPresent {

    void init(String districtGuid, String filterEnterprise);

    void initSupervisor(String districtGuid, String filterEnterprise);

    /**
     * onRefresh and onLoad are flags passed with each fetch, and neither method takes a page
     * number.
     */
    void getCorpInspectionFromServer(boolean onRefresh, String filterEnterprise);

    void getMoreCorpInspectionFromServer(boolean onLoad, String filterEnterprise);

    void parseData(String responseInfo);

    void startInspection(String enterpriseGuid);

    void onSearch();

}
