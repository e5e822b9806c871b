package com.welvato.peoplesafe.present;

public interface EmployeeSignPresent {

    void getEmployeeSignFromServer();

    /**
     * The position comes as a text label plus latitude and longitude as doubles.
     */
    void postEmployeeSign(String enterpriseGuid, String positionLabel, double latitude, double longitude);

}
