/*
 * Builds the enterprise management screen: a grid of function entries filtered by authority codes,
 * a header of unit details, to-do lists and device readings, all filled from BusinessViewModel
 * LiveData. In init, the grid is built first, then the screen branches on UserSP.isSupervise:
 * supervise users get only the to-do request, others get the business detail request if they hold
 * the "6-1" query operation. The detail observer rebinds every view, copies per-entry counts into
 * the shared data list and attaches phone, file and time-picker handlers. fileType is written by a
 * file field's click handler and read later in onActivityResult, so the upload is filed under the
 * last field tapped. onResume repeats the load on every resume except the first.
 */
package com.welvato.peoplesafe.ui.businessManage

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.google.gson.JsonObject
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.base.BaseActivity
import com.welvato.peoplesafe.base.BaseRecyclerAdapter
import com.welvato.peoplesafe.databinding.ActivityBusinessManageBinding
import com.welvato.peoplesafe.databinding.ItemBusinessDetailTodoBinding
import com.welvato.peoplesafe.databinding.ItemBusinessDeviceBinding
import com.welvato.peoplesafe.model.bean.basic.FunctionItem
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.ui.Injection
import com.welvato.peoplesafe.ui.businessManage.alarm.AlarmRecordActivity
import com.welvato.peoplesafe.ui.businessManage.controller.Controller3Activity
import com.welvato.peoplesafe.ui.businessManage.controller.ControllerActivity
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrill2Activity
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrillActivity
import com.welvato.peoplesafe.ui.businessManage.drill.EmergencyDrillAddActivity
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTraining2Activity
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTrainingActivity
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTrainingAddActivity
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspection2Activity
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspectionActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceAddActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceListActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthAdmin2Activity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthAdminActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthListActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthReportActivity
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthReportAddActivity
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskRectifyActivity
import com.welvato.peoplesafe.ui.businessManage.shifts.Shifts2Activity
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsActivity
import com.welvato.peoplesafe.ui.common.FunctionAdapter
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.LoadingDialogUtils
import com.welvato.peoplesafe.utils.MediaUtils
import com.welvato.peoplesafe.utils.ToastUtils
import com.welvato.peoplesafe.utils.UriUtils

/**
 * Owns the screen state: the function list, the view model and the pending upload category in
 * fileType.
 */
class BusinessManageActivity : BaseActivity() {

    /**
     * Assigned in bindLayout; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityBusinessManageBinding

    /**
     * Created lazily on first access, through the factory from Injection, and kept for the
     * activity's lifetime by the viewModels delegate.
     */
    private val viewModel by viewModels<BusinessViewModel> {
        Injection.provideViewModelFactory(this)
    }

    /**
     * Grid entries in display order; the detail observer later writes counts into these same
     * objects, so it must stay the list handed to FunctionAdapter.
     */
    val data = mutableListOf<FunctionItem>()

    override fun bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_business_manage)
        // Lets LiveData used in the layout's binding expressions update while this activity is
        // active.
        binding.lifecycleOwner = this

    }

    override fun init() {
        findViewById<TextView>(R.id.toolbar_title).text = "企业管理"
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        // Codes are nested: a child entry is only checked when its parent code is granted, so a
        // granted child under a missing parent adds nothing. With every code granted the list
        // holds 15 items: 4 section headers (flag true, no icon) and 11 entries.
        if (AuthorityObject.hasAuthority("6-2")) {
            data.add(FunctionItem(0, true, "每日事务"))
            if (AuthorityObject.hasAuthority("6-2-1")) {
                data.add(FunctionItem(1, false, "交接班", R.mipmap.icon_handover))
            }
            if (AuthorityObject.hasAuthority("6-2-2")) {
                data.add(FunctionItem(2, false, "控制器检查", R.mipmap.icon_inspect))
            }
            if (AuthorityObject.hasAuthority("6-2-3")) {
                data.add(FunctionItem(3, false, "报警记录", R.mipmap.icon_alarm_record))
            }
            if (AuthorityObject.hasAuthority("6-2-4")) {
                data.add(FunctionItem(4, false, "防火巡查", R.mipmap.icon_inspection))
            }
        }

        if (AuthorityObject.hasAuthority("6-3")) {
            data.add(FunctionItem(5, true, "消防维保"))
            if (AuthorityObject.hasAuthority("6-3-1")) {
                data.add(FunctionItem(6, false, "维保合同", R.mipmap.icon_contract))
            }
            if (AuthorityObject.hasAuthority("6-3-2")) {
                data.add(FunctionItem(7, false, "月检报告", R.mipmap.icon_report))
            }
            if (AuthorityObject.hasAuthority("6-3-3")) {
                data.add(FunctionItem(8, false, "年检报告", R.mipmap.icon_report_02))
            }
        }

        if (AuthorityObject.hasAuthority("6-4")) {
            data.add(FunctionItem(9, true, "隐患整改"))
            if (AuthorityObject.hasAuthority("6-4-1")) {
                data.add(FunctionItem(10, false, "隐患整改", R.mipmap.icon_rectification))
            }
            if (AuthorityObject.hasAuthority("6-4-2")) {
                // Id 13 sits in the rectification section between ids 10 and 12, so ids are not in
                // display order; grid order comes only from the order of the add calls.
                data.add(FunctionItem(13, false, "管理员月检", R.mipmap.administrator_check))
            }
        }

        if (AuthorityObject.hasAuthority("6-5")) {
            data.add(FunctionItem(11, true, "消防演练"))
            if (AuthorityObject.hasAuthority("6-5-1")) {
                data.add(FunctionItem(12, false, "应急演练", R.mipmap.safety_management_05_02))
            }
            if (AuthorityObject.hasAuthority("6-5-2")) {
                data.add(FunctionItem(14, false, "安全培训", R.mipmap.fire_training))
            }
        }

        val adapter = FunctionAdapter(data)
        // Four columns; per-item span sizes come from FunctionAdapter.SpanSizeLookup, which
        // receives both the adapter and the manager.
        val manager = GridLayoutManager(this, 4)
        manager.spanSizeLookup = FunctionAdapter.SpanSizeLookup(adapter, manager)
        findViewById<RecyclerView>(R.id.func_list).layoutManager = manager
        findViewById<RecyclerView>(R.id.func_list).adapter = adapter

        // Branch values match the ids given to the FunctionItem entries above; the header values
        // 0, 5, 9 and 11 have no branch, so they start nothing. Most branches read isSupervise at
        // tap time and choose between a supervise screen and a regular one.
        adapter.setOnItemClickListener {
            when (it) {
                1 -> {
                    if (UserSP(this).isSupervise) {
                        startActivity(Shifts2Activity::class.java)
                    } else {
                        startActivity(ShiftsActivity::class.java)
                    }
                }
                2 -> {
                    if (UserSP(this).isSupervise) {
                        startActivity(Controller3Activity::class.java)
                    } else {
                        startActivity(ControllerActivity::class.java)
                    }
                }
                // The alarm record screen is the same for both roles and always gets admin set to
                // true.
                3 -> {
                    startActivity(
                        Intent(this, AlarmRecordActivity::class.java)
                            .putExtra("admin", true)
                    )
                }
                4 -> {
                    if (UserSP(this).isSupervise) {
                        startActivity(FireInspection2Activity::class.java)
                    } else {
                        startActivity(FireInspectionActivity::class.java)
                    }
                }
                // Supervise users reach contracts, monthly and yearly reports through one list
                // screen, told apart by type 0, 1 and 2; other users get a separate screen for
                // each.
                6 -> {
                    if (UserSP(this).isSupervise) {
                        startActivity(
                            Intent(this, MaintenanceListActivity::class.java)
                                .putExtra("type", 0)
                        )
                    } else {
                        startActivity(MaintenanceActivity::class.java)
                    }
                }
                7 -> {
                    if (UserSP(this).isSupervise) {
                        startActivity(
                            Intent(this, MaintenanceListActivity::class.java)
                                .putExtra("type", 1)
                        )
                    } else {
                        startActivity(
                            Intent(this, MonthListActivity::class.java)
                        )
                    }
                }
                8 -> {
                    if (UserSP(this).isSupervise) {
                        startActivity(
                            Intent(this, MaintenanceListActivity::class.java)
                                .putExtra("type", 2)
                        )
                    } else {
                        // Yearly reports reuse MonthReportActivity with type 1.
                        startActivity(
                            Intent(this, MonthReportActivity::class.java)
                                .putExtra("type", 1)
                        )
                    }
                }
                // Rectification opens the same screen whatever the role.
                10 -> startActivity(RiskRectifyActivity::class.java)
                12 -> {
                    if (UserSP(this).isSupervise) {
                        startActivity(EmergencyDrill2Activity::class.java)
                    } else {
                        startActivity(EmergencyDrillActivity::class.java)
                    }
                }
                13 -> {
                    if (UserSP(this).isSupervise) {
                        startActivity(MonthAdmin2Activity::class.java)
                    } else {
                        startActivity(MonthAdminActivity::class.java)
                    }
                }
                14 -> {
                    if (UserSP(this).isSupervise) {
                        startActivity(SafetyTraining2Activity::class.java)
                    } else {
                        startActivity(SafetyTrainingActivity::class.java)
                    }
                }
            }
        }

        // Supervise mode hides the unit detail header, phones and the four detail groups, shows
        // group_center22 and requests only the to-do data. The detail observer below can still
        // show these views if a detail arrives.
        if (UserSP(this).isSupervise) {
            findViewById<Group>(R.id.group_top).visibility = View.GONE
            findViewById<TextView>(R.id.phone1).visibility = View.GONE
            findViewById<TextView>(R.id.phone2).visibility = View.GONE
            findViewById<TextView>(R.id.phone3).visibility = View.GONE
            findViewById<Group>(R.id.group1).visibility = View.GONE
            findViewById<Group>(R.id.group2).visibility = View.GONE
            findViewById<Group>(R.id.group3).visibility = View.GONE
            findViewById<Group>(R.id.group4).visibility = View.GONE
            findViewById<Group>(R.id.group_center3).visibility = View.GONE
            findViewById<Group>(R.id.group_center22).visibility = View.VISIBLE
            viewModel.getTodo()
        } else {
            // Without the "6-1" query operation no detail request is made here, and the header and
            // phone views stay hidden.
            val operate = AuthorityObject.getOperate("6-1")
            if (operate != null && operate.query) {
                viewModel.getBusinessDetail()
            } else {
                findViewById<Group>(R.id.group_top).visibility = View.GONE
                findViewById<TextView>(R.id.phone1).visibility = View.GONE
                findViewById<TextView>(R.id.phone2).visibility = View.GONE
                findViewById<TextView>(R.id.phone3).visibility = View.GONE
            }

        }

        // Runs on every detail emission and rebuilds the whole screen from it, including new
        // adapters and click listeners. The listeners capture this emission's detail, so file taps
        // use the latest values.
        viewModel.detail.observe(this, androidx.lifecycle.Observer {
            binding.bean = it
            // Each phone view is shown only when its matching name is non-empty.
            findViewById<TextView>(R.id.phone1).visibility =
                if (it.unitLegalName.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.phone2).visibility =
                if (it.unitReponsibleName.isNullOrEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.phone3).visibility =
                if (it.unitManagerName.isNullOrEmpty()) View.GONE else View.VISIBLE

            // A non-null file id means a file exists: the label gets the file name appended and
            // its compound drawables are cleared. With a null id the label keeps its layout text
            // and icon.
            if (it.safetyRPOfA != null) {
                findViewById<TextView>(R.id.value8).text = "安全责任委托书" + it.safetyRPOfAName
                findViewById<TextView>(R.id.value8)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            if (it.safetyAssessmentReport != null) {
                findViewById<TextView>(R.id.value4).text = "安全评估报告" + it.safetyAssessmentReportName
                findViewById<TextView>(R.id.value4)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            if (it.careerPlan != null) {
                findViewById<TextView>(R.id.value5).text = "企业管理制度" + it.careerPlanName
                findViewById<TextView>(R.id.value5)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            if (it.contingencyPlan != null) {
                findViewById<TextView>(R.id.value6).text = "企业应急预案" + it.contingencyPlanName
                findViewById<TextView>(R.id.value6)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            // These texts are also the source for postTime, so they must hold the current times
            // before a picker change is posted.
            findViewById<TextView>(R.id.start).text = it.businessHours
            findViewById<TextView>(R.id.end).text = it.closeTime
            findViewById<TextView>(R.id.time).text = "${it.workTimes}小时"

            // Copies counts by id into the existing items; header ids match no branch and keep
            // their count. For example, the item with id 7 takes monthRecordCount.
            data.forEach { item ->
                when (item.position) {
                    1 -> item.count = it.unitSafetyTranCount.handoverCount
                    2 -> item.count = it.unitSafetyTranCount.controllerCheckCount
                    3 -> item.count = it.unitSafetyTranCount.alarmCount
                    4 -> item.count = it.unitSafetyTranCount.fireCheckCount
                    6 -> item.count = it.unitSafetyTranCount.maintenContractCount
                    7 -> item.count = it.unitSafetyTranCount.monthRecordCount
                    8 -> item.count = it.unitSafetyTranCount.yearRecordCount
                    10 -> item.count = it.unitSafetyTranCount.fireHazardCount
                    12 -> item.count = it.unitSafetyTranCount.fireDrillCount
                    13 -> item.count = it.unitSafetyTranCount.adminCheckCount
                    14 -> item.count = it.unitSafetyTranCount.fireTrainCount
                }
            }

            // The attachment label changes only when the related model and its fileUrl are both
            // non-null.
            if (it.relatedCompletionCorkModel?.fileUrl != null) {
                findViewById<TextView>(R.id.value25).text =
                    "月检附件${it.relatedCompletionCorkModel?.fileName}"
                findViewById<TextView>(R.id.value25)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }

            // group1 and group2 both depend on relatedCompletionCorkModel, so they are always
            // shown or hidden together.
            findViewById<Group>(R.id.group1).visibility =
                if (it.relatedCompletionCorkModel == null) View.GONE else View.VISIBLE
            findViewById<Group>(R.id.group2).visibility =
                if (it.relatedCompletionCorkModel == null) View.GONE else View.VISIBLE
            findViewById<Group>(R.id.group3).visibility =
                if (it.adminCheckModel == null) View.GONE else View.VISIBLE
            findViewById<Group>(R.id.group4).visibility =
                if (it.dutyConditionModel == null) View.GONE else View.VISIBLE

            val todoAdapter = TodoAdapter(it.scheduleList)
            findViewById<RecyclerView>(R.id.todo_list).adapter = todoAdapter
            todoAdapter.setOnItemClickListener { item, _ ->
                goTodo(item)
            }

            val deviceAdapter = DeviceAdapter(it.monitoringFacilitiesTwoList)
            findViewById<RecyclerView>(R.id.device_list).adapter = deviceAdapter
            adapter.notifyDataSetChanged()

            // The number is read from the view's tag, which must hold a String.
            findViewById<TextView>(R.id.phone1).setOnClickListener { v ->
                callPhone(v.tag as String)
            }
            findViewById<TextView>(R.id.phone2).setOnClickListener { v ->
                callPhone(v.tag as String)
            }
            findViewById<TextView>(R.id.phone3).setOnClickListener { v ->
                callPhone(v.tag as String)
            }

            // File handlers are attached only with the "6-1" edit operation. Each one sets
            // fileType before calling showOrUpload, so a picked file is uploaded under that
            // field's category.
            val operate = AuthorityObject.getOperate("6-1")
            if (operate != null && operate.edit) {
                findViewById<TextView>(R.id.value8).setOnClickListener { _ ->
                    fileType = "安全责任委托书"
                    showOrUpload(it.safetyRPOfA, it.safetyRPOfAFileUrl, it.safetyRPOfAFileType)
                }
                findViewById<TextView>(R.id.value4).setOnClickListener { _ ->
                    fileType = "安全评估报告"
                    showOrUpload(
                        it.safetyAssessmentReport,
                        it.safetyAssessmentReportFileUrl,
                        it.safetyAssessmentReportFileType
                    )
                }
                findViewById<TextView>(R.id.value5).setOnClickListener { _ ->
                    fileType = "企业管理制度"
                    showOrUpload(
                        it.careerPlan,
                        it.careerPlanFileUrl,
                        it.careerPlanFileType
                    )
                }
                findViewById<TextView>(R.id.value6).setOnClickListener { _ ->
                    fileType = "企业应急预案"
                    showOrUpload(
                        it.contingencyPlan,
                        it.contingencyPlanFileUrl,
                        it.contingencyPlanFileType
                    )
                }
            }
        })

        // Time fields become tappable only with the "6-1" edit operation; without it they only
        // display.
        val operate = AuthorityObject.getOperate("6-1")
        if (operate != null && operate.edit) {
            findViewById<TextView>(R.id.start).setOnClickListener { showTimePicker(it as TextView) }
            findViewById<TextView>(R.id.end).setOnClickListener { showTimePicker(it as TextView) }
        }

        viewModel.requestStatus.observe(this, androidx.lifecycle.Observer {
            when (it) {
                is RequestStatus.Success -> {
                    LoadingDialogUtils.getInstance().hide()
                    ToastUtils.showShort(this,"上传成功")
                    viewModel.getBusinessDetail()
                }
                is RequestStatus.Error -> {
                    LoadingDialogUtils.getInstance().hide()
                }
                is RequestStatus.SuccessMulti -> {
                    if (it.type == 1) {
                        ToastUtils.showShort(this,"保存成功")
                        viewModel.getBusinessDetail()
                    } else {
                        TodoAdapter(viewModel.todo1).apply {
                            findViewById<RecyclerView>(R.id.todo_list).adapter = this
                            setOnItemClickListener { t, _ -> goTodo(t) }
                        }
                        TodoAdapter(viewModel.todo2).apply {
                            findViewById<RecyclerView>(R.id.todo_list2).adapter = this
                            setOnItemClickListener { t, _ -> goTodo(t) }
                        }
                    }
                }
            }
        })

    }

    /**
     * Only the hour and minute wheels are shown. The chosen time is written, formatted with
     * FORMAT_HM, into the tapped TextView, and postTime then sends both times at once.
     */
    private fun showTimePicker(v: TextView) {
        TimePickerBuilder(this,
            OnTimeSelectListener { date, v1 ->
                v.text = DateUtils.date2Str(date, DateUtils.FORMAT_HM)
                postTime()
            })
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorAccent))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(this, R.color.colorAccent))//取消按钮文字颜色
            .isDialog(true)
            .build()
            .show()
    }

    /**
     * Both properties are read from the screen, so changing only the start time re-sends the
     * displayed close time as well. The save result comes back through the requestStatus observer.
     */
    private fun postTime() {
        val body = JsonObject().apply {
            addProperty("BusinessHours", findViewById<TextView>(R.id.start).text.toString())
            addProperty("CloseTime", findViewById<TextView>(R.id.end).text.toString())
        }
        viewModel.postBusinessTime(body)
    }

    /**
     * Inner so it can be built inside this activity's observers; each row binds one schedule to
     * the layout's bean variable.
     */
    inner class TodoAdapter(items: List<BusinessDetail.Schedule>) :
        BaseRecyclerAdapter<BusinessDetail.Schedule, ItemBusinessDetailTodoBinding>(
            items,
            R.layout.item_business_detail_todo
        ) {

        override fun bindItem(
            binding: ItemBusinessDetailTodoBinding,
            item: BusinessDetail.Schedule,
            position: Int
        ) {
            binding.bean = item
        }
    }

    /**
     * Binds each monitored device to item_business_device, then sets its scrolling time and value
     * texts in bindAfterExecute.
     */
    inner class DeviceAdapter(items: List<BusinessDetail.MonitoringFacilitiesTwo>) :
        BaseRecyclerAdapter<BusinessDetail.MonitoringFacilitiesTwo, ItemBusinessDeviceBinding>(
            items,
            R.layout.item_business_device
        ) {

        override fun bindItem(
            binding: ItemBusinessDeviceBinding,
            item: BusinessDetail.MonitoringFacilitiesTwo,
            position: Int
        ) {
            binding.bean = item
        }

        override fun bindAfterExecute(
            binding: ItemBusinessDeviceBinding,
            item: BusinessDetail.MonitoringFacilitiesTwo,
            position: Int
        ) {
            // The text style is set before any text, at 12 for the time and 15 for the value, each
            // with its own color.
            binding.exTime1.setText(12f, 0, Color.parseColor("#BCBCBC"))
            binding.exValue1.setText(15f, 0, Color.parseColor("#333333"))
            // deviceLoopNum chooses the display: 1 scrolls three phases, 3 and 7 show fixed words,
            // and any other value shows currentValue with its unit.
            when (item.deviceLoopNum) {
                1 -> {
                    // With a null unit nothing is set for loop 1. Otherwise three times and three
                    // values are scrolled in step, for example currentA 5 with unit "A" gives
                    // "A相：5A".
                    if (null != item.unit) {
                        val times = arrayListOf<String>()
                        times.add(item.updateTimeA)
                        times.add(item.updateTimeB)
                        times.add(item.updateTimeC)
                        binding.exTime1.setTextList(times)
                        binding.exTime1.startAutoScroll(3)

                        val values = arrayListOf<String>()
                        values.add("A相：${item.currentA}${item.unit ?: ""}")
                        values.add("B相：${item.currentB}${item.unit ?: ""}")
                        values.add("C相：${item.currentC}${item.unit ?: ""}")
                        binding.exValue1.setTextList(values)
                        binding.exValue1.startAutoScroll(3)
                    }
                }
                3 -> {
                    // The time is set only when chanageTime is non-null.
                    item.chanageTime?.let { binding.exTime1.setTextSingle(it) }
                    binding.exValue1.setTextSingle("自动")
                }
                7 -> {
                    item.chanageTime?.let { binding.exTime1.setTextSingle(it) }
                    binding.exValue1.setTextSingle("非自动")
                }
                else -> {
                    item.chanageTime?.let { binding.exTime1.setTextSingle(it) }
                    // A null unit adds nothing, so currentValue 12.5 with unit "℃" gives "12.5℃",
                    // and with a null unit gives "12.5".
                    binding.exValue1.setTextSingle("${item.currentValue}${item.unit ?: ""}")
                }
            }
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    fun callPhone(phoneNum: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    /**
     * Shared between the file field handlers and onActivityResult; it holds the last category
     * tapped and starts empty.
     */
    var fileType = ""
    /**
     * An empty or null name means no file exists yet, so a file picker opens; otherwise the file
     * screen opens with the name, url, category and admin mode. img is true only when the file
     * type code equals 1.
     */
    fun showOrUpload(name: String?, url: String?, img: Int) {
        if (name.isNullOrEmpty()) {
            MediaUtils.toPickFile(this)
        } else {
            startActivity(
                Intent(this, UnitFileActivity::class.java)
                    .putExtra("name", name)
                    .putExtra("url", url)
                    .putExtra("admin", true)
                    .putExtra("type", fileType)
                    .putExtra("img", img == 1)
            )
        }
    }

    fun goTodo(item: BusinessDetail.Schedule) {
        if (UserSP(this).isSupervise) {
            when (item.todoCode) {
                "TODO_1" -> startActivity(Shifts2Activity::class.java)
                "TODO_2" -> startActivity(FireInspection2Activity::class.java)
                "TODO_3" -> startActivity(
                    Intent(
                        this,
                        MaintenanceListActivity::class.java
                    ).putExtra("type", 1)
                )
                "TODO_4" -> startActivity(
                    Intent(
                        this,
                        MonthAdmin2Activity::class.java
                    )
                )
                "TODO_5" -> startActivity(EmergencyDrill2Activity::class.java)
                "TODO_6" -> startActivity(SafetyTraining2Activity::class.java)
                "TODO_7" -> startActivity(
                    Intent(
                        this,
                        MaintenanceListActivity::class.java
                    ).putExtra("type", 2)
                )
                "TODO_8" -> startActivity(
                    Intent(this, MaintenanceListActivity::class.java)
                        .putExtra("type", 0)
                )
                "TODO_9" -> startActivity(RiskRectifyActivity::class.java)
            }
        } else {
            when (item.todoCode) {
                "TODO_1" -> startActivity(ShiftsActivity::class.java)
                "TODO_2" -> startActivity(FireInspectionActivity::class.java)
                "TODO_3" -> startActivity(
                    Intent(
                        this,
                        MonthReportAddActivity::class.java
                    ).putExtra("type", 0)
                )
                "TODO_4" -> startActivity(
                    Intent(
                        this,
                        MonthAdminActivity::class.java
                    )
                )
                "TODO_5" -> startActivity(EmergencyDrillAddActivity::class.java)
                "TODO_6" -> startActivity(SafetyTrainingAddActivity::class.java)
                "TODO_7" -> startActivity(
                    Intent(
                        this,
                        MonthReportAddActivity::class.java
                    ).putExtra("type", 1)
                )
                "TODO_8" -> startActivity(MaintenanceAddActivity::class.java)
                "TODO_9" -> startActivity(RiskRectifyActivity::class.java)
            }
        }
    }

    /**
     * init already made the first request, so only later resumes reload, for example after
     * returning from a screen opened here. The choice between to-do and detail follows the same
     * role check as init.
     */
    override fun onResume() {
        super.onResume()
        if (!isFirst()) {
            if (UserSP(this).isSupervise) {
                viewModel.getTodo()
            } else {
                viewModel.getBusinessDetail()
            }
        }
    }

    /**
     * requestCode and resultCode are not checked. Any returned Uri that resolves to a file is uploaded
     * under the current fileType, with the loading dialog shown until the upload status arrives.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            if (data.data != null) {
                val uri = data.data
                // If the Uri cannot be turned into a file, it returns before the loading dialog is
                // shown, so no dialog is left open.
                val file = UriUtils.uri2File(uri) ?: return
                val path = file.path
                LoadingDialogUtils.getInstance().show(this, "上传中……")
                viewModel.uploadFile(fileType, path)
            }
        }
    }
}
