package com.welvato.peoplesafe.present;

public interface SelectEnterprisePresent {

    /**
     * init takes the same location, radius, city and district as the fetch calls, in the same
     * order.
     */
    void init(double longitude,double latitude,long radius, String cityGuid, String districtGuid);

    void getEnterprise(double longitude,double latitude,long radius,String cityGuid, String districtGuid);

    void getMoreEnterprise(double longitude,double latitude,long radius,String cityGuid, String districtGuid);

}
