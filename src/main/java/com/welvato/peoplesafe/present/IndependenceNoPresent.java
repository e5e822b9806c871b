package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.polling.IndependenceNoCheckRecord;

import java.util.ArrayList;

public interface IndependenceNoPresent {

    interface Callback {

        void callback(IndependenceNoCheckRecord.ITD itd);

    }

    void getDataFromServer(String costEnterpriseGuid, Callback callback);

    /**
     * guidJson is a String array, and enterpriseTime is passed as text.
     */
    void postAddTask(String[] guidJson, String enterpriseTime, ArrayList<String> imageList, ArrayList<String> videoList);

    /**
     * constantConfirmExecutor is an int, passed with the task guid and a remark.
     */
    void putConfirmIndependenceTask(String independenceTaskGuid, String typeRemark, int constantConfirmExecutor);

}
