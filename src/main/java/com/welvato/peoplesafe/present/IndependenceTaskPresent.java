package com.welvato.peoplesafe.present;

public interface IndependenceTaskPresent {
    /**
     * Holds the selected guid for later calls, which do not take it.
     */
    void setSelectThirdEnterpriseGuid(String mSelectThirdEnterpriseGuid);

    void initData(String enterpriseName, int selectSex, boolean hasCommented);

    void getDataFromServer(String enterpriseName, int selectSex, boolean hasCommented);

    void getMoreDataFromServer(String enterpriseName, int selectSex, boolean hasCommented);
}
