package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.polling.PollingExecutor;

import java.util.ArrayList;

public interface PublishFixPresent {
    void getCompanyExecutorByEnterpriseGuid(String executorEnterpriseGuid, Callback callback);

    interface Callback {
        void callBack(ArrayList<PollingExecutor.Executor> executors);
    }

    /**
     * isEnterprise is a String here, not a boolean, and selectExecutor is an int.
     */
    void postOrder(String isEnterprise, int selectExecutor, String repairDescribe, boolean hasSign);
}
