/*
 * Order list contract: init, fetch orders and fetch more orders.
 */
package com.welvato.peoplesafe.present;

public interface ThirdPartOrderPresent {
    void init();

    void getOrderFromServer();

    void getMoreOrderFromServer();
}
