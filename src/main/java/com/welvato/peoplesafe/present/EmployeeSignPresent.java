package com.welvato.peoplesafe.present;

public interface EmployeeSignPresent {

    void getEmployeeSignFromServer();

    /**
     * Two guids, then longitude before latitude as doubles.
     */
    void postEmployeeSign(String thirdPartyGuid, String employeeGuid, double longitude, double latitude);

}
