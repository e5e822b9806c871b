/*
 * Contract for an independent task: an enterprise's executors and the poll TEs come back through
 * Callback and TECallback, a TE guid is set, and the task is posted as a parameter map plus an int
 * type.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.polling.PollingExecutor;
import com.welvato.peoplesafe.bean.thirdpart.PollTE;

import java.util.ArrayList;
import java.util.HashMap;

public interface TaskIndependencePresent {
    void getEnterpriseCompanyExecutor(String enterpriseGuid, Callback callback);

    void postIndependenceTask(HashMap<String, Object> params, int type);

    void setSelectTEGuid(String teGuid);

    void getPollTE(TECallback callback);

    interface Callback {
        void callBack(ArrayList<PollingExecutor.Executor> executor);
    }

    interface TECallback {
        void callback(ArrayList<PollTE.TE> te);
    }
}
