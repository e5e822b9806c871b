/*
 * Declares two lookups with results through callbacks: employees signed in for an enterprise on a
 * poll date, and one employee's track for a date.
 */
package com.welvato.peoplesafe.present;

import com.welvato.peoplesafe.bean.employeesign.EnterpriseEmployee;
import com.welvato.peoplesafe.bean.polling.PollPeopleTrack;

import java.util.ArrayList;

public interface PollPeopleTrackPresent {

    void getPollEnterpriseSign(String pollDate, String enterpriseGuid, Callback callback);


    interface Callback {
        void callBack(ArrayList<EnterpriseEmployee.Employee> employees);
    }

    void getPollPeopleTrackByEmployeeGuid(String employeeGuid, String date, PointCallback pointCallback);

    /**
     * Delivers the track as a list of PollPeopleTrack.Point.
     */
    interface PointCallback {
        void callBack(ArrayList<PollPeopleTrack.Point> points);
    }

}
