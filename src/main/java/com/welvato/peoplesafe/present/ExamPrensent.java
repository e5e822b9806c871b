/*
 * Declares a no-argument init and a no-argument server fetch.
 */
package com.welvato.peoplesafe.present;

public interface ExamPrensent {

    void init();

    void getDataFromServer();

}
