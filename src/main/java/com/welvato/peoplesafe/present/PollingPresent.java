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
     * Only this variant takes keyword. getCheckTaskTask and getMoreCheckTaskTask do not.
     */
    void initCheckTaskTask(String status, String keyword, int ownerEnterpriseType, int pageNo);

    void getCheckTaskTask(String status, int ownerEnterpriseType, int pageNo);

    void getMoreCheckTaskTask(String status, int ownerEnterpriseType, int pageNo);

    /**
     * isAll and isFireDeviceFilterStatus go unchanged to each of the three variants.
     */
    void initCheckTaskAdminFireDevice(String costEnterpriseGudi, boolean isAll, String keyword, boolean isFireDeviceFilterStatus);

    void getCheckTaskAdminFireDevice(String costEnterpriseGudi, boolean isAll, String keyword, boolean isFireDeviceFilterStatus);

    void getMoreCheckTaskAdminFireDevice(String costEnterpriseGudi, boolean isAll, String keyword, boolean isFireDeviceFilterStatus);

    void initSearchView(EditText etSearch, ImageView ivSearchClean);

    /**
     * Takes the calendar widget, the starting day and the month label to set up directly.
     */
    void initCalendarView(MaterialCalendarView calendarView, CalendarDay currentData, TextView tvYm);

    /**
     * iconViews is varargs, so callers may pass any number of PollingIconView, including none.
     */
    void getPollingCount(String costEnterpriseGuid, SwipeRefreshLayout refreshLayout, PollingIconView... iconViews);

    interface Callback {
        void callBack(ArrayList<EnterpriseEmployee.Employee> employees);
    }

    void getPollEnterpriseSign(String costEnterpriseGuid, String costEnterpriseName, Callback callback);

}
