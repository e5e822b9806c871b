/*
 * Date and time arithmetic for inspection plans, all as static methods working on strings. Date
 * strings are parsed by str2Date into a default-zone Calendar, shifted by days or months, and
 * printed back through format, always zero-padded. "HH:mm" times never touch Calendar: minutes
 * turns them into minutes since midnight, which are then compared, wrapped past midnight or
 * shifted. No state is shared between calls.
 */
package com.welvato.peoplesafe.ui.fragment.polling.helper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 巡检计划用的日期时间计算。日期为 "yyyy-MM-dd"（月日可不补零），时间为 "HH:mm"，
 * 当前时间为 "yyyy-MM-dd HH:mm"。
 */
public final class DateUtils {
    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    /**
     * One day in milliseconds, 86,400,000.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String format(String pattern, Date date) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between callers.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 解析 "yyyy-MM-dd"，格式不对时返回 null
     */
    public static Date str2Date(String date) {
        try {
            return new SimpleDateFormat(DATE, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm"
     */
    public static String getCurrentTime() {
        return format(DATE_TIME, new Date());
    }

    /**
     * minute 分钟之后的时间 "yyyy-MM-dd HH:mm"
     */
    public static String getFutureTime(int minute) {
        return format(DATE_TIME, new Date(System.currentTimeMillis() + minute * 60 * 1000L));
    }

    /**
     * end 比 start 晚的天数，end 在前时为负
     */
    public static long daysOfTwo(Date start, Date end) {
        // The millisecond gap is divided as a double and then rounded, so a gap an hour short of a
        // day still counts as one day: 23 h gives 0.958, which rounds to 1.
        return Math.round((end.getTime() - start.getTime()) / (double) DAY);
    }

    /**
     * 两个日期相差的月数（只看年月），如 2018-01-31 到 2018-03-01 为 2
     */
    public static int mothOfTwo(String startDate, String endDate) {
        Calendar start = calendar(str2Date(startDate));
        Calendar end = calendar(str2Date(endDate));
        return (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
    }

    /**
     * date 之后第 days 天的日期 "yyyy-MM-dd"
     */
    public static String getAssignDay(String date, int days) {
        Calendar calendar = calendar(str2Date(date));
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // The output is zero-padded even when the input is not, e.g. "2018-1-31" plus 1 gives
        // "2018-02-01".
        return format(DATE, calendar.getTime());
    }

    /**
     * date 之后第 months 个月的同一天 "yyyy-MM-dd"（没有这一天时取该月最后一天）
     */
    public static String getAssignMonth(String date, int months) {
        Calendar calendar = calendar(str2Date(date));
        // For example, "2018-01-31" plus 1 month gives "2018-02-28".
        calendar.add(Calendar.MONTH, months);
        return format(DATE, calendar.getTime());
    }

    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static int minutes(String time) {
        String[] hm = time.split(":");
        // Both parts are trimmed before parsing, so "8:05" and " 8 : 05" both give 8 * 60 + 5 =
        // 485.
        return Integer.parseInt(hm[0].trim()) * 60 + Integer.parseInt(hm[1].trim());
    }

    /**
     * end 减 start 的分钟数，同一天内比较，end 在前时为负，如 "08:00"、"07:30" 得 -30
     */
    public static int minInterval(String start, String end) {
        return minutes(end) - minutes(start);
    }

    /**
     * 从 start 到 end 经过的分钟数；end 早于 start 视为跨到第二天，如 "22:00" 到 "02:00" 得 240
     */
    public static int minOfTwo(String start, String end) {
        int interval = minInterval(start, end);
        // Adding 1440 moves a negative gap onto the next day; equal times give 0, not 1440.
        return interval < 0 ? interval + 24 * 60 : interval;
    }

    /**
     * end 早于 start，即从 start 到 end 跨过了零点
     */
    public static boolean isApartDay(String start, String end) {
        return minInterval(start, end) < 0;
    }

    /**
     * start 加上 hours 小时（可带小数）后的时间 "HH:mm"，超过 24 点从 00:00 继续，如 "23:00" 加 1.5 得 "00:30"
     */
    public static String formatTime(String start, float hours) {
        // Rounding hours * 60 keeps whole minutes, and the modulo wraps past midnight, e.g.
        // "10:20" plus 0.25 gives 620 + 15 = 635, printed as "10:35".
        int total = (minutes(start) + Math.round(hours * 60)) % (24 * 60);
        return String.format(Locale.CHINA, "%02d:%02d", total / 60, total % 60);
    }

    /**
     * 从 0 开始的月份转为显示用的月份（不补零），如 0 → "1"
     */
    public static String transformMonth(int month) {
        return String.valueOf(month + 1);
    }
}
