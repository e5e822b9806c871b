// Stand-in for haibin CalendarView's CalendarView (not served by Maven Central): a week bar over a MonthView; swipe changes month, tap selects a day.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

public class CalendarView extends LinearLayout {
    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    /** The 42 days on show, Sunday first. */
    final List<Calendar> days = new ArrayList<>();
    Calendar selected;
    private final MonthView monthView;
    private int shownYear, shownMonth;
    private int minDate = 19000101, maxDate = 20991231;
    private OnDateSelectedListener onDateSelectedListener;
    private OnCalendarSelectListener onCalendarSelectListener;

    /** The layout's app:month_view attribute may name a MonthView subclass to draw the days. */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, padding, 0, padding);
            weekBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekBar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        String monthViewClass = null;
        // Only month_view is read; the library's other attributes, such as week_start_with or its
        // colours, are ignored, so weeks always start on Sunday here.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) monthViewClass = attrs.getAttributeValue(i);
        }
        try {
            monthView = monthViewClass == null ? new MonthView(context)
                    : (MonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + monthViewClass, e);
        }
        monthView.calendarView = this;
        addView(monthView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = new Calendar(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH), true);
        showMonth(selected.getYear(), selected.getMonth());
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    /** Shows the month of that day (month 1 to 12) and selects it, telling the listeners (isClick false). */
    public void scrollToCalendar(int year, int month, int day) {
        select(new Calendar(year, month, day, true), false);
    }

    /** Days outside the range cannot be picked; a selection before or after it moves to its nearer end. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        minDate = minYear * 10000 + minMonth * 100 + minDay;
        maxDate = maxYear * 10000 + maxMonth * 100 + maxDay;
        if (selected.toInt() < minDate) selected = new Calendar(minYear, minMonth, minDay, true);
        if (selected.toInt() > maxDate) selected = new Calendar(maxYear, maxMonth, maxDay, true);
        showMonth(selected.getYear(), selected.getMonth());
    }

    void onDayClick(int index) {
        Calendar day = days.get(index);
        if (day.toInt() < minDate || day.toInt() > maxDate) {
            if (onCalendarSelectListener != null) onCalendarSelectListener.onCalendarOutOfRange(day);
        } else {
            select(new Calendar(day.getYear(), day.getMonth(), day.getDay(), true), true);
        }
    }

    void moveMonth(int delta) {
        // Unlike the library, swiping here is not bounded by the range and keeps the selection,
        // whereas its default mode selects a day of the new month and calls onCalendarSelect.
        int months = shownYear * 12 + shownMonth - 1 + delta;
        showMonth(months / 12, months % 12 + 1);
    }

    private void select(Calendar day, boolean isClick) {
        selected = day;
        showMonth(day.getYear(), day.getMonth());
        if (onDateSelectedListener != null) onDateSelectedListener.onDateSelected(day, isClick);
        if (onCalendarSelectListener != null) onCalendarSelectListener.onCalendarSelect(day, isClick);
    }

    private void showMonth(int year, int month) {
        shownYear = year;
        shownMonth = month;
        days.clear();
        java.util.Calendar cursor = new GregorianCalendar(year, month - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, 1 - cursor.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            days.add(new Calendar(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH), cursor.get(java.util.Calendar.MONTH) + 1 == month));
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        monthView.invalidate();
    }
}
