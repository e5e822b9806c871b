package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.polling.IndependenceNoCheckRecord;

import java.util.ArrayList;

public interface IndependenceNoPresent {

    interface Callback {

        void callback(IndependenceNoCheckRecord.ITD itd);

    }

    void getDataFromServer(String singleTaskGuid, Callback callback);

    /**
     * paramArray is a String array, and videoUrl is passed as text.
     */
    void postAddTask(String[] paramArray, String videoUrl, ArrayList<String> imageUrlList, ArrayList<String> audioUrlList);

    /**
     * checkResult is an int, passed with the task guid and a check record guid.
     */
    void putConfirmIndependenceTask(String independenceTaskGuid, String singleCheckRecordGuid, int checkResult);

}
