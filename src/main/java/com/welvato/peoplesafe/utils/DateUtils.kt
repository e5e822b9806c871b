package com.welvato.peoplesafe.utils

import android.app.Activity
import android.view.View
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期格式化与解析。服务器时间形如 "2019-05-15T11:24:17.443"，解析时 "T" 当作空格，多余的毫秒忽略。
 */
object DateUtils {
    const val FORMAT_FULL = "yyyy-MM-dd HH:mm:ss"
    const val FORMAT_FULL_SN = "yyyyMMddHHmmss"
    const val FORMAT_YMDHM = "yyyy-MM-dd HH:mm"
    const val FORMAT_YMD = "yyyy-MM-dd"
    const val FORMAT_HM = "HH:mm"

    /**
     * date 为 null 时返回空串
     */
    @JvmStatic
    fun date2Str(date: Date?, format: String): String =
        if (date == null) "" else SimpleDateFormat(format, Locale.CHINA).format(date)

    @JvmStatic
    @JvmOverloads
    fun date2Str(calendar: Calendar, format: String = FORMAT_FULL): String = date2Str(calendar.time, format)

    @JvmStatic
    @JvmOverloads
    fun getCurDateStr(format: String = FORMAT_FULL): String = date2Str(Date(), format)

    /**
     * 依次按 FORMAT_FULL、FORMAT_YMDHM、FORMAT_YMD 解析，都不符合时抛出 ParseException
     */
    @JvmStatic
    fun str2Date(str: String): Date {
        val text = str.trim().replace('T', ' ')
        var error: ParseException? = null
        for (format in arrayOf(FORMAT_FULL, FORMAT_YMDHM, FORMAT_YMD)) {
            try {
                return SimpleDateFormat(format, Locale.CHINA).parse(text)!!
            } catch (e: ParseException) {
                error = e
            }
        }
        throw error!!
    }

    /**
     * 按 format 解析字符串为 Calendar
     */
    @JvmStatic
    fun str2Calendar(str: String, format: String): Calendar =
        Calendar.getInstance().apply { time = SimpleDateFormat(format, Locale.CHINA).parse(str)!! }

    /**
     * 把服务器时间字符串转换成 format 格式，如 "2019-05-15T11:24:17" 转成 "2019/05/15"
     */
    @JvmStatic
    fun str2Str(str: String, format: String): String = date2Str(str2Date(str), format)

    /**
     * 日历控件选中的日期，如 "2019-05-15"
     */
    @JvmStatic
    fun getDateStr(calendar: com.haibin.calendarview.Calendar): String =
        String.format(Locale.CHINA, "%d-%02d-%02d", calendar.year, calendar.month, calendar.day)

    /**
     * 弹出年月日时分选择器，可选范围为 startDate 到 endDate
     */
    @JvmStatic
    fun showTimePicker(activity: Activity, startDate: Calendar, endDate: Calendar, listener: (Date, View?) -> Unit) {
        TimePickerBuilder(activity, OnTimeSelectListener { date, v -> listener(date, v) })
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startDate, endDate)
            .setDate(endDate)
            .isDialog(true)
            .build()
            .show()
    }
}
