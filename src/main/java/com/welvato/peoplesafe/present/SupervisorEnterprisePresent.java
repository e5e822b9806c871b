/*
 * Lists enterprises near a point: init, fetch and fetch-more all take position, radius, a
 * range-degree int and a search word in one order.
 */
package com.welvato.peoplesafe.present;

public interface SupervisorEnterprisePresent {

    void init(double longitude,double latitude,long radius,int rangDegreeNumber, String searchWord);

    void getDataFromServer(double longitude,double latitude,long radius,int rangDegreeNumber, String searchWord);

    void getMoreDataFromServer(double longitude,double latitude,long radius,int rangDegreeNumber, String searchWord);

}
