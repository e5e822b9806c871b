/*
 * Declares presenter calls for alert inquiries: paged device lookups filtered by enterprise guid,
 * int status type, String status code and int date range, and one-off lookups whose results come
 * back through the nested callback interfaces rather than return values.
 */
package com.welvato.peoplesafe.present;

import android.widget.GridView;

import com.welvato.peoplesafe.bean.alertinquire.AlertInquireCount;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireDevice2;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;

import java.util.ArrayList;

public interface AlertInquirePresent {

    void initDevice(String enterpriseGuid, int fireDeviceStatusType, String fireDeviceStatusCode, int dateRange);

    /**
     * Takes the same four filters as initDevice, so callers pass them again with each request.
     */
    void getMoreAlertInquireDevice(String enterpriseGuid, int fireDeviceStatusType, String fireDeviceStatusCode, int dateRange);

    /**
     * Requests page 1 with the given filters, which only initDevice stores for later pages.
     */
    void getAlertInquireDevice(String enterpriseGuid, int fireDeviceStatusType, String fireDeviceStatusCode, int dateRange);

    void getEnterpriseBySupervisor(String districtGuid, String company, EnterpriseCallback callback);

    void getCountByEnterpriseGuid(String enterpriseGuid, CountCallback countCallback);

    /**
     * Devices arrive as a list through FireDeviceCallback2, filtered by an int extended-attribute
     * type.
     */
    void getAletInquireDevice2(String enterpriseGuid, int fireDeviceExtAttrType, FireDeviceCallback2 fireDeviceCallback2);

    /**
     * Takes a GridView, the only view-typed parameter in this contract.
     */
    void prepareData(GridView gridView);

    interface EnterpriseCallback {
        void enterpriseCallback(ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> enterprises);
    }

    interface CountCallback {
        void countCallback(AlertInquireCount count);
    }

    interface FireDeviceCallback2 {
        void fireDeviceCallback2(ArrayList<AlertInquireDevice2.Device> devices);
    }

}
