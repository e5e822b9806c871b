/*
 * Bottom dialog for picking a date and a time, shown as two radio labels: checking the date label
 * shows the calendar, and checking the time label shows time wheels. Each pick rewrites its label,
 * and confirm joins both labels with a space, hands that string to the listener and dismisses. An
 * optional minimum from setMinRange seeds both labels and the wheels and bounds the calendar; it
 * must be set before the dialog is first shown, because init reads it only once during onCreate.
 */
package com.welvato.peoplesafe.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.bigkoo.pickerview.view.WheelTime
import com.haibin.calendarview.CalendarView
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils
import java.util.Calendar

class DateTimePickerDialog(context: Context) : BaseBottomDialog(context) {
    private var onConfirmListener: ((date: String) -> Unit)? = null
    private lateinit var textView: TextView
    private var range: Calendar? = null

    override fun init() {
        // With a minimum, both labels start from it; otherwise they start from the current date
        // and time.
        if (range != null) {
            findViewById<RadioButton>(R.id.date).text = DateUtils.date2Str(range!!, DateUtils.FORMAT_YMD)
            findViewById<RadioButton>(R.id.time).text = DateUtils.date2Str(range!!, DateUtils.FORMAT_HM)
        } else {
            findViewById<RadioButton>(R.id.date).text = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
            findViewById<RadioButton>(R.id.time).text = DateUtils.getCurDateStr(DateUtils.FORMAT_HM)
        }
        textView = findViewById(R.id.date)
        findViewById<RadioGroup>(R.id.group_date).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.date -> {
                    textView = findViewById(R.id.date)
                    findViewById<CalendarView>(R.id.calender).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.timeContent).visibility = View.GONE
                }
                else -> {
                    textView = findViewById(R.id.time)
                    // INVISIBLE rather than GONE keeps the calendar's layout space while the
                    // wheels show.
                    findViewById<CalendarView>(R.id.calender).visibility = View.INVISIBLE
                    findViewById<LinearLayout>(R.id.timeContent).visibility = View.VISIBLE
                }
            }
        }
        if (range != null) {
            // java.util.Calendar months count from zero, hence the +1: a minimum on 5 March has
            // MONTH 2, which is passed as 3. The upper bound is fixed at 2099-1-1.
            findViewById<CalendarView>(R.id.calender).setRange(range!!.get(Calendar.YEAR), range!!.get(Calendar.MONTH) + 1, range!!.get(Calendar.DAY_OF_MONTH), 2099, 1, 1)
        }
        findViewById<CalendarView>(R.id.calender).setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                // Runs for a day outside the range set above; this handler leaves the date label
                // unchanged.
                ToastUtils.showShort(context, "选择的日期超出范围")
            }

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                findViewById<RadioButton>(R.id.date).text = "${calendar.year}-${calendar.month}-${calendar.day}"
            }

        })
        val timePicker = WheelTime(findViewById(R.id.timeContent), booleanArrayOf(false, false, false, true, true, false), 17, 18)
        // Each wheel change reformats the wheels' time into FORMAT_HM for the time label.
        timePicker.setSelectChangeCallback { findViewById<RadioButton>(R.id.time).text = DateUtils.str2Str(timePicker.time, DateUtils.FORMAT_HM) }
        // The wheels start at the minimum when one is set, and at the current time otherwise.
        val calendar = range ?: Calendar.getInstance()
        timePicker.setPicker(calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], calendar[Calendar.SECOND])
        timePicker.setDividerColor(Color.parseColor("#05CCAB"))
        timePicker.setItemsVisible(5)
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Confirm dismisses whether or not a listener is set.
            if (onConfirmListener != null) {
                onConfirmListener!!.invoke("${findViewById<RadioButton>(R.id.date).text} ${findViewById<RadioButton>(R.id.time).text}")
            }
            dismiss()
        }
    }

    fun setMinRange(date: Calendar):DateTimePickerDialog{
        this.range = date
        return this
    }

    fun setOnConfirmListener(onConfirmListener: (date: String) -> Unit): DateTimePickerDialog {
        this.onConfirmListener = onConfirmListener
        return this
    }

    override fun bindLayout(): Int {
        return R.layout.view_date_time_picker_dialog
    }

    override fun isCustomView(): Boolean {
        return true
    }
}
