/*
 * Bottom dialog with a calendar and a date label: picking a day rewrites the label, and confirm
 * passes the label's text to the listener and then dismisses. It uses its own layout, so it has
 * none of the base frame's cancel button.
 */
package com.welvato.peoplesafe.widget.dialog

import android.content.Context
import android.widget.RadioButton
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.utils.DateUtils

class CalenderDialog(context: Context):BaseBottomDialog(context) {

    private var onConfirmListener:((date: String)->Unit)?=null
    private var textView:TextView?=null

    override fun init() {
        // The label shows the current date in FORMAT_YMD until a day is picked.
        findViewById<RadioButton>(R.id.date).text = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
        textView = findViewById(R.id.date)
        findViewById<CalendarView>(R.id.calender).setOnCalendarSelectListener(object :CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Builds the label from the picked day's fields, so year 2024, month 5, day 7
                // gives 2024-5-7, with no zero padding.
                findViewById<RadioButton>(R.id.date).text = "${calendar.year}-${calendar.month}-${calendar.day}"
            }

        })
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            onConfirmListener?.invoke(findViewById<RadioButton>(R.id.date).text.toString())
            dismiss()
        }
    }

    fun setOnConfirmListener(onConfirmListener:(date: String)->Unit):CalenderDialog{
        this.onConfirmListener = onConfirmListener
        return this
    }

    override fun bindLayout(): Int {
        return R.layout.view_date_picker_dialog
    }

    override fun isCustomView(): Boolean {
        return true
    }
}
