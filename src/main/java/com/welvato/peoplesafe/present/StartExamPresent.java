package com.welvato.peoplesafe.present;

import android.content.Context;

public interface StartExamPresent {
    /**
     * Both collection calls take a Context on each call.
     */
    void addCollectionExercise(Context mContext, String drawCardGuid, int exerciseType);

    void deleteCollectionExercise(Context mContext, String drawCardGuid);

    void postAnswerCardTestPaper(String testPaperGuid);

    void postAnswerCardChapter(String examType);
}
