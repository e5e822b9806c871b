package com.welvato.peoplesafe.view;

/**
 * getDataFromServer takes the profession's guid; init takes no arguments.
 */
public interface ExamSubjectView {
    void init();

    void getDataFromServer(String profession_guid);
}
