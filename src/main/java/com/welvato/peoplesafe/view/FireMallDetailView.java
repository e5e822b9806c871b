/*
 * View contract that fetches data from the server and parses the returned string.
 */
package com.welvato.peoplesafe.view;

public interface FireMallDetailView {
    void getDataFromServer();

    void parseData(String data);
}
