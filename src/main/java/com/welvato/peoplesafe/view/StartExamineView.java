package com.welvato.peoplesafe.view;

/**
 * postAnswerCardTestPaper takes all answers already combined into one string.
 */
public interface StartExamineView {
    void showProgressBar();

    void dismissProgressBar();

    void postAnswerCardTestPaper(String myAnswer);
}
