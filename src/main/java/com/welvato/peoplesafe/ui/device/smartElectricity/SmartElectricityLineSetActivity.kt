/*
 * Edits the settings of one line of a smart-electricity device. init reads the device and line
 * guids, requests the current settings and fills the form from lineSet. The save button then
 * checks the six text fields and posts a JSON body built from them. A Success value on
 * requestStatus shows a toast and closes the screen. connectNo is the state shared by loading, the
 * joined-line dialog and submit.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineSet
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.ToastUtils

class SmartElectricityLineSetActivity : BaseActivity() {

    private val viewModel by viewModels<SmartElectricityViewModel> { Injection.provideViewModelFactory(this) }

    /**
     * Set from intent extras in init and read again by submit, so submit must not run before init.
     */
    private lateinit var guid: String
    private lateinit var lineGuid: String
    /**
     * This stays 0 unless a joined line is loaded or a line is confirmed in the dialog, and submit sends it as JoinLineNo.
     */
    private var connectNo = 0

    override fun bindLayout() {
        setContentView(R.layout.activity_smart_electricity_line_set)
    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "设备详情"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        guid = intent.getStringExtra("guid")
        lineGuid = intent.getStringExtra("lineGuid")
        viewModel.getLineSet(guid, lineGuid)
        viewModel.lineSet.observe(this, androidx.lifecycle.Observer { initData(it) })
        // Only a Success status gets a reaction here, and it closes the screen; any other status
        // leaves the form open and unchanged.
        viewModel.requestStatus.observe(this, androidx.lifecycle.Observer {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "保存成功")
                finish()
            }
        })


    }

    private fun initData(item: SmartElectricityLineSet) {
        findViewById<EditText>(R.id.value_name).setText(item.lineName)
        findViewById<EditText>(R.id.value_power).setText(item.maxPower.toString())
        findViewById<EditText>(R.id.value_current).setText(item.maxCurrent.toString())
        findViewById<EditText>(R.id.value_voltage).setText(item.maxVoltage.toString())
        findViewById<EditText>(R.id.value_leakage).setText(item.maxLeakageCurrent.toString())
        findViewById<EditText>(R.id.value_temp).setText(item.maxTemp.toString())
        // isRemoteControl is an int flag. Only 1 turns the switch on; any other value leaves it
        // off.
        findViewById<Switch>(R.id.value_remote).isChecked = item.isRemoteControl == 1
        // The entry whose lineNo equals joinLineNo gets its checked flag set, and its name and
        // number are shown and kept. If no entry matches, connectNo stays 0 and the label keeps
        // its layout text. If several match, all are flagged and the last one wins.
        for (it in item.getJoinIntellectLineList) {
            if (it.lineNo == item.joinLineNo) {
                connectNo = it.lineNo
                findViewById<TextView>(R.id.value_connect).text = it.lineName
                it.checked = true
            }
        }
        findViewById<TextView>(R.id.value_connect).setOnClickListener {
            // The dialog gets the list whose flags the loop above set. Confirming only changes
            // connectNo and the label; nothing is saved until submit.
            LineConnectDialog(this, item.getJoinIntellectLineList)
                    .setOnConfirmListener { _, it -> connectNo = it.lineNo; findViewById<TextView>(R.id.value_connect).text = it.lineName }
                    .show()
        }

        findViewById<Button>(R.id.bn_save).setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Trimming makes whitespace-only input count as empty. The checks below run in form order
        // and stop at the first empty field with that field's toast.
        val name = findViewById<EditText>(R.id.value_name).text.toString().trim()
        val power = findViewById<EditText>(R.id.value_power).text.toString().trim()
        val current = findViewById<EditText>(R.id.value_current).text.toString().trim()
        val voltage = findViewById<EditText>(R.id.value_voltage).text.toString().trim()
        val leakage = findViewById<EditText>(R.id.value_leakage).text.toString().trim()
        val temp = findViewById<EditText>(R.id.value_temp).text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showShort(this, "线路名称不能为空")
            return
        }
        if (power.isEmpty()) {
            ToastUtils.showShort(this, "功率限额不能为空")
            return
        }
        if (current.isEmpty()) {
            ToastUtils.showShort(this, "电流限额不能为空")
            return
        }
        if (voltage.isEmpty()) {
            ToastUtils.showShort(this, "电压限额不能为空")
            return
        }
        if (leakage.isEmpty()) {
            ToastUtils.showShort(this, "漏电流限额不能为空")
            return
        }
        if (temp.isEmpty()) {
            ToastUtils.showShort(this, "温度限额不能为空")
            return
        }
        val obj = JsonObject()
        obj.addProperty("DeviceGuid", guid)
        obj.addProperty("LineGuid", lineGuid)
        obj.addProperty("JoinLineNo", connectNo)
        obj.addProperty("LineName", name)
        // Limits are sent as the trimmed text, not parsed numbers: typing " 220 " sends "220", and
        // non-numeric text passes through unchecked here.
        obj.addProperty("MaxPower", power)
        obj.addProperty("MaxCurrent", current)
        obj.addProperty("MaxVoltage", voltage)
        obj.addProperty("MaxLeakageCurrent", leakage)
        obj.addProperty("MaxTemp", temp)
        obj.addProperty("IsRemoteControl", if (findViewById<Switch>(R.id.value_remote).isChecked) 1 else 0)
        // The outcome comes back through the requestStatus observer set up in init.
        viewModel.postLineSet(obj)
    }

}
