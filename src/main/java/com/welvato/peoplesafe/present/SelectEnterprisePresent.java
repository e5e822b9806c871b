package com.welvato.peoplesafe.present;

public interface SelectEnterprisePresent {

    /**
     * init takes a username where the fetch calls take a userGuid, and the token sits in a
     * different place.
     */
    void init(double latitude,double longitude,long distance, String username, String token);

    void getEnterprise(double latitude,double longitude,long distance,String token, String userGuid);

    void getMoreEnterprise(double latitude,double longitude,long distance,String token, String userGuid);

}
