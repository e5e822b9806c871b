// Stand-in for haibin CalendarView's Calendar (not served by Maven Central): one day of the month grid.
package com.haibin.calendarview;

/**
 * Unlike the library's Calendar, with public constructor and setters, this one is only made within
 * its package.
 */
public class Calendar {
    private final int year, month, day;
    private final boolean currentMonth;

    /** month runs 1 to 12; currentMonth tells whether the day belongs to the month on show. */
    Calendar(int year, int month, int day, boolean currentMonth) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentDay() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        return year == today.get(java.util.Calendar.YEAR) && month == today.get(java.util.Calendar.MONTH) + 1
                && day == today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** yyyymmdd, for ordering and comparing days. */
    int toInt() {
        return year * 10000 + month * 100 + day;
    }
}
