/*
 * Gathers a task title, start and end times, content, chosen executors and an optional list of
 * devices, checks them, and posts them as one JSON object through IndividualTaskViewModel.
 * Executors come back from ExecutorActivity through onActivityResult and are held in list. Devices
 * arrive in the launching intent only when the "kind" extra is non-zero, and kindCode then decides
 * which field groups DataAdapter shows on each device row. The activity closes itself once the
 * view model's requestStatus reports Success.
 */
package com.welvato.peoplesafe.ui.inspection.individualTask

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ItemDetectedDeviceBinding
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.bean.detected.DetectedDevice
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.widget.dialog.DateTimePickerDialog
import java.util.Calendar

/**
 * 个人任务添加
 */
class IndividualTaskAddActivity : BaseActivity() {

    /**
     * Read once in init from the "kind" extra, where 0 means no device list is shown. DataAdapter
     * reads it on every bind, and init sets it before the adapter is attached.
     */
    private var kindCode = 0
    private val viewModel by viewModels<IndividualTaskViewModel> { Injection.provideViewModelFactory(this) }
    /**
     * Executors picked in ExecutorActivity; each new result replaces the whole content, and submit
     * turns it into ExecutorModelList.
     */
    private val list = mutableListOf<Executor>()
    /**
     * Filled once in init; this same instance backs DataAdapter and is read by submit, so the rows
     * shown and the devices posted match.
     */
    private val deviceList = mutableListOf<DetectedDevice>()

    override fun bindLayout() {
        setContentView(R.layout.activity_individual_task_add)
    }

    override fun init() {
        val tvTitle = findViewById<TextView>(R.id.toolbar_title)
        tvTitle.text = "新增独立任务"

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // A missing extra gives 0, which skips the device list entirely and leaves DeviceModelList
        // empty on submit.
        kindCode = intent.getIntExtra("kind", 0)
        if (kindCode != 0) {
            // For a non-zero kind the caller must also supply the "list" extra; the non-null
            // assertion below throws if it is absent.
            val lists = intent.getParcelableArrayListExtra<DetectedDevice>("list")
            deviceList.addAll(lists!!)
            val recyclerView = findViewById<RecyclerView>(R.id.device_list)
            val dataAdapter = DataAdapter(deviceList)
            recyclerView.adapter = dataAdapter
        }

        findViewById<TextView>(R.id.value_start).setOnClickListener {
            val view = findViewById<TextView>(R.id.value_start)
            showDateDialog(view)
        }

        findViewById<TextView>(R.id.value_end).setOnClickListener {
            val view = findViewById<TextView>(R.id.value_end)
            showDateDialog(view)
        }

        findViewById<TextView>(R.id.value_person).setOnClickListener {
            startActivityForResult(Intent(this, ExecutorActivity::class.java), 546)
        }

        // Only Success is acted on: it shows a toast and finishes. Any other status leaves the
        // form open as it is.
        viewModel.requestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Success -> {
                    ToastUtils.showShort(this, "提交成功")
                    finish()
                }

            }
        })

        val button = findViewById<Button>(R.id.bn_submit)
        button.setOnClickListener {
            submit()
        }
    }

    /**
     * Both the start and the end field use this picker with the same rule. compareTime is now plus
     * 30 minutes; the dialog's minimum is set from it, and the confirm handler checks the picked
     * value again before writing it into the given view.
     */
    private fun showDateDialog(view: TextView) {
        val compareTime = Calendar.getInstance()
        compareTime.add(Calendar.MINUTE, 30)
        DateTimePickerDialog(this)
            .setMinRange(compareTime)
            .setOnConfirmListener {
                val calendar = DateUtils.str2Calendar(it, DateUtils.FORMAT_YMDHM)
                // The picked text has minute precision while compareTime carries seconds, and the
                // added minute absorbs that gap. For example, at now 10:00:40, compareTime is
                // 10:30:40. Picking 10:30 becomes 10:31:00, which is accepted. Picking 10:29
                // becomes 10:30:00, which is rejected with a toast.
                calendar.add(Calendar.MINUTE, 1)
                if (calendar < compareTime) {
                    ToastUtils.showShort(this, "开始时间必须大于当前时间半小时")
                } else {
                    // The view stores the picked string unchanged, and submit sends that same text
                    // as StartTime or EndTime.
                    view.text = it
                }
            }
            .show()
    }

    /**
     * Reads every value from the on-screen views and checks them in this order: title, person,
     * start, end, content. The first empty one shows a toast and stops, so at most one message
     * appears per tap.
     */
    private fun submit() {
        val title = findViewById<EditText>(R.id.value_title).text.toString().trim()
        val start = findViewById<TextView>(R.id.value_start).text.toString().trim()
        val end = findViewById<TextView>(R.id.value_end).text.toString().trim()
        val content = findViewById<EditText>(R.id.value_content).text.toString().trim()
        // The executor text is written only by onActivityResult from list, so an empty value here
        // means no executor has been chosen yet.
        val person = findViewById<TextView>(R.id.value_person).text.toString().trim()
        if (title.isEmpty()) {
            ToastUtils.showShort(this, "标题不能为空")
            return
        }
        if (person.isEmpty()) {
            ToastUtils.showShort(this, "执行人员不能为空")
            return
        }
        if (start.isEmpty()) {
            ToastUtils.showShort(this, "起始时间不能为空")
            return
        }
        if (end.isEmpty()) {
            ToastUtils.showShort(this, "结束时间不能为空")
            return
        }
        if (content.isEmpty()) {
            ToastUtils.showShort(this, "任务内容不能为空")
            return
        }

        // Each executor becomes {ExecGuid, ExecName}, in the order ExecutorActivity returned them.
        val executorModelList = JsonArray()
        list.forEach {
            val jsonObject = JsonObject()
            jsonObject.addProperty("ExecGuid", it.guid)
            jsonObject.addProperty("ExecName", it.staffName)
            executorModelList.add(jsonObject)
        }

        // Each device becomes {DeviceGuid, TableName}. When kindCode was 0, deviceList is empty
        // and an empty array is sent.
        val deviceModelList = JsonArray()
        deviceList.forEach {
            val jsonObject = JsonObject()
            jsonObject.addProperty("DeviceGuid", it.deviceGuid)
            jsonObject.addProperty("TableName", it.tableName)
            deviceModelList.add(jsonObject)
        }
        // The request body sends the two arrays under ExecutorModelList and DeviceModelList, next
        // to the trimmed text fields.
        val jsonObject = JsonObject()
        jsonObject.addProperty("TaskTitle", title)
        jsonObject.add("ExecutorModelList", executorModelList)
        jsonObject.add("DeviceModelList", deviceModelList)
        jsonObject.addProperty("StartTime", start)
        jsonObject.addProperty("EndTime", end)
        jsonObject.addProperty("TaskContent", content)

        viewModel.postIndividualTask(jsonObject)
    }

    /**
     * Handles only the result of the request made with code 546 from the person field. A cancelled
     * or different result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 546 && resultCode == RESULT_OK) {
            data?.let {
                // Clearing first makes a new selection replace the old one rather than append to
                // it.
                list.clear()
                val lists = it.getParcelableArrayListExtra<Executor>("list")
                // The result intent is expected to carry the "list" extra; the assertion throws if
                // it does not.
                list.addAll(lists!!)
                // joinToString uses its default ", " separator, so two executors named A and B
                // display as "A, B".
                val personList = list.joinToString { ex ->
                    ex.staffName
                }
                val textView = findViewById<TextView>(R.id.value_person)
                textView.text = personList
            }
        }
    }

    /**
     * Binds each DetectedDevice row. bindItem hands the bean to data binding, and bindAfterExecute
     * then resets the labels and shows or hides the field groups according to the activity's
     * kindCode.
     */
    inner class DataAdapter(items: MutableList<DetectedDevice>) :
        BaseRecyclerAdapter<DetectedDevice, ItemDetectedDeviceBinding>(
            items,
            R.layout.item_detected_device
        ) {

        override fun bindItem(
            binding: ItemDetectedDeviceBinding,
            item: DetectedDevice,
            position: Int,
        ) {
            binding.bean = item
        }

        /**
         * kindCode is the same for every row, so all rows take the same branch. Each branch sets
         * the visibility of all twelve groups. The label and time text are reset first because
         * rows are reused.
         */
        override fun bindAfterExecute(
            binding: ItemDetectedDeviceBinding,
            item: DetectedDevice,
            position: Int,
        ) {
            // The selection checkbox from the shared item layout is hidden, since rows here are
            // display-only.
            binding.check.visibility = View.GONE
            binding.deviceLocal.text = "设备位置："
            binding.deviceTime.setText(R.string.text_detected_device_time)
            // This default time label and lastUpdatedTime are used by every kind except 24, which
            // overwrites both.
            binding.deviceTimeValue.text = item.lastUpdatedTime

            if (kindCode == 11) {
                binding.groupSource.visibility = View.VISIBLE
                binding.groupHostNum.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupMac.visibility = View.GONE
                binding.groupImei.visibility = View.GONE
                binding.groupName.visibility = View.GONE
                binding.groupLocal.visibility = View.VISIBLE
                binding.groupStatus.visibility = View.VISIBLE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.GONE
                binding.groupTime.visibility = View.VISIBLE
                binding.groupAbc.visibility = View.GONE
            } else if (kindCode == 21 || kindCode == 41 || kindCode == 51) {
                binding.groupSource.visibility = View.VISIBLE
                binding.groupHostNum.visibility = View.VISIBLE
                binding.groupHost.visibility = View.VISIBLE
                binding.groupMac.visibility = View.GONE
                binding.groupImei.visibility = View.GONE
                binding.groupName.visibility = View.GONE
                binding.groupLocal.visibility = View.VISIBLE
                // These kinds relabel the location row after the generic label set above.
                binding.deviceLocal.text = "主机位置："
                binding.groupStatus.visibility = View.VISIBLE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.GONE
                binding.groupTime.visibility = View.VISIBLE
                binding.groupAbc.visibility = View.GONE
            } else if (kindCode == 22 || kindCode == 52) {
                binding.groupSource.visibility = View.VISIBLE
                binding.groupHostNum.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupMac.visibility = View.VISIBLE
                binding.groupImei.visibility = View.GONE
                binding.groupName.visibility = View.VISIBLE
                binding.groupLocal.visibility = View.VISIBLE
                binding.groupStatus.visibility = View.VISIBLE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.GONE
                binding.groupTime.visibility = View.VISIBLE
                binding.groupAbc.visibility = View.GONE
            } else if (kindCode == 23 || kindCode == 43 || kindCode == 32) {
                binding.groupSource.visibility = View.GONE
                binding.groupHostNum.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupMac.visibility = View.GONE
                binding.groupImei.visibility = View.VISIBLE
                binding.groupName.visibility = View.VISIBLE
                binding.groupLocal.visibility = View.VISIBLE
                binding.groupStatus.visibility = View.VISIBLE
                // The current group appears only when the device has a non-empty unit. For
                // example, a null or "" unit hides it.
                val it = item.unit
                if (it.isNullOrEmpty()) {
                    binding.groupCurrent.visibility = View.GONE
                } else {
                    binding.groupCurrent.visibility = View.VISIBLE
                }
                binding.groupLine.visibility = View.GONE
                binding.groupTime.visibility = View.VISIBLE
                binding.groupAbc.visibility = View.GONE
            } else if (kindCode == 24) {
                binding.groupSource.visibility = View.GONE
                binding.groupHostNum.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupMac.visibility = View.GONE
                binding.groupImei.visibility = View.GONE
                binding.groupName.visibility = View.VISIBLE
                binding.groupLocal.visibility = View.VISIBLE
                binding.groupStatus.visibility = View.VISIBLE
                binding.groupCurrent.visibility = View.VISIBLE
                binding.groupLine.visibility = View.GONE
                // Kind 24 shows effectiveDate under a different label instead of lastUpdatedTime.
                binding.deviceTime.setText(R.string.text_detected_device_time2)
                binding.deviceTimeValue.text = item.effectiveDate
                binding.groupTime.visibility = View.VISIBLE
                binding.groupAbc.visibility = View.GONE
            } else if (kindCode == 31) {
                binding.groupSource.visibility = View.GONE
                binding.groupHostNum.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupMac.visibility = View.GONE
                binding.groupImei.visibility = View.GONE
                // Kind 31 changes the name, location and status labels to its own wording, on top
                // of the defaults.
                binding.deviceName.text = "监控名称："
                binding.groupName.visibility = View.VISIBLE
                binding.deviceLocal.text = "监控位置："
                binding.groupLocal.visibility = View.VISIBLE
                binding.deviceStatus.text = "监控状态："
                binding.groupStatus.visibility = View.VISIBLE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.GONE
                binding.groupTime.visibility = View.VISIBLE
                binding.groupAbc.visibility = View.GONE
            } else if (kindCode == 42) {
                binding.groupSource.visibility = View.VISIBLE
                binding.groupHostNum.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupMac.visibility = View.VISIBLE
                binding.groupImei.visibility = View.GONE
                binding.groupName.visibility = View.VISIBLE
                binding.groupLocal.visibility = View.VISIBLE
                binding.groupStatus.visibility = View.VISIBLE
                binding.groupLine.visibility = View.GONE
                binding.groupTime.visibility = View.VISIBLE
                // With no unit, both current groups are hidden.
                val it = item.unit
                if (it.isNullOrEmpty()) {
                    binding.groupCurrent.visibility = View.GONE
                    binding.groupAbc.visibility = View.GONE
                } else {
                    // The three-phase group replaces the single current group only when all of
                    // currentA, currentB and currentC are non-zero. For example, A=1.2, B=0.0,
                    // C=3.1 falls back to the single current group.
                    if (!it.isNullOrEmpty() && item.currentA != 0.0 && item.currentB != 0.0 && item.currentC != 0.0) {
                        binding.groupCurrent.visibility = View.GONE
                        binding.groupAbc.visibility = View.VISIBLE
                    } else {
                        binding.groupCurrent.visibility = View.VISIBLE
                        binding.groupAbc.visibility = View.GONE
                    }
                }
            } else if (kindCode == 53) {
                binding.groupSource.visibility = View.GONE
                binding.groupHostNum.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupMac.visibility = View.GONE
                binding.groupImei.visibility = View.VISIBLE
                binding.groupName.visibility = View.VISIBLE
                binding.groupLocal.visibility = View.VISIBLE
                binding.groupStatus.visibility = View.VISIBLE
                binding.groupCurrent.visibility = View.GONE
                // Kind 53 is the only branch that shows the line group.
                binding.groupLine.visibility = View.VISIBLE
                binding.groupTime.visibility = View.VISIBLE
                binding.groupAbc.visibility = View.GONE
            } else {
                // Any kind not matched above, including 0, hides every group, so only the
                // always-visible parts of the item remain.
                binding.groupSource.visibility = View.GONE
                binding.groupHostNum.visibility = View.GONE
                binding.groupHost.visibility = View.GONE
                binding.groupMac.visibility = View.GONE
                binding.groupImei.visibility = View.GONE
                binding.groupName.visibility = View.GONE
                binding.groupLocal.visibility = View.GONE
                binding.groupStatus.visibility = View.GONE
                binding.groupCurrent.visibility = View.GONE
                binding.groupLine.visibility = View.GONE
                binding.groupTime.visibility = View.GONE
                binding.groupAbc.visibility = View.GONE
            }
        }
    }
}
