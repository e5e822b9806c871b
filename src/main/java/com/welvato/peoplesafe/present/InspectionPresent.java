package com.welvato.peoplesafe.present;

public interface InspectionPresent {

    void init(String dateRange, String fromUnitType);

    void initSupervisor(String districtGuid, String dateRange);

    /**
     * isCorp is a flag passed with each fetch, and neither method takes a page number.
     */
    void getCorpInspectionFromServer(boolean isCorp, String filterEnterprise);

    void getMoreCorpInspectionFromServer(boolean isCorp, String filterEnterprise);

    void parseData(String responseInfo);

    void startInspection(String enterpriseGuid);

    void onSearch();

}
