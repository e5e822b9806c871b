package com.welvato.peoplesafe.present;

public interface OrderPresent {
    /**
     * isComplete is passed to all three methods, init included.
     */
    void init(int role, String employeeGuid, boolean isComplete);

    void getDataFromServer(int role, String employeeGuid, boolean isComplete);

    void getMoreDataFromServer(int role, String employeeGuid, boolean isComplete);
}
