package com.welvato.peoplesafe.view;

/**
 * postAnswerCardTestPaper takes the guid of the test paper or chapter to load.
 */
public interface StartExamineView {
    void showProgressBar();

    void dismissProgressBar();

    void postAnswerCardTestPaper(String testPaperGuid);
}
