package com.welvato.peoplesafe.present;

import android.widget.GridView;

import com.welvato.peoplesafe.bean.alertinquire.AlertInquireCount;
import com.welvato.peoplesafe.bean.alertinquire.AlertInquireDevice2;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;

import java.util.ArrayList;

/**
 * Presenter for alert inquiry. Every method returns void, so results reach the caller through the
 * nested callbacks or through the implementation's own view.
 */
public interface AlertInquirePresent {

    void initDevice(String enterpriseGuid, int deviceStatus, String deviceCode, int pageNo);

    void getMoreAlertInquireDevice(String enterpriseGuid, int deviceStatus, String deviceCode, int pageNo);

    /**
     * Takes a position, where initDevice and getMoreAlertInquireDevice take a page number.
     */
    void getAlertInquireDevice(String enterpriseGuid, int deviceStatus, String deviceCode, int position);

    void getEnterpriseBySupervisor(String enterpriseGuid, String equipmentName, EnterpriseCallback callback);

    void getCountByEnterpriseGuid(String enterpriseGuid, CountCallback countCallback);

    void getAletInquireDevice2(String enterpriseGuid, int position, FireDeviceCallback2 fireDeviceCallback2);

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
