/*
 * View contract with an initial setup step and a server data fetch.
 */
package com.welvato.peoplesafe.view;

public interface ZJLXView {
    void init();

    void getDataFromServer();
}
