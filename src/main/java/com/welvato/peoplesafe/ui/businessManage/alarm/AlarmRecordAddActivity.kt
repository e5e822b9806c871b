/*
 * A form screen for recording a missed alarm: the user fills in device and alarm fields, picks a
 * time of day, and saving builds a JSON object that is posted through the view model. The result
 * is read by observing the view model's request status. Only a Success state shows a toast and
 * closes the screen, so any other state leaves the form open. The handover id comes from the
 * intent extra "hGuid" and is sent with every record.
 */
package com.welvato.peoplesafe.ui.businessManage.alarm

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.BusinessViewModel
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils

class AlarmRecordAddActivity : BaseActivity() {

    private val viewModel: BusinessViewModel by viewModels { Injection.provideViewModelFactory(this) }
    /**
     * Captured once, when the activity is created. The time picker supplies only the hour and
     * minute, so every picked time is placed on this day, even if the screen stays open past
     * midnight.
     */
    val date: String = DateUtils.getCurDateStr(DateUtils.FORMAT_YMD)
    private var hGuid: String = ""

    override fun bindLayout() {
        setContentView(R.layout.activity_alarm_record_add)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "漏报记录"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        hGuid = intent.getStringExtra("hGuid")
        viewModel.requestStatus.observe(this, {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "保存成功")
                finish()
            }
        })
        // Starts as the current date and time. Whatever text this field holds is sent unchanged as
        // EventOccuredTime.
        findViewById<TextView>(R.id.value_time).text = DateUtils.getCurDateStr(DateUtils.FORMAT_YMDHM)
        findViewById<TextView>(R.id.value_time).setOnClickListener { showDateDialog(it as TextView) }
        findViewById<Button>(R.id.bn_save).setOnClickListener { save() }
    }

    private fun showDateDialog(view: TextView) {
        // The picker shows only the hour and minute columns. The new text is the stored day, a
        // space, then the picked time, and it replaces the initial value.
        TimePickerBuilder(this, OnTimeSelectListener { date, _ ->
            view.text = this@AlarmRecordAddActivity.date + " " + DateUtils.date2Str(date, DateUtils.FORMAT_HM)
        }).setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消")
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .isDialog(true)
            .build().show()
    }

    /**
     * Checks the required fields in form order and stops at the first empty one with that field's
     * own message, so no request is sent until all seven are filled. The time field and the sync
     * checkbox are not checked.
     */
    private fun save() {
        val valueName = findViewById<EditText>(R.id.value_name).text.toString().trim()
        val valueHost = findViewById<EditText>(R.id.value_host).text.toString().trim()
        val valueCircuit = findViewById<EditText>(R.id.value_circuit).text.toString().trim()
        val valueLocal = findViewById<EditText>(R.id.value_local).text.toString().trim()
        val valueAddress = findViewById<EditText>(R.id.value_address).text.toString().trim()
        // The alarm type is read from a TextView rather than an EditText, but it is still
        // required.
        val valueType = findViewById<TextView>(R.id.value_type).text.toString().trim()
        val valueRemark = findViewById<EditText>(R.id.value_remark).text.toString().trim()
        if (valueName.isEmpty()) {
            ToastUtils.showShort(this, "设备名称不能为空！")
            return
        }
        if (valueHost.isEmpty()) {
            ToastUtils.showShort(this, "主机号不能为空！")
            return
        }
        if (valueCircuit.isEmpty()) {
            ToastUtils.showShort(this, "回路号不能为空！")
            return
        }
        if (valueLocal.isEmpty()) {
            ToastUtils.showShort(this, "地址号不能为空！")
            return
        }
        if (valueAddress.isEmpty()) {
            ToastUtils.showShort(this, "具体地址不能为空！")
            return
        }
        if (valueType.isEmpty()) {
            ToastUtils.showShort(this, "报警类型不能为空！")
            return
        }
        if (valueRemark.isEmpty()) {
            ToastUtils.showShort(this, "报警原因及处理情况不能为空！")
            return
        }
        val json = JsonObject().apply {
            addProperty("EventOccuredTime", findViewById<TextView>(R.id.value_time).text.toString())
            addProperty("DeviceName", valueName)
            addProperty("DeviceHostNum", valueHost)
            addProperty("DeviceLoopNum", valueCircuit)
            addProperty("DeviceLocNum", valueLocal)
            addProperty("DevicePosition", valueAddress)
            addProperty("AlarmType", valueType)
            addProperty("Remark", valueRemark)
            addProperty("HandoverGuid", hGuid)
            // The checkbox state is sent as the integer 1 or 0, not as a boolean.
            addProperty("IsSync", if (findViewById<CheckBox>(R.id.value_sync).isChecked) 1 else 0)
        }
        // Nothing follows the post here. The request status observer registered in init closes the
        // screen on success.
        viewModel.postAlarmMiss(json)
    }
}
