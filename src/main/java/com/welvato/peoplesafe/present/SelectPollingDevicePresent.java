/*
 * Contract for choosing fire devices for a polling check plan. Buildings, storeys and enterprise
 * fire systems come back through the small listener interfaces declared here, and device searches
 * take ten filter values shared by the init, get and get-more variants. The TE guid, fire device
 * list and employee list are set on the presenter through their own setters.
 * postCheckTaskPlanOrPutEditPlan sends the plan as a map, with planGuid and an isAdd flag beside
 * it.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.equipment.Building;
import com.welvato.peoplesafe.bean.equipment.BuildingPart;
import com.welvato.peoplesafe.bean.polling.EnterpriseFireSystem;

import java.util.ArrayList;
import java.util.HashMap;

public interface SelectPollingDevicePresent {
    void getBuildingByEnterprise(double longitude, double latitude, String enterpriseGuid, OnBuildingListener listener);

    void getBuildingStorey(String buildingGuid, OnBuildingStoreyListener listener);

    /**
     * The filters are the device name, building, storey, storey part and fire system guids, two
     * int statuses, an isOver String, and start and end dates as Strings; the init and get-more
     * variants take the same ten in the same order.
     */
    void getFireDeviceBy4Condition(String deviceName, String buildingGuid, String storeyGuid,
                                   String storeyPartGuid, String fireSystemGuid, int checkStatus,int handleStatus, String isOver, String startDate,String endDate);

    void initFireDeviceBy4Condition(
                                    String deviceName,
                                    String buildingGuid,
                                    String storeyGuid,
                                    String storeyPartGuid,
                                    String fireSystemGuid, int checkStatus,int handleStatus,String isOver, String startDate,String endDate
    );

    void getEnterpriseByEnterpriseGuid(OnEnterpriseListener listener);

    void handleSelected();

    /**
     * The result reaches listener as a GlobalMsg, and planGuid travels beside the map rather
     * than inside it.
     */
    void postCheckTaskPlanOrPutEditPlan(HashMap<String, Object> params, String planGuid, boolean isAdd, OnCallBackListener listener);

    /**
     * These listeners hand results back as ArrayLists of the bean types rather than as return
     * values.
     */
    interface OnBuildingListener{
        void onReturn(ArrayList<Building.BuildingBean> datas);
    }

    interface OnBuildingStoreyListener{
        void onReturn(ArrayList<BuildingPart.StoreyBean> storeyBean);
    }

    interface OnEnterpriseListener{
        void onReturn(ArrayList<EnterpriseFireSystem.FireSystem> beanList);
    }

    void getEnterpriseCompanyExecutor(String enterpriseGuid);


    void getMoreFireDeviceBy4Condition(String deviceName, String buildingGuid, String storeyGuid,
                                   String storeyPartGuid, String fireSystemGuid, int checkStatus,int handleStatus, String isOver, String startDate,String endDate);

    /**
     * 用于选择设备 回传接口
     */
    public interface OnCallBackListener{
        void onCallBack(GlobalMsg gm);//回传的信息
    }

    /**
     * These setters pass selections in separately, outside the plan map that
     * postCheckTaskPlanOrPutEditPlan receives.
     */
    void setSelectTEGuid(String selectTEGuid);

    void setFireDeviceList(ArrayList<String> fireDeviceList);

    void setEmployeeList(ArrayList<String> employeeList);
}
