/*
 * Static helpers that turn a MaterialCalendarView CalendarDay and the current clock into strings
 * and comparable integers. Year and day come from the CalendarDay directly, while every month
 * passes through DateUtils.transformMonth, so each comparison with today relies on that result
 * matching the unpadded month that the "yyyy年M月d日" pattern prints. Today's date is found by
 * formatting the system time with that pattern and splitting on 年, 月 and 日, and getStandardToday
 * and isGreaterThanToday parse getToday's output the same way. Nothing is shared between calls
 * except the log tag.
 */
package com.welvato.peoplesafe.ui.fragment.polling.helper;

import com.welvato.peoplesafe.utils.LogUtil;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class PollingCalendarHelp {

    private static final String tag = PollingCalendarHelp.class.getSimpleName();

    /**
     * 获取年月日
     */
    public static String[] getYearMonthDay(CalendarDay calendarView) {

        // On success holds year, month and day in that order; isTodayOrNotToday reads indexes 1
        // and 2.
        String[] results = new String[3];

        if (calendarView == null) {
            // A null day yields three placeholder strings rather than null, so callers can index
            // the array without a null check.
            return results = new String[]{"calendarView null", "calendarView null", "calendarView null"};
        } else {
            String year = "" + calendarView.getYear();
            String month = DateUtils.transformMonth(calendarView.getMonth());
            String day = "" + calendarView.getDay();

            String currentMonth = month;
            String currentDay = day;

            results[0] = year;
            results[1] = currentMonth;
            results[2] = currentDay;

            LogUtil.v(tag, "日子:" + day);

        }

        return results;
    }

    /**
     * 获取年月日
     */
    public static String YearMonthDay(CalendarDay calendarView) {

        String yearMonthDay = "null";

        String[] results = new String[3];

        if (calendarView == null) {
            // Returns the literal text "null", not a null reference.
            return yearMonthDay = "null";
        } else {
            String year = "" + calendarView.getYear();
            String month = DateUtils.transformMonth(calendarView.getMonth());
            String day = "" + calendarView.getDay();

            results[0] = year;
            results[1] = month;
            results[2] = day;

            // The parts are not zero-padded here, unlike getCalendarString, which pads the day.
            yearMonthDay = year + "-" + month + "-" + day;

        }

        return yearMonthDay;
    }

    /**
     * 判断是否是今天
     */
    public static boolean isToday(CalendarDay calendarView) {

        boolean isToday = false;

        if (calendarView == null) {
            return false;
        } else {
            String year = "" + calendarView.getYear();
            String month = DateUtils.transformMonth(calendarView.getMonth());
            String day = "" + calendarView.getDay();

            // M and d print without leading zeros, so they match the unpadded day taken from
            // getDay.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年M月d日");
            Date cur = new Date(System.currentTimeMillis());//获取当前时间

            String timeStr = formatter.format(cur);

            // For a formatted string Y年3月7日, splitting on 年 gives the year, splitting on 月 and
            // then 年 isolates 3, and splitting on 日, then 年, then 月 isolates 7.
            String timeStrYear = timeStr.split("年")[0];
            String timeStrMonth = timeStr.split("月")[0].split("年")[1];
            String timeStrDay = timeStr.split("日")[0].split("年")[1].split("月")[1];

            // All three parts must match as strings, so a padded value such as 07 would never
            // equal 7.
            if (timeStrYear.equals(year) && timeStrMonth.equals(month) && timeStrDay.equals(day)) {
                isToday = true;
            } else {
                isToday = false;
            }

        }

        return isToday;
    }

    /**
     * 获取今天的日期
     */
    public static String getToday() {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年M月d日");
        Date cur = new Date(System.currentTimeMillis());//获取当前时间

        String timeStr = formatter.format(cur);

        String timeStrYear = timeStr.split("年")[0];
        String timeStrMonth = timeStr.split("月")[0].split("年")[1];
        String timeStrDay = timeStr.split("日")[0].split("年")[1].split("月")[1];

        // Rebuilds the same text the formatter produced, so the result equals the formatted
        // current date.
        String today = timeStrYear + "年" + timeStrMonth + "月" + timeStrDay + "日";

        return today;
    }

    /**
     * 获取完整的今天的日期
     */
    public static String getStandardToday() {

        String todayStandard = getToday();

        String timeStrYear = todayStandard.split("年")[0];
        String timeStrMonth = todayStandard.split("月")[0].split("年")[1];
        String timeStrDay = todayStandard.split("日")[0].split("年")[1].split("月")[1];

        // Gives an unpadded dash form, e.g. month 3 and day 7 become Y-3-7.
        String today = timeStrYear + "-" + timeStrMonth + "-" + timeStrDay;

        return today;
    }

    /**
     * 判断选中的日期大于今天
     */
    public static boolean isGreaterThanToday(CalendarDay calendarView) {

        boolean isGreatThanToday = false;

        // calendarView is not checked for null below, so callers must pass a non-null day or a
        // NullPointerException follows.
        String todayStandard = getToday();

        String timeStrYear = todayStandard.split("年")[0];
        String timeStrMonth = todayStandard.split("年")[1].split("月")[0];
        String timeStrDay = todayStandard.split("年")[1].split("月")[1].split("日")[0];

        // Padding month and day to two digits makes the joined yyyyMMdd number order like the
        // date. Month 3 day 7 gives …0307, whereas unpadded, month 12 day 1 and month 1 day 21
        // would both give …121.
        if (timeStrMonth.length() == 1) {
            timeStrMonth = "0" + timeStrMonth;
        }

        if (timeStrDay.length() == 1) {
            timeStrDay = "0" + timeStrDay;
        }

        int jinTian = Integer.parseInt(timeStrYear + timeStrMonth + timeStrDay);

        LogUtil.e(tag, "jinTian:" + jinTian);

        String year = "" + calendarView.getYear();
        String month = DateUtils.transformMonth(calendarView.getMonth());
        String day = "" + calendarView.getDay();

        if (month.length() == 1) {
            month = "0" + month;
        }

        if (day.length() == 1) {
            day = "0" + day;
        }

        int otherDay = Integer.parseInt(year + month + day);

        LogUtil.i(tag, "otherDay:" + otherDay);

        // Positive only for later days; today itself and earlier days return false.
        int daValue = otherDay - jinTian;

        if (daValue > 0) {

            isGreatThanToday = true;

        } else {
            isGreatThanToday = false;
        }

        return isGreatThanToday;
    }

    /**
     * 获取月日文字，是今天则附加“今天”
     */
    public static String isTodayOrNotToday(CalendarDay calendarView) {

        String todayOrNotToday;

        // For a null day the array holds placeholder text and isToday returns false, so the
        // placeholder is shown without the today suffix.
        String[] results = getYearMonthDay(calendarView);

        if (isToday(calendarView)) {
            todayOrNotToday = results[1] + "月" + results[2] + "日 今天";
        } else {
            todayOrNotToday = results[1] + "月" + results[2] + "日";
        }

        return todayOrNotToday;
    }

    /**
     * 获取选中的日期
     */
    public static String getCalendarString(CalendarDay calendarView) {

        if (calendarView == null) {
            return "null";
        } else {
            String year = "" + calendarView.getYear();
            String month = DateUtils.transformMonth(calendarView.getMonth());
            String day = "" + calendarView.getDay();

            // Only the day is padded; the month is used exactly as transformMonth returns it.
            if (day.length() == 1) {
                day = "0" + day;
            }

            return year + "-" + month + "-" + day;
        }

    }

    /**
     * 日期转数值
     */
    public static int getIntDate(String values) {
        // Input without a dash returns -1. Otherwise the first three dash-separated parts are
        // joined and parsed, e.g. Y-03-07 becomes Y0307, so results order correctly only when
        // inputs share the same padding. Fewer than three parts throws
        // ArrayIndexOutOfBoundsException, and non-digits throw NumberFormatException.
        if (values.contains("-")) {
            String yearMonthDay[] = values.split("-");
            values = yearMonthDay[0] + yearMonthDay[1] + yearMonthDay[2];
            return Integer.parseInt(values);
        }
        return -1;
    }

    /**
     * 时间转数值
     */
    public static int getIntTime(String values) {
        // Joins the first two colon-separated parts, e.g. 09:30 becomes 930, and drops any seconds
        // part; input without a colon returns -1.
        if (values.contains(":")) {
            String yearMonthDay[] = values.split(":");
            values = yearMonthDay[0] + yearMonthDay[1];
            return Integer.parseInt(values);
        }
        return -1;
    }
}
