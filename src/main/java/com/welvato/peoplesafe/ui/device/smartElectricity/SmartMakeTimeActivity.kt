/*
 * Lets the user pick a time window and a set of repeat weekdays, then returns them to the caller
 * as a SmartMakeDetail.ValidTime under the "data" extra. A single-select dialog offers preset
 * ranges, which set startTime and endTime at once, or a custom entry, which chains two hour-minute
 * pickers for start and then end. The weekday row opens TimeWeekActivity for a result and turns
 * the day numbers it returns into repeatType and a label. Save reads the three fields as they
 * stand at that moment, so the defaults are saved for any row the user never touches.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.content.Intent
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.basic.DialogSelect
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.widget.dialog.SingleSelectDialog

class SmartMakeTimeActivity : BaseActivity() {

    /**
     * Holds the position of the chosen dialog entry; it starts at 2 to agree with the default
     * startTime and endTime and with the entry flagged true in the list below.
     */
    private var timeType = 2

    //type(定时类型：0为全天24小时，1为凌晨到天亮，2为白天，3为夜间，4为自定义)

    private val requestWeekCode = 531

    /**
     * Both are HH:mm text; preset choices overwrite both together, while the custom path sets
     * startTime and endTime in two separate picker callbacks.
     */
    private var startTime = "06:00"
    private var endTime = "18:00"

    /**
     * Comma-joined weekday numbers, Monday first with 0 for Sunday; the default lists all seven,
     * the same string TimeWeekActivity yields when every day is ticked.
     */
    private var repeatType = "1,2,3,4,5,6,0"

    override fun bindLayout() {
        setContentView(R.layout.activity_smart_make_time)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "创建"

        findViewById<TextView>(R.id.toolbar_right).text = "保存"
        findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener { finish() }

        // Each entry's position value is the key matched in the when below and copied into
        // timeType, so changing those numbers changes what gets saved.
        val list: ArrayList<DialogSelect> = ArrayList()
        list.add(DialogSelect(false, 0, "全天（24小时）"))
        list.add(DialogSelect(false, 1, "凌晨（00:00至06:00）"))
        list.add(DialogSelect(true, 2, "白天（06:00至18:00）"))
        list.add(DialogSelect(false, 3, "夜间（18:00至23:59）"))
        list.add(DialogSelect(false, 4, "自定义"))

        findViewById<TextView>(R.id.value_time).setOnClickListener {
            SingleSelectDialog(this, list)
                .setOnSingleSelectListener { dialog, dialogSelect ->
                    timeType = dialogSelect.position
                    // Positions 0 to 3 fix the range at once and label the row with the entry
                    // name; the only other position, 4, leaves both times and the label to the
                    // picker chain.
                    when (dialogSelect.position) {
                        0 -> {
                            startTime = "00:00"
                            endTime = "23:59"
                            findViewById<TextView>(R.id.value_time).text = dialogSelect.name
                        }

                        1 -> {
                            startTime = "00:00"
                            endTime = "06:00"
                            findViewById<TextView>(R.id.value_time).text = dialogSelect.name
                        }

                        2 -> {
                            startTime = "06:00"
                            endTime = "18:00"
                            findViewById<TextView>(R.id.value_time).text = dialogSelect.name
                        }

                        3 -> {
                            startTime = "18:00"
                            endTime = "23:59"
                            findViewById<TextView>(R.id.value_time).text = dialogSelect.name
                        }

                        else -> {
                            showTime()
                        }
                    }
                    // The dialog closes after the choice in every branch, including before the
                    // custom pickers appear.
                    dialog.dismiss()
                }.show()
        }

        findViewById<TextView>(R.id.value_time2).setOnClickListener {
            // The result comes back through onActivityResult, matched by requestWeekCode.
            startActivityForResult(
                Intent(this, TimeWeekActivity::class.java),
                requestWeekCode
            )
        }

        findViewById<TextView>(R.id.toolbar_right).setOnClickListener {
            // Arguments go in as an empty string, the repeat days, the end time, the start time
            // and then the type; keep this end-before-start order in step with ValidTime's
            // constructor.
            val validTime = SmartMakeDetail.ValidTime(
                "",
                repeatType,
                endTime,
                startTime,
                timeType
            )

            setResult(RESULT_OK, Intent().putExtra("data", validTime))
            finish()
        }
    }

    /**
     * First step of the custom chain: confirming this picker stores startTime and opens showTime2
     * for the end, so the custom label is written only after both times are confirmed.
     */
    private fun showTime() {
        val pvTime = TimePickerBuilder(this) { date, v ->
            startTime = DateUtils.date2Str(date, DateUtils.FORMAT_HM)
            showTime2()
        }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .isDialog(true)
            .build()

        pvTime.show()
    }

    private fun showTime2() {
        // The type flags show only the hour and minute wheels; confirming stores endTime and
        // writes a label such as 自定义（08:30至17:00） from both stored times.
        val pvTime = TimePickerBuilder(this) { date, v ->
            endTime = DateUtils.date2Str(date, DateUtils.FORMAT_HM)

            findViewById<TextView>(R.id.value_time).text = "自定义（$startTime"+"至$endTime"+"）"
        }
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .isDialog(true)
            .build()

        pvTime.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed result from the weekday screen is handled; backing out leaves
        // repeatType and its label unchanged.
        if (requestCode == requestWeekCode && resultCode == RESULT_OK) {
            if (data == null) {
                return
            }
            val listInt = data.getIntegerArrayListExtra("list")
            // Seven entries means every day was ticked, shown as 每天; since TimeWeekActivity sends
            // the days Monday first with Sunday last, repeatType becomes 1,2,3,4,5,6,0.
            if (listInt.size == 7) {
                repeatType = listInt.joinToString(separator = ",")
                findViewById<TextView>(R.id.value_time2).text = "每天"
            } else {
                // Maps each number to a weekday name, with any value outside 1 to 6 read as
                // Sunday, and joins them with the default comma-and-space separator; for example
                // [1,3,0] shows 周一, 周三, 周日 while repeatType becomes 1,3,0.
                val str = listInt.joinToString {
                    when (it) {
                        1 -> {
                            "周一"
                        }
                        2 -> {
                            "周二"
                        }
                        3 -> {
                            "周三"
                        }
                        4 -> {
                            "周四"
                        }
                        5 -> {
                            "周五"
                        }
                        6 -> {
                            "周六"
                        }
                        else -> {
                            "周日"
                        }
                    }
                }
                repeatType = listInt.joinToString(separator = ",")
                findViewById<TextView>(R.id.value_time2).text = str
            }
        }
    }
}
