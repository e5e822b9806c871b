/*
 * Declares check task and device check loading, each as an init, a first fetch and a further fetch
 * sharing the same filters, plus setup for a search box, a calendar view and polling counts.
 * Employee sign-ins for a date and enterprise come back through Callback.
 */
package com.welvato.peoplesafe.present;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.bean.employeesign.EnterpriseEmployee;
import com.welvato.peoplesafe.ui.view.PollingIconView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.ArrayList;

public interface PollingPresent {

    void setSelectTEGuid(String selectTEGuid);

    /**
     * Only this variant takes searchWord. getCheckTaskTask and getMoreCheckTaskTask do not.
     */
    void initCheckTaskTask(String searchWord, String checkTaskPlanGuid, int role, int checkTaskStatus);

    void getCheckTaskTask(String checkTaskPlanGuid, int role, int checkTaskStatus);

    void getMoreCheckTaskTask(String checkTaskPlanGuid, int role, int checkTaskStatus);

    /**
     * isChecked and isAdministrator go unchanged to each of the three variants.
     */
    void initCheckTaskAdminFireDevice(String dateOrCheckTaskGuid, boolean isChecked, String checkResult, boolean isAdministrator);

    void getCheckTaskAdminFireDevice(String dateOrCheckTaskGuid, boolean isChecked, String checkResult, boolean isAdministrator);

    void getMoreCheckTaskAdminFireDevice(String dateOrCheckTaskGuid, boolean isChecked, String checkResult, boolean isAdministrator);

    void initSearchView(EditText etSearch, ImageView ivSearchClean);

    void initCalendarView(MaterialCalendarView calendarView, CalendarDay currentData, TextView tvYm);

    /**
     * iconViews is varargs, so any number of PollingIconView arguments, none included, may follow
     * the refresh layout.
     */
    void getPollingCount(String dateOrCheckTaskGuid, SwipeRefreshLayout refreshLayout, PollingIconView... iconViews);

    interface Callback {
        void callBack(ArrayList<EnterpriseEmployee.Employee> employees);
    }

    /**
     * Same shape as the sign-in lookup in PollPeopleTrackPresent, with the date passed as
     * calendarDate.
     */
    void getPollEnterpriseSign(String calendarDate, String enterpriseGuid, Callback callback);

}
