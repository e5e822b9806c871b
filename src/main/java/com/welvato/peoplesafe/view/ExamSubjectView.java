package com.welvato.peoplesafe.view;

/**
 * getDataFromServer takes the URL to fetch; init takes no arguments.
 */
public interface ExamSubjectView {
    void init();

    void getDataFromServer(String url);
}
