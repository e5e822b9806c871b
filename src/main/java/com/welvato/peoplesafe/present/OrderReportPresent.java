package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.orderreport.OrderReport;

public interface OrderReportPresent {

    interface Callback {
        void onSuccess(OrderReport.ReturnObjectBean returnObjectBean);
    }

    /**
     * Three filter values accompany the third-party guid, and Callback has only onSuccess.
     */
    void getDataFromServer(String thirdPartyGuid, int dateRange, int roleList, String employeeGuid, Callback callback);

}
