/*
 * View contract for first and further server loads, each for a given type.
 */
package com.welvato.peoplesafe.view;

public interface PreviousView {
    void getDataFromServer(int currentType);

    void getMoreDataFromServer(int currentType);
}
