/*
 * A popup that lets the user pick a start day and an end day, each shown as text in its own field,
 * and passes both texts to a registered callback on confirm. Tapping either field opens a date
 * picker that writes the chosen day into that field, or empties the field on cancel. Confirm reads
 * the two texts as they stand, so either one may be empty, and then dismisses the popup.
 */
package com.welvato.peoplesafe.ui.businessManage.alarm

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.utils.DateUtils
import razerdp.basepopup.BasePopupWindow

class AlarmFilterPopup2(context: Context) : BasePopupWindow(context) {

    private lateinit var startTime: TextView
    private lateinit var endTime: TextView
    /**
     * Set through onFilterClickListener. If it is never set, confirm only dismisses the popup.
     */
    private var onFilterClickListener: ((String, String) -> Unit)? = null

    init {
        setBackground(null)
        setClipChildren(true)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_business_filter_alarm2)
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides in from one full height above over 500 ms, and the dismiss animation runs the
        // same path in reverse.
        return getTranslateVerticalAnimation(-1f, 0F, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0F, -1f, 500)
    }

    override fun onViewCreated(contentView: View) {
        startTime = contentView.findViewById(R.id.start_time)
        endTime = contentView.findViewById(R.id.end_time)
        startTime.setOnClickListener {
            showTime(startTime)
        }
        endTime.setOnClickListener {
            showTime(endTime)
        }
        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            onFilterClickListener?.invoke(startTime.text.toString(), endTime.text.toString())
            dismiss()
        }
    }

    private fun showTime(txt: TextView) {
        // The picker shows only the year, month and day columns. Its cancel button empties the
        // field instead of keeping the old text, and confirm then reports that field as an empty
        // string.
        TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            txt.text = DateUtils.date2Str(date, DateUtils.FORMAT_YMD)
        })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("清除")
            .setSubmitColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(context, R.color.colorAccent))
            .isDialog(true)
            .addOnCancelClickListener { txt.text = "" }
            .build().show()
    }

    /**
     * Writes to the lateinit views, so it must run after onViewCreated has assigned them or it
     * throws.
     */
    fun initStatus(time1: String, time2: String) {
        startTime.text = time1
        endTime.text = time2
    }

    fun onFilterClickListener(function: (String, String) -> Unit) {
        this.onFilterClickListener = function
    }

}
