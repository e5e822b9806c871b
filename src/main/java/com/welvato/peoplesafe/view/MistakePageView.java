/*
 * View contract for a first server load and for loading further data.
 */
package com.welvato.peoplesafe.view;

public interface MistakePageView {
    void getMoreDataFromServer();

    void getDataFromServer();
}
