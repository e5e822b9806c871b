/*
 * Shows and edits one device's scheduled leakage-protection self-check: it loads the record for
 * the device id passed in the intent and copies it into the auto switch, the day and time views
 * and the checkGuid, date and time fields. Every change to the switch, the day or the time sends
 * the full record back through putSelfCheck. The observer sets the switch's state before it
 * attaches the listener, so a load by itself sends nothing.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.app.Dialog
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.widget.dialog.ConfirmDialog
import java.util.Calendar

class IntellectSelfCheckActivity : BaseActivity() {
    private lateinit var guid: String
    private val viewModel: SmartElectricityViewModel by viewModels { Injection.provideViewModelFactory(this) }

    override fun bindLayout() {
        setContentView(R.layout.activity_intellect_self_check)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "漏保自检"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // The "guid" extra is required; if it is missing, the !! throws and the screen fails
        // during init.
        guid = intent.getStringExtra("guid")!!
        viewModel.getSelfCheck(guid)
        // Each emission overwrites the local fields and registers a fresh switch listener, so
        // later sends use the values from the latest load.
        viewModel.selfCheckBean.observe(this){
            checkGuid = it.checkGuid
            findViewById<Switch>(R.id.switch_auto).isChecked = it.autoCheck == 1
            date = it.checkDate
            time = it.checkTime
            findViewById<TextView>(R.id.value_date).text = "每月${it.checkDate}号"
            findViewById<TextView>(R.id.value_time).text = it.checkTime
            findViewById<Group>(R.id.group_auto).visibility = if (findViewById<Switch>(R.id.switch_auto).isChecked)View.VISIBLE else View.GONE
            // Turning the switch on sends nothing until the user confirms in the dialog; turning
            // it off sends straight away.
            findViewById<Switch>(R.id.switch_auto).setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    ConfirmDialog(this)
                        .setTitle("温馨提示")
                        .setContent("使用自动自检，您的电箱内所有带 漏电保护 功能的智能空开将全部做 漏保自检，请谨慎选择自检的日期和时间!")
                        .setOnConfirmListener {
                            putSelfCheck()
                            it.dismiss()
                        }
                        .setOnCancelListener { it: Dialog ->
                            // Unchecking fires this listener again, which takes the else branch
                            // and hides the group shown below; cancelling keeps it from sending.
                            cancelling = true
                            findViewById<Switch>(R.id.switch_auto).isChecked = false
                            cancelling = false
                            it.dismiss()
                        }.show()
                    // The group is shown while the dialog is still open; cancelling hides it again
                    // through the else branch.
                    findViewById<Group>(R.id.group_auto).visibility = View.VISIBLE
                } else {
                    findViewById<Group>(R.id.group_auto).visibility = View.GONE
                    // Sends AutoCheck 0, except when the uncheck comes from the cancel handler.
                    if (!cancelling) putSelfCheck()
                }
            }
        }
        findViewById<TextView>(R.id.value_date).setOnClickListener {
            showDate()
        }
        findViewById<TextView>(R.id.value_time).setOnClickListener {
            showTime()
        }
    }

    private fun showDate() {
        val calendar = Calendar.getInstance()
        // Months count from 0, so 11 presets December; only the day wheel is shown, per the type
        // array below.
        calendar.set(Calendar.MONTH, 11)
        TimePickerBuilder(this, OnTimeSelectListener{ date, _ ->
            val day = DateUtils.date2Str(date, "dd")
            // The "dd" pattern gives a two-digit day, so "05" becomes 5.
            this.date = day.toInt()
            findViewById<TextView>(R.id.value_date).text = "每月${this.date}号"
            putSelfCheck()
        })
            .setType(booleanArrayOf(false, false, true, false, false, false))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setDate(calendar)
            .isDialog(true)
            .build().show()
    }

    private fun showTime() {
        TimePickerBuilder(this, OnTimeSelectListener{ date, _ ->
            time = DateUtils.date2Str(date, DateUtils.FORMAT_HM)
            findViewById<TextView>(R.id.value_time).text = time
            putSelfCheck()
        }).setType(booleanArrayOf(false, false, false, true, true, false))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .isDialog(true)
            .build().show()
    }

    /**
     * Builds the whole record from the fields and the switch's current state. Until the first load
     * arrives, checkGuid is empty and date and time hold their defaults.
     */
    fun putSelfCheck(){
        val json = JsonObject()
        json.addProperty("CheckGuid", checkGuid)
        json.addProperty("DeviceGuid", guid)
        json.addProperty("AutoCheck",if (findViewById<Switch>(R.id.switch_auto).isChecked) 1 else 0)
        json.addProperty("CheckDate", date)
        json.addProperty("CheckTime", time)
        json.addProperty("ChangeIP", "")
        viewModel.putSelfCheck(json)
    }

    /**
     * Filled by the observer; the defaults apply only before the first load.
     */
    var checkGuid = ""
    var date = 1

    var time = "08:00"

    /**
     * True only while the cancel handler unchecks the switch.
     */
    private var cancelling = false
}
