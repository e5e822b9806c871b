package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.polling.PollingPlan;

public interface PollingTaskPlanPresent {

    void setSelectTEGuid(String mSelectTEGuid);

    /**
     * Dates, constantUnfinish and status are all passed as Strings.
     */
    void initCheckTaskPlan(String keyword, String startDate, String endDate, String constantUnfinish, String status);

    void getCheckTaskPlan(String keyword, String startDate,
                          String endDate, String constantUnfinish, String status);

    void getMoreCheckTaskPlan(String keyword, String startDate,
                              String endDate, String constantUnfinish, String status);

    /**
     * Takes the plan object alongside its guid.
     */
    void putAbortCheckTaskPlan(String checkTaskPlanGuid, PollingPlan.ReturnObjectBean.Plan plan);

    void deleteChceckTaskPlan(String checkTaskPlanGuid, PollingPlan.ReturnObjectBean.Plan plan);
}
