package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.orderreport.OrderReport;

public interface OrderReportPresent {

    interface Callback {
        void onSuccess(OrderReport.ReturnObjectBean returnObjectBean);
    }

    /**
     * Three filter values accompany the enterprise guid, and Callback has only onSuccess.
     */
    void getDataFromServer(String enterpriseGuid, int categoryType, int orderStatusType, String orderSourceKey, Callback callback);

}
