/*
 * Exam screen contract: add or remove a collected exercise, both given a Context, and post an
 * answer card by test paper or by chapter.
 */
package com.welvato.peoplesafe.present;

import android.content.Context;

public interface StartExamPresent {
    void addCollectionExercise(Context mContext, String exerciseGuid, int exerciseType);

    void deleteCollectionExercise(Context mContext, String collectionExerciseGuid);

    void postAnswerCardTestPaper(String testPaperGuid);

    void postAnswerCardChapter(String chapterGuid);
}
