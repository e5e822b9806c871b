/*
 * Declares check task plan listing, where init, first and further fetches share a keyword and four
 * status Strings, plus abort and delete calls that pass both the plan guid and the plan object.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.polling.PollingPlan;

public interface PollingTaskPlanPresent {

    void setSelectTEGuid(String mSelectTEGuid);

    /**
     * keyword and the four statuses are all passed as Strings.
     */
    void initCheckTaskPlan(String keyword, String status1, String status2, String status3, String status4);

    void getCheckTaskPlan(String keyword, String status1,
                          String status2, String status3, String status4);

    void getMoreCheckTaskPlan(String keyword, String status1,
                              String status2, String status3, String status4);

    void putAbortCheckTaskPlan(String checkTaskPlanGuid, PollingPlan.ReturnObjectBean.Plan plan);

    void deleteChceckTaskPlan(String checkTaskPlanGuid, PollingPlan.ReturnObjectBean.Plan plan);
}
