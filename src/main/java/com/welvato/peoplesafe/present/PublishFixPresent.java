package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.polling.PollingExecutor;

import java.util.ArrayList;

public interface PublishFixPresent {
    void getCompanyExecutorByEnterpriseGuid(String executorEnterpriseGuid, Callback callback);

    interface Callback {
        void callBack(ArrayList<PollingExecutor.Executor> executors);
    }

    /**
     * checkRecordGuid is a String here, type is an int, and isInner a boolean.
     */
    void postOrder(String checkRecordGuid, int type, String enterpriseEmployeeGuid, boolean isInner);
}
