/*
 * Shows a calendar for picking an inspection day and lists the enterprise's employees for that
 * day. onCreate reads the incoming day, has the presenter set up the calendar and loads the list
 * for that day. Each accepted date pick reloads the list through the same presenter call and
 * refreshes the adapter. The top-right title and the layout's parent view switch the calendar
 * between month and week display, sharing the isMonthMode flag. The last accepted day is held in
 * intentCalendarDay; item clicks pass it on to the detail screen and finish returns it to the
 * caller.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.polling.PollingEnterpriseEmployeeAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.employeesign.EnterpriseEmployee;
import com.welvato.peoplesafe.present.PollingPresent;
import com.welvato.peoplesafe.present.impl.PollingPresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.helper.PollingCalendarHelp;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 巡检企业人员 选择日期的 Activity
 */

public class PollingEnterpriseEmployeeActivity extends BaseActivity implements OnDateSelectedListener, AdapterView.OnItemClickListener {
    //TopBar 的标题
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    //返回按钮
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    //TopBar 的右边标题
    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    //日历控件
    @BindView(R.id.material_calendar_view)
    MaterialCalendarView calendarView;
    //日历选择 当前的日期
    @BindView(R.id.tv_date)
    TextView mTvDisplayDate;
    // 是否是月 true 显示的是月， false 显示的是周
    private boolean isMonthMode = true;
    //person信息 ListView
    @BindView(R.id.listView)
    ListView mListView;
    //没有 工作人员的 提示
    @BindView(R.id.tv_no_employee)
    TextView mTvNoEmployee;

    /**
     * Created in the first load's callback, or by a date pick that returns before it; later date
     * picks reuse it through update() instead of replacing it.
     */
    PollingEnterpriseEmployeeAdapter adapter;
    //巡检的企业
    private String enterpriseGuid;
    //现在选中的日期
    private String nowCalendar;

    private PollingPresent pollingPresent;
    // 传递过来的 日期
    private CalendarDay selectedCalendarDay;

    private CalendarDay intentCalendarDay;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling_enterprise_employee);
        // Binding must run right after setContentView, since every annotated field is used below.
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.polling_sign);

        mTvRightTop.setText("巡检日历");

        enterpriseGuid = RoleListUtils.getUnitGuid(mContext);
        selectedCalendarDay = getIntent().getParcelableExtra("selectedCalendarDay");
        // 刚开始的 nowCalendar 应该是这个;
        nowCalendar = PollingCalendarHelp.getCalendarString(selectedCalendarDay);
        // Starts equal to the passed day, so finishing without picking returns that day unchanged.
        intentCalendarDay = selectedCalendarDay;
        // 处理 日历控件的显示
        pollingPresent = new PollingPresentImpl(mContext);
        pollingPresent.initCalendarView(calendarView, selectedCalendarDay, mTvDisplayDate);
        calendarView.setOnDateChangedListener(this);
        mListView.setOnItemClickListener(this);

        // 初始化数据
        initData();
    }

    private void initData() {
        pollingPresent.getPollEnterpriseSign(nowCalendar, enterpriseGuid, new PollingPresent.Callback() {
            @Override
            public void callBack(ArrayList<EnterpriseEmployee.Employee> employees) {
                adapter = new PollingEnterpriseEmployeeAdapter(employees, mContext);
                mListView.setAdapter(adapter);
                // The no-employee hint is shown only when the returned list is empty; otherwise it
                // is hidden.
                mTvNoEmployee.setVisibility(employees.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.tv_right_top_title)
    public void pollingCalendar(View v) {
        // isMonthMode is true while the calendar shows weeks. A tap then expands to MONTHS and
        // clears the flag, and the next tap collapses back to WEEKS and sets it again.
        if (isMonthMode) {
            calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.MONTHS)
                    .commit();
            isMonthMode = false;
            // In month display the header shows the selected date in the helper's full string
            // form.
            mTvDisplayDate.setText(PollingCalendarHelp.getCalendarString(calendarView.getSelectedDate()));
        } else {
            calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            isMonthMode = true;
            // times index 1 is shown before 月 and index 2 before 日, with 今天 appended when the
            // selected day is today.
            String[] times = PollingCalendarHelp.getYearMonthDay(calendarView.getSelectedDate());
            mTvDisplayDate.setText(PollingCalendarHelp.isToday(calendarView.getSelectedDate()) ? times[1] + "月" + times[2] + "日" + " 今天" : times[1] + "月" + times[2] + "日");
        }
    }

    @OnClick(R.id.ll_polling_employee_parent)
    public void isMonthOrWeek(View view) {
        // Only collapses to week display; a tap while already in week display does nothing.
        if (!isMonthMode) {
            calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            isMonthMode = true;
        }
    }

    /**
     * 选择的 日历 发生改变
     *
     * @param materialCalendarView
     * @param calendarDay
     * @param b
     */
    @Override
    public void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean b) {
        // A day after today is rejected: the list and intentCalendarDay keep the previous accepted
        // day, and the calendar's selection is moved to the current date.
        if (PollingCalendarHelp.isGreaterThanToday(calendarDay)) {
            // 如果选择的日期 大于 今天
            ToastUtils.showImageToast(mContext, "还没到呢");
            calendarView.setSelectedDate(Calendar.getInstance());
        } else {
            // Recorded before the request, so item clicks and finish use this day even while the
            // load is still pending.
            intentCalendarDay = calendarDay;
            // 小于 或者等于 今天
            String[] times = PollingCalendarHelp.getYearMonthDay(calendarDay);
            mTvDisplayDate.setText(PollingCalendarHelp.isToday(calendarDay) ? times[1] + "月" + times[2] + "日" + " 今天" : times[1] + "月" + times[2] + "日");
            //如果 所选择的时间 是 月份切换到周
            calendarView.state().edit()
                    .setCalendarDisplayMode(CalendarMode.WEEKS)
                    .commit();
            // Every accepted pick collapses to week display, and the flag is reset so the next
            // title tap expands to months again.
            isMonthMode = true;

            // The request's date string comes from the picked day, not from nowCalendar, which
            // keeps its initial value.
            String nowSelectedTime = PollingCalendarHelp.getCalendarString(calendarDay);
            pollingPresent.getPollEnterpriseSign(nowSelectedTime, enterpriseGuid, new PollingPresent.Callback() {
                @Override
                public void callBack(ArrayList<EnterpriseEmployee.Employee> employees) {
                    // Refreshes the existing adapter in place, or creates it if none exists yet.
                    if (adapter == null) {
                        adapter = new PollingEnterpriseEmployeeAdapter(employees, mContext);
                        mListView.setAdapter(adapter);
                    } else {
                        adapter.update(employees);
                    }
                    mTvNoEmployee.setVisibility(employees.size() == 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    /**
     * Every exit returns the last accepted date under "dateResult" with result code
     * RESULT_CANCELED. Callers must read the extra rather than test for RESULT_OK.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("dateResult", intentCalendarDay);
        setResult(RESULT_CANCELED, intent);
        super.finish();
    }


    //返回
    @OnClick(R.id.ib_menu)
    public void onImageButtonBack(View v) {
        // Goes through the overridden finish, so the back button also returns the date result.
        finish();
    }

    // 员工 item 的点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition reads through the list's adapter, and the cast relies on it holding
        // Employee objects.
        EnterpriseEmployee.Employee item = (EnterpriseEmployee.Employee) parent.getItemAtPosition(position);
        // The date sent is the last accepted pick, or the passed day if no pick was made.
        String nowDate = PollingCalendarHelp.getCalendarString(intentCalendarDay);
        Intent intent = new Intent(mContext, PollSignDetailActivity.class);
        intent.putExtra("nowDate", nowDate);
        intent.putExtra("employee", item);
        startActivity(intent);
    }

}
