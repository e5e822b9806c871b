/*
 * Creates or edits a timed on/off command for the lines of a smart electricity device. The launch
 * extras choose the mode: type 1 loads an existing timing by code and fills the screen from the
 * view model's timeDetail, and any other value shows defaults and loads the device's switch lines.
 * initData wires the type, time, repeat and status pickers, which write into the activity's
 * fields. The weekday choice returns through onActivityResult and setRepeat. save turns those
 * fields and the ticked lines into a JSON body, posts it for a new timing or puts it for an edit,
 * and a Success request status closes the screen.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemIntellectOneSwitch2Binding
import com.welvato.peoplesafe.model.bean.basic.DialogSelect
import com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch
import com.welvato.peoplesafe.model.bean.device.TimeControlDetail
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.SingleSelectDialog

class TimeControlAddActivity : BaseActivity() {

    private val viewModel: SmartElectricityViewModel by viewModels {
        Injection.provideViewModelFactory(
            this
        )
    }

    override fun bindLayout() {
        setContentView(R.layout.activity_time_control_add)
    }

    private var type = 0//0:新增定时，1：修改定时
    /**
     * Filled only from the loaded detail and sent back only when editing, as GroupCode.
     */
    private var groupCode = 0
    private var status = 0//0:关闭，1：打开
    private var timeType = 0//0:单次定时，1:循环定时
    private var time = "14:00"//时间
    private var repeatType = "1,2,3,4,5,6,0"//重复0-6-》周日-周六
    /**
     * Read from the "guid" extra in init; the !! there throws if the screen is started without it.
     */
    private lateinit var deviceGuid: String


    override fun init() {
        findViewById<Toolbar>(R.id.toolbar)
            .setNavigationOnClickListener {
                finish()
            }
        deviceGuid = intent.getStringExtra("guid")!!
        type = intent.getIntExtra("type", 0)
        // Used only in edit mode, to choose which timing getTimeControlDetail loads.
        var code = intent.getIntExtra("code", 0)
        if (type == 1) {//编辑，获取定时详情
            findViewById<TextView>(R.id.toolbar_title).text = "编辑定时"
            viewModel.getTimeControlDetail(deviceGuid, code)
            // Every field below is overwritten from the server, so the defaults declared above
            // only show in add mode.
            viewModel.timeDetail.observe(this) {
                groupCode = it.groupCode
                timeType = it.timingType
                repeatType = it.repeatType
                status = it.controlCommand
                time = it.timingTime

                findViewById<TextView>(R.id.value_type).text = if (timeType == 1) "循环定时" else "单次定时"
                findViewById<Group>(R.id.group_repeat).visibility = if (timeType == 1) View.VISIBLE else View.GONE
                // Each comma-separated part must parse as an integer, otherwise toInt throws;
                // "1,3,5" gives [1, 3, 5].
                val repeatList = it.repeatType.split(",").map { m -> m.toInt() }
                setRepeat(repeatList)
                findViewById<TextView>(R.id.value_status).text = if (status == 0) "关" else "开"
                findViewById<TextView>(R.id.value_time).text = it.timingTime
                // The list is not observed here, so the rows are whatever oneSwitchList holds when
                // the detail arrives, or none if it is still null.
                val list = viewModel.oneSwitchList.value ?: listOf()
                val adapter = DataAdapter(list.toMutableList())
                findViewById<RecyclerView>(R.id.line_list).adapter = adapter
                // Flipping select on the row object is enough for save, because toMutableList
                // copies only the list and save reads the same element objects through
                // oneSwitchList.
                adapter.setOnItemClickListener { itemView, i ->
                    itemView.select = !itemView.select
                    adapter.notifyItemChanged(i)
                }
                // Called after the fields are set so the dialogs' preselected entries match the
                // loaded timing.
                initData()
            }
        } else {
            findViewById<TextView>(R.id.toolbar_title).text = "新添定时"
            findViewById<TextView>(R.id.value_type).text = "单次定时"
            findViewById<TextView>(R.id.value_time).text = time
            findViewById<TextView>(R.id.value_repeat).text = "每天"
            findViewById<TextView>(R.id.value_status).text = "关"
            viewModel.getOneSwitch(deviceGuid)
            viewModel.oneSwitchList.observe(this) { list ->
                val adapter = DataAdapter(list.toMutableList())
                findViewById<RecyclerView>(R.id.line_list).adapter = adapter
                adapter.setOnItemClickListener { itemView, i ->
                    itemView.select = !itemView.select
                    adapter.notifyItemChanged(i)
                }
            }
            // In add mode the dialogs are built right away from the default fields.
            initData()
        }


        // Both postTimeControl and putTimeControl report through this status, so either successful
        // save closes the screen.
        viewModel.requestStatus.observe(this) {
            if (it is RequestStatus.Success) {
                ToastUtils.showShort(this, "保存成功")
                finish()
            }
        }


        findViewById<Button>(R.id.bn_save).setOnClickListener {
            save()
        }
    }

    /**
     * The preselection flags are captured once when this runs, so a reopened dialog may not mark a
     * choice made since; the chosen item's position is copied into timeType or status.
     */
    private fun initData() {
        val typeList = ArrayList<DialogSelect>()
        typeList.add(DialogSelect(timeType == 0, 0, "单次定时"))
        typeList.add(DialogSelect(timeType == 1, 1, "循环定时"))
        findViewById<TextView>(R.id.value_type).setOnClickListener {
            SingleSelectDialog(this, typeList)
                .setOnSingleSelectListener { dialog, item ->
                    timeType = item.position
                    findViewById<TextView>(R.id.value_type).text = item.name
                    findViewById<Group>(R.id.group_repeat).visibility = if (timeType == 1) View.VISIBLE else View.GONE
                    dialog.dismiss()
                }.show()
        }

        findViewById<TextView>(R.id.value_time).setOnClickListener {
            showTime()
        }

        findViewById<TextView>(R.id.value_repeat).setOnClickListener {
            val intent = Intent(this, TimeWeekActivity::class.java)
            startActivityForResult(intent, requestWeekCode)
        }

        val statusList = ArrayList<DialogSelect>()
        statusList.add(DialogSelect(status == 0, 0, "关"))
        statusList.add(DialogSelect(status == 1, 1, "开"))
        findViewById<TextView>(R.id.value_status).setOnClickListener {
            SingleSelectDialog(this, statusList)
                .setOnSingleSelectListener { dialog, item ->
                    status = item.position
                    findViewById<TextView>(R.id.value_status).text = item.name
                    dialog.dismiss()
                }.show()
        }


    }

    private fun save() {
        // One entry per line, built from the current oneSwitchList values.
        val list = JsonArray()
        viewModel.oneSwitchList.value?.forEach {
            if (it.select) {
                val temp = JsonObject()
                temp.addProperty("LineGuid", it.lineGuid)
                if (type == 1)
                    temp.addProperty("ControlGuid", it.controlGuid)
                list.add(temp)
            } else if (type == 1 && it.type == 1) {
                val temp = JsonObject()
                temp.addProperty("LineGuid", it.lineGuid)
                temp.addProperty("ControlGuid", it.controlGuid)
                temp.addProperty("Type", 1)
                list.add(temp)
            }
        }
        // With nothing to send, only a toast is shown and no request is made.
        if (list.size() == 0) {
            ToastUtils.showShort(this, "请选择线路")
            return
        }
        val body = JsonObject()
        body.addProperty("DeviceGuid", deviceGuid)
        // The repeat string is always included, even for a single timing.
        body.addProperty("TimingType", timeType)
        body.addProperty("TimingTime", time)
        body.addProperty("RepeatType", repeatType)
        body.addProperty("ControlCommand", status)

        // Edit and add use different list keys and calls; only an edit carries GroupCode.
        if (type == 1) {
            body.add("TimingControlLineList", list)
            body.addProperty("GroupCode", groupCode)
            viewModel.putTimeControl(body)
        } else {
            body.add("LineModelList", list)
            viewModel.postTimeControl(body)
        }

    }

    private fun showTime() {
        //时间选择器
        val pvTime = TimePickerBuilder(
            this, OnTimeSelectListener { date, _ ->
                time = DateUtils.date2Str(date, DateUtils.FORMAT_HM)
                findViewById<TextView>(R.id.value_time).text = time
            }) //年月日时分秒 的显示与否，不设置则默认全部显示
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))
            .isDialog(true)
            .build()
        pvTime.show()

    }

    /**
     * Lets onActivityResult pick out the result of TimeWeekActivity.
     */
    private val requestWeekCode = 531

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestWeekCode && resultCode == Activity.RESULT_OK && data != null) {
            // A cancelled or data-less result is ignored, but a result without a "list" extra
            // throws at the !!.
            val list = data.getIntegerArrayListExtra("list")!!.toList()
            setRepeat(list)
        }
    }

    /**
     * Stores the chosen weekdays as a comma-joined string and shows a label; a list of exactly
     * seven entries is shown as every day no matter its contents.
     */
    private fun setRepeat(list: List<Int>) {
        if (list.size == 7) {
            repeatType = list.joinToString(",")
            findViewById<TextView>(R.id.value_repeat).text = "每天"
        } else {
            // The label keeps the input order: [1, 3, 5] gives 周一/周三/周五 and repeatType "1,3,5"; 0
            // and any value outside 1 to 6 show as 周日.
            val name = list.joinToString("/") { it2 ->
                when (it2) {
                    1 -> "周一"
                    2 -> "周二"
                    3 -> "周三"
                    4 -> "周四"
                    5 -> "周五"
                    6 -> "周六"
                    else -> "周日"
                }
            }
            repeatType = list.joinToString(",")
            findViewById<TextView>(R.id.value_repeat).text = name
        }
    }

    /**
     * Shows one row per switch line by handing the item to the row's data binding; selection
     * changes come from the click listeners set in init.
     */
    inner class DataAdapter(items: MutableList<IntellectOneSwitch>) :
        BaseRecyclerAdapter<IntellectOneSwitch, ItemIntellectOneSwitch2Binding>(
            items,
            R.layout.item_intellect_one_switch2
        ) {
        override fun bindItem(
            binding: ItemIntellectOneSwitch2Binding,
            item: IntellectOneSwitch,
            position: Int
        ) {
            binding.bean = item
        }

    }
}
