/*
 * Shows a popup that slides down from above and lets the user choose a start date and an end date.
 * Each date field opens its own date picker, and the picker writes the chosen date back into that
 * field as text. The confirm button passes both texts to the registered callback and then closes
 * the popup. The fields are assigned in onViewCreated, so initStatus relies on that having run
 * first.
 */
package com.welvato.peoplesafe.ui.policeInquire.home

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
import java.util.Date

class PoliceFilterPopup2(context: Context) : BasePopupWindow(context) {

    private lateinit var startTime: TextView
    private lateinit var endTime: TextView
    /**
     * Stays null until onFilterClickListener is called; confirm then only dismisses.
     */
    private var onFilterClickListener: ((start: String, end: String) -> Unit)? = null

    init {
        setBackground(null)
        setClipChildren(true)
    }

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.view_police_filter2)
    }

    override fun onCreateShowAnimation(): Animation {
        // Slides down from above into place over 500 ms; the dismiss animation reverses it.
        return getTranslateVerticalAnimation(-1f, 0f, 500)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, -1f, 500)
    }

    override fun onViewCreated(contentView: View) {
        startTime = contentView.findViewById(R.id.start_time)
        endTime = contentView.findViewById(R.id.end_time)
        startTime.setOnClickListener { showTime(startTime) }
        endTime.setOnClickListener { showTime(endTime) }
        contentView.findViewById<Button>(R.id.filter_confirm).setOnClickListener {
            // Passes the shown text as is, so a field that was cleared or never set gives an empty
            // string.
            onFilterClickListener?.invoke(startTime.text.toString(),endTime.text.toString())
            dismiss()
        }
    }

    // Date picker showing year, month and day only; cancel clears the field
    private fun showTime(txt: TextView) {
        TimePickerBuilder(context, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // The field keeps only the formatted text, so the callback receives strings, not
                // Date objects.
                txt.text = DateUtils.date2Str(date, DateUtils.FORMAT_YMD)
            }
        }).setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("清除").setSubmitColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setCancelColor(ContextCompat.getColor(context, R.color.colorAccent))
                .isDialog(true)
                .addOnCancelClickListener { txt.text="" }.build().show()
    }

    /**
     * Sets the prefilled texts directly; they are not checked against FORMAT_YMD.
     */
    fun initStatus(time1: String, time2: String) {
        startTime.text = time1
        endTime.text = time2
    }

    fun onFilterClickListener(onFilterClickListener: (start: String, end: String) -> Unit) {
        this.onFilterClickListener = onFilterClickListener
    }
}
