/*
 * Declares supervisor inspection work for a district: loading enterprises with a filter, picking a
 * department into a TextView, assigning, randomly drawing and starting inspections, and resolving
 * districts from city guids. Calls that return data do so through OnCallBack, OnCallBackDistrict
 * and OnCallBackList.
 */
package com.welvato.peoplesafe.present;

import android.app.Dialog;
import android.widget.TextView;

import com.welvato.peoplesafe.bean.general.government.Districts;

import java.util.ArrayList;

public interface InspectionSupervisorPresent {

    /**
     * Reports a choice as an int index together with the chosen guid.
     */
    interface OnCallBack {
        void onClick(int which, String guid);
    }

    /**
     * 初始化重点巡查类别
     *
     * @param districtGuid
     */
    void init(String districtGuid);

    /**
     * 从网络中获取所有重点巡查企业信息
     */
    void getEnterpriseFromDistrict(String filterEnterprise);

    /**
     * 上拉加载更多
     */
    void getMoreEnterprise(String filterEnterprise);

    /**
     * 机构选择部门，根据部门进行分类
     *
     * @param textView
     */
    void selectDepart(TextView textView, OnCallBack callBack);

    /**
     * 布置检查任务
     */
    void assignInspection();

    /**
     * 随机抽取检查任务
     */
    void randomInspection();

    /**
     * 设置随机图案
     */
    void getRandomStyle();

    /**
     * 开始巡查
     *
     * @param dialog
     */
    void startInspection(Dialog dialog);

    interface OnCallBackDistrict {
        void onCallBackDistrict(String districtName);
    }

    /**
     * The resolved district name comes back through OnCallBackDistrict, not a return value.
     */
    void findDistrictByDistrictGuid(String cityGuid, final String districtGuid, final OnCallBackDistrict callBackDistrict);

    /**
     * The method names Districts.DistrictBody outright, so this type parameter does not change the
     * list type.
     */
    interface OnCallBackList<DistrictBody> {
        void onCallBack(ArrayList<Districts.DistrictBody> districtBodies);
    }

    /**
     * Districts for the city arrive as one list through the callback.
     */
    void getDistrictAccordToCity(String cityGuid, OnCallBackList<Districts.DistrictBody> callBackList);
}
