/*
 * Backs the business-management screens: most methods either launch a coroutine that calls
 * BusinessRepository and store the answer in a LiveData field or a plain list, or build a paged
 * list from a DataSource factory. Outcomes go to the inherited requestStatus, and failures are
 * also shown as a short toast. SuccessMulti and ErrorMulti carry a number so that a screen running
 * two requests can tell which one finished. Paged lists are lateinit, so each get… builder must
 * run before its init… refresh, which reloads by invalidating the current data source. Filter
 * holders such as date, search and state are shared by several screens and are passed to the
 * factories as the holders themselves.
 */
package com.welvato.peoplesafe.ui.businessManage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.AlarmEventNum
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPoint
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointResult
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean2
import com.welvato.peoplesafe.model.bean.businessManage.ControllerBean3
import com.welvato.peoplesafe.model.bean.businessManage.ControllerCheckItem
import com.welvato.peoplesafe.model.bean.businessManage.ControllerDetail
import com.welvato.peoplesafe.model.bean.businessManage.DutyInfo
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill2
import com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrillDetail
import com.welvato.peoplesafe.model.bean.businessManage.FireInspection
import com.welvato.peoplesafe.model.bean.businessManage.FireInspection2
import com.welvato.peoplesafe.model.bean.businessManage.FireInspectionDetail
import com.welvato.peoplesafe.model.bean.businessManage.Maintenance
import com.welvato.peoplesafe.model.bean.businessManage.MaintenanceContract
import com.welvato.peoplesafe.model.bean.businessManage.MaintenanceDetail
import com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin
import com.welvato.peoplesafe.model.bean.businessManage.MonthContract
import com.welvato.peoplesafe.model.bean.businessManage.MonthOrYearDetail
import com.welvato.peoplesafe.model.bean.businessManage.MonthOrYearReport
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectify
import com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTraining
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTrainingDetail
import com.welvato.peoplesafe.model.bean.businessManage.Shifts
import com.welvato.peoplesafe.model.bean.businessManage.Shifts.HandoverRecord
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsExecutor
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsOff
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsRecord
import com.welvato.peoplesafe.model.bean.businessManage.YearContract
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.bean.police.ResultStatus
import com.welvato.peoplesafe.model.remote.OSSObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.BusinessRepository
import com.welvato.peoplesafe.ui.businessManage.alarm.AlarmDataSource
import com.welvato.peoplesafe.ui.businessManage.alarm.DeviceDataSource
import com.welvato.peoplesafe.ui.businessManage.alarm.MissDataSource
import com.welvato.peoplesafe.ui.businessManage.controller.ControllerDataSource
import com.welvato.peoplesafe.ui.businessManage.drill.DrillDataSource
import com.welvato.peoplesafe.ui.businessManage.drill.SafetyTrainingDataSource
import com.welvato.peoplesafe.ui.businessManage.fire.FireInspectionDataSource
import com.welvato.peoplesafe.ui.businessManage.inspection.PointDataSource
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceDataSource
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthAdminDataSource
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthDataSource
import com.welvato.peoplesafe.ui.businessManage.maintenance.YearDataSource
import com.welvato.peoplesafe.ui.businessManage.rectify.RiskDataSource
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsDataSource
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils

// View model holding the state and live data of the business management screens.
class BusinessViewModel constructor(val repository: BusinessRepository) : BaseViewModel() {

    /**
     * Shared day filter. getShiftsList, getControllerList and getFireInspectionList read its
     * current value, while the shifts, controller and fire-inspection factories receive the holder
     * itself. It starts non-null, so those reads only see null if a caller sets it.
     */
    var date = MutableLiveData<String>("")

    /**
     * Set by getBusinessDetail; a failed request leaves the previous value in place.
     */
    var detail = MutableLiveData<BusinessDetail>()

    /**
     * Copied from isShow of the latest getShiftsList response; a null response leaves the old
     * value.
     */
    var shiftsConfirm = false

    var maintenance = MutableLiveData<Maintenance>()

    /**
     * Both getMonthReport and getYearReport write here, so it holds whichever of the two finished
     * last.
     */
    var monthReport = MutableLiveData<MonthOrYearReport>()

    /**
     * Assigned by getMaintenanceList; reading it before that call, including through
     * initMaintenanceList, throws.
     */
    lateinit var maintenanceList: LiveData<PagedList<MaintenanceContract>>

    lateinit var monthList: LiveData<PagedList<MonthContract>>

    lateinit var yearList: LiveData<PagedList<YearContract>>

    var maintenanceDetail: MutableLiveData<MaintenanceDetail> = MutableLiveData()

    var monthOrYearDetail: MutableLiveData<MonthOrYearDetail> = MutableLiveData()

    /**
     * Set only by uploadMaintenanceFile, to the URL of the stored object; uploadFile does not
     * touch it.
     */
    var fileUrl = MutableLiveData<String>()

    var alarmEventNum = MutableLiveData<AlarmEventNum>()

    lateinit var shiftsRecord: LiveData<PagedList<ShiftsRecord>>

    var shiftsDetail = MutableLiveData<ShiftsOff>()

    /**
     * Plain field set by getControllerList; a screen learns that it changed from the Success
     * status that follows.
     */
    var controllerBean: ControllerBean? = null

    var controllerDetail = MutableLiveData<ControllerDetail>()

    /**
     * getControllerList2 refills this list in place and never replaces the reference, so an
     * adapter can keep holding it.
     */
    val controllerList: MutableList<ControllerBean2> = ArrayList()

    lateinit var controllerList2: LiveData<PagedList<ControllerBean3>>

    /**
     * Filled by getCheckItemList; a failure leaves the old items and sets an Error status.
     */
    var checkItemList = MutableLiveData<List<ControllerCheckItem>>()

    /**
     * Shared search text. Factories are handed this holder rather than a copy of its text, and the
     * same holder is used by several different lists.
     */
    val search = MutableLiveData<String>()

    /**
     * process, device, event, result, begin and end are the alarm filters. device reaches only the
     * alarm factory, and the miss factory takes only begin and end.
     */
    val process = MutableLiveData<String>()

    val device = MutableLiveData<String>()

    val event = MutableLiveData<String>()

    val result = MutableLiveData<String>()

    val begin = MutableLiveData<String>()

    val end = MutableLiveData<String>()

    /**
     * Starts at 0 and is passed live to the risk factory in getRiskList.
     */
    val state = MutableLiveData(0)

    /**
     * getEventAndResultList appends to this list without clearing it, so each call adds to what
     * earlier calls loaded. resultList below follows the same rule.
     */
    var eventList: MutableList<EventStatus> = ArrayList()

    var resultList: MutableList<ResultStatus> = ArrayList()

    /**
     * Passed as the first argument to both getEventList and getResultList.
     */
    var eventSourceCode = 1

    /**
     * controlList, deviceList and missList are all assigned together by getAlarmList.
     */
    lateinit var controlList: LiveData<PagedList<PoliceInquire>>

    lateinit var deviceList: LiveData<PagedList<PoliceInquire>>

    lateinit var missList: LiveData<PagedList<PoliceInquire>>

    /**
     * Plain field set by getFireInspectionList; observers rely on the Success status that follows.
     */
    var fireInspection: FireInspection? = null

    lateinit var fireInspectionList: LiveData<PagedList<FireInspection2>>

    var fireInspectionDetail = MutableLiveData<FireInspectionDetail>()

    lateinit var riskList: LiveData<PagedList<RiskRectify>>

    var riskRectifyDetail = MutableLiveData<RiskRectifyDetail>()

    /**
     * Cleared and refilled by getEmergencyDrill.
     */
    var drillList: MutableList<EmergencyDrill> = ArrayList()

    lateinit var drillList2: LiveData<PagedList<EmergencyDrill2>>

    var drillDetail = MutableLiveData<EmergencyDrillDetail>()

    var dutyInfo = MutableLiveData<DutyInfo>()

    /**
     * getShiftsExecutor replaces the contents only when the response is non-null, so a failure
     * keeps the previous executors.
     */
    val executor: MutableList<ShiftsExecutor> = ArrayList()

    /**
     * Starts at 1. Like pointCount, which starts at 0, it is passed live into
     * PointDataSource.Factory by getPointList.
     */
    var pointType = MutableLiveData(1)

    var pointCount = MutableLiveData(0)

    lateinit var pointList: LiveData<PagedList<BusinessPoint>>

    var pointDetail = MutableLiveData<BusinessPointDetail>()

    var pointResult = MutableLiveData<BusinessPointResult>()

    var safetyList: MutableList<SafetyTraining> = ArrayList()

    lateinit var training: LiveData<PagedList<SafetyTraining>>

    var safetyDetail = MutableLiveData<SafetyTrainingDetail>()

    /**
     * Assigned by getMonthAdminList2, which must run before initMonthAdminList2.
     */
    lateinit var monthAdmin: LiveData<PagedList<MonthAdmin>>



    val isShow = MutableLiveData<Boolean>()

    val isShift = MutableLiveData<Boolean>()

    val address = MutableLiveData<String>()




    // 保养
    private var isMonth = 0

    /**
     * Stores the value that getPointList hands to the point factory. An Int is passed by value, so
     * it must be set before getPointList runs, and a later change only affects the next build.
     */
    fun setMonth(isMonth: Int) {
        this.isMonth = isMonth
    }

    /**
     * 获取商服档案详情
     */
    fun getBusinessDetail() {

        // On success the repository result replaces detail; on failure only a toast is shown and
        // requestStatus is not touched.
        launchOnMain({
            detail.value = repository.getBusinessDetail()
        }, { error ->
            ToastUtils.showShort(
                MyApplication.instance, error
            )
        })

    }

    /**
     * type defaults to 2 and is sent unchanged as the Type property. fileType serves two purposes:
     * it is matched against the file-type dictionary and used as the title.
     */
    fun uploadFile(
        fileType: String, path: String, type: Int = 2
    ) {
        launchOnMain({
            // Picks the extension case-insensitively from the path, for example "a.DOCX" gives
            // ".docx" and "scan.PNG" gives ".png". Any other ending, such as ".txt", falls back to
            // ".pdf". The png test has no dot, so any path ending in those three letters matches.
            val pdfType =
                if (path.endsWith(".docx", true)) ".docx"
                else if (path.endsWith(".doc", true)) ".doc"
                else if (path.endsWith(".jpg", true)) ".jpg"
                else if (path.endsWith(".jpeg", true)) ".jpeg"
                else if (path.endsWith("png", true)) ".png"
                else ".pdf"
            // 上传
            val name = DateUtils.getCurDateStr(DateUtils.FORMAT_FULL_SN)
            // The file is stored first; only after the store returns are the type list fetched and
            // the record saved, so a failure in either later step leaves the stored file in place.
            val file = OSSObject.putDataAndName(path, name, OSSObject.NameSpace.File, pdfType)
            // Stays at its initial value if no dictionary entry's statusText equals fileType.
            var typeGuid = ""
            // 获取type
            val typeList = repository.getFileType()
            // When several entries match, the loop keeps going and the last match wins. A null
            // type list is treated as empty.
            for (item in typeList ?: emptyList()) {
                if (item.statusText == fileType) {
                    typeGuid = item.dictGuid
                }
            }
            // 调用接口保存信息
            val jsonObject = JsonObject()
            jsonObject.addProperty("Type", type)
            jsonObject.addProperty("TypeGuid", typeGuid)
            // The title is the display name plus the chosen extension, for example fileType
            // "Contract" with ".pdf" becomes "Contract.pdf".
            jsonObject.addProperty("PDFTitle", "$fileType$pdfType")
            jsonObject.addProperty("PDFUrl", file.url)
            repository.putFile(jsonObject)

            // postValue schedules the update instead of setting it at once, unlike the error path.
            // An observer therefore sees Success only after this block has returned.
            requestStatus.postValue(RequestStatus.Success)
        }, { error ->
            requestStatus.postValue(RequestStatus.Error(error))
            ToastUtils.showShort(
                MyApplication.instance, error
            )
        })
    }

    /**
     * 根据日期获取当天交接班信息
     */
    val shiftsList = ArrayList<HandoverRecord>()
    /**
     * Plain String read by getPointList when it builds the point factory, so it must be set before
     * that call.
     */
    var checkGuid = ""
    fun getShiftsList() {
        launchOnMain({
            // Clearing inside the coroutine means the list is empty until the response arrives,
            // and stays empty if the request fails.
            shiftsList.clear()
            // A null date is sent as an empty string.
            val result = repository.getShiftsList(date.value ?: "")
            if (result != null) {
                shiftsList.addAll(result.handoverRecordList)
                shiftsConfirm = result.isShow
            }
            requestStatus.value = RequestStatus.Success
        }, { error ->
            requestStatus.value = RequestStatus.Error(error)
            ToastUtils.showShort(
                MyApplication.instance, error
            )
        })
    }

    // 交接班

    fun getShiftsList2() {
        // Assigned here; initShiftsList2 reads this lateinit field and throws if this method has
        // not run yet.
        shiftsRecord =
            makePagedList(ShiftsDataSource.Factory(viewModelScope, date, listStatus), listStatus)
    }

    fun initShiftsList2() {
        // Invalidating the current data source makes the Paging library build a fresh one from the
        // factory and reload from the start.
        shiftsRecord.value?.dataSource?.invalidate()
    }

    // 维保-点位检查详情

    // 维保-安全培训及交底详情

    // 维保-月度例行保养维护(项目经理/负责人)

    // 维保-月度例行保养维护(主管)

    // 维保-季度维护保养
    fun getMaintenanceList() {
        // Quarterly list. It reads the shared search holder, as the monthly and yearly lists below
        // do.
        maintenanceList =
            makePagedList(
                MaintenanceDataSource.Factory(viewModelScope, search, listStatus),
                listStatus
            )
    }

    // 维保-月度例行保养维护(主管)
    fun getMonthList() {
        monthList = makePagedList(MonthDataSource.Factory(viewModelScope, search, listStatus), listStatus)
    }

    // 维保-年度维护保养
    fun getYearList() {
        yearList = makePagedList(YearDataSource.Factory(viewModelScope, search, listStatus), listStatus)
    }

    /**
     * 1 selects the monthly list, 2 the yearly list, and anything else the quarterly list. The
     * matching get… method must have been called first, or the lateinit read throws.
     */
    fun initMaintenanceList(type: Int) {
        when (type) {
            1 -> monthList.value?.dataSource?.invalidate() // 月度例行保养
            2 -> yearList.value?.dataSource?.invalidate() // 年度维护
            else -> maintenanceList.value?.dataSource?.invalidate() // 季度维护保养
        }
    }



    /**
     * 保养和巡查信息
     */
    fun getMaintenanceInfo() {
        launchOnMain(
            {
                maintenance.value = repository.getMaintenanceInfo()
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 保养和巡查详细
     * @param guid String
     */
    fun getMaintenanceDetail(guid: String) {
        launchOnMain(
            {
                maintenanceDetail.value = repository.getMaintenanceDetail(guid)
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 月度和年度报告详细
     * @param guid String
     * @param isMonth Boolean
     */
    fun getMonthOrYearDetail(guid: String, isMonth: Boolean) {
        launchOnMain(
            {
                // The isMonth parameter here is a Boolean that shadows the Int field set by
                // setMonth. Only the argument decides the endpoint: true loads the month detail,
                // false the year detail.
                monthOrYearDetail.value =
                    if (!isMonth) {
                        repository.getYearDetail(guid)
                    } else {
                        repository.getMonthDetail(guid)
                    }
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 上传维护保养和巡查附件
     * @param path String
     */
    fun uploadMaintenanceFile(path: String) {
        launchOnMain(
            {
                // Uses the same extension rule as uploadFile, so "plan.doc" gives ".doc" and an
                // unknown ending gives ".pdf".
                val type = when {
                    path.endsWith(".docx", true) -> {
                        ".docx"
                    }
                    path.endsWith(".doc", true) -> {
                        ".doc"
                    }
                    path.endsWith(".jpg", true) -> {
                        ".jpg"
                    }
                    path.endsWith(".jpeg", true) -> {
                        ".jpeg"
                    }
                    path.endsWith("png", true) -> {
                        ".png"
                    }
                    else -> {
                        ".pdf"
                    }
                }
                // The name is time-based, as in uploadFile.
                val fileName = DateUtils.getCurDateStr(DateUtils.FORMAT_FULL_SN)
                val ossFile = OSSObject.putDataAndName(path, fileName, OSSObject.NameSpace.File, type)
                // The URL is only kept here; nothing is saved on the server until postMaintenance
                // sends it.
                fileUrl.value = ossFile.url
                // Code 1 marks the upload and code 2 the submit in postMaintenance, so one
                // observer can react to each separately.
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            },
            {
                requestStatus.postValue(RequestStatus.ErrorMulti(1, it))
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 提交维护保养和巡查
     * @param json JsonObject
     */
    fun postMaintenance(json: JsonObject) {
        launchOnMain(
            {
                repository.postMaintenance(json)
                // Code 2 is also used by postMonthReport, postYearReport, postEmergencyDrill and
                // postSafetyTraining, so it means "form submitted" on each of those screens.
                requestStatus.value = RequestStatus.SuccessMulti(2)
            },
            {
                requestStatus.value = RequestStatus.ErrorMulti(2, it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 删除OSS文件
     * @param urls List<String>
     */
    fun deleteOSSFile(urls: List<String>) {
        launchOnMain(
            {
                // Removes the stored objects through the inherited helper. No status is reported,
                // only a toast on failure.
                deleteOssFiles(urls)
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 月度和年度报告
     */
    fun getMonthReport() {
        launchOnMain(
            {
                monthReport.value = repository.getMonthReport()
            },
            {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * 上传月度和年度报告
     * @param json JsonObject
     */
    fun postMonthReport(json: JsonObject) {
        launchOnMain(
            {
                repository.postMonthReport(json)
                requestStatus.value = RequestStatus.SuccessMulti(2)
            },
            {
                requestStatus.value = RequestStatus.ErrorMulti(2, it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }






    /**
     *  上传该交接班
     */
    fun postShiftsOff(guid: String) {
        // The success toast is shown before the status is set, and both happen only after the
        // repository call returns without error.
        launchOnMain(tryBlock = {
            repository.postShiftsOff(guid)
            ToastUtils.showShort(MyApplication.instance, "保存成功")
            requestStatus.value = RequestStatus.Success
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    /**
     * 获取交接班数据
     */
    fun getShiftsOff(guid: String) {
        // Sent under the key "HandoverGuid", with a capital H.
        val map = HashMap<String, String>()
        map["HandoverGuid"] = guid
        launchOnMain(tryBlock = {
            shiftsDetail.value = repository.getShiftsOff(map)
        }, catchBlock = { e ->
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    /**
     *  确认交接班
     */
    fun putShifts(json: JsonObject) {
        // Reports code 1, so a screen can tell a confirmation apart from other requests that
        // report plain Success.
        launchOnMain(tryBlock = {
            repository.putShifts(json)
            ToastUtils.showShort(MyApplication.instance, "确认成功")
            requestStatus.value = RequestStatus.SuccessMulti(1)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.ErrorMulti(1, e)
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    /**
     * 获取年度报表
     */
    fun getYearReport() {

        // Loads the yearly report into the same monthReport holder that getMonthReport uses.
        launchOnMain(tryBlock = {
            monthReport.value = repository.getYearReport()
        }, catchBlock = { e ->
            ToastUtils.showShort(MyApplication.instance, e)
        })

    }

    /**
     * 保存年度报表
     */
    fun postYearReport(json: JsonObject) {

        launchOnMain(tryBlock = {
            repository.postYearReport(json)
            requestStatus.value = RequestStatus.SuccessMulti(2)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.ErrorMulti(2, e)
            ToastUtils.showShort(MyApplication.instance, e)
        })

    }

    /**
     * 获取报警事件数
     * @param on 开始时间
     * @param off 结束时间
     */
    fun getAlarmEventNum(on: String, off: String) {
        // on and off are forwarded unchanged as the start and end times.
        launchOnMain(tryBlock = {
            alarmEventNum.value = repository.getAlarmEventNum(on, off)
        }, catchBlock = { e ->
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    /**
     * 获取控制器列表
     */
    fun getControllerList2(guid: String, on: String, off: String) {
        // The handover guid is sent under the key "de", together with the on and off work times.
        val map = HashMap<String, String>()
        map["de"] = guid
        map["onWorkTime"] = on
        map["offWorkTime"] = off
        // The list is cleared before the request, so a failure leaves it empty. A null response
        // also leaves it empty while still reporting Success.
        launchOnMain(tryBlock = {
            controllerList.clear()
            repository.getControllerList2(map)?.apply {
                controllerList.addAll(this)
            }
            requestStatus.value = RequestStatus.Success
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.instance, e)
        })
    }

    fun getControllerList3() {
        // The factory gets the date and search holders themselves, so the list follows whatever
        // those holders contain when it loads.
        val factory = ControllerDataSource.Factory(
            viewModelScope,
            date,
            search,
            listStatus
        )
        controllerList2 = makePagedList(factory, listStatus)
    }

    fun initControllerList3() {
        // Does the same as the other init… methods: reload through invalidation. It also throws if
        // getControllerList3 has not run.
        val value = controllerList2.value
        if (value != null) {
            value.dataSource?.invalidate()
        }
    }







    fun getControllerList() {
        val map = HashMap<String, String>()
        // toString on a null value would send the text "null"; in practice date starts non-null.
        map["dateTime"] = date.value.toString()
        launchOnMain({
            controllerBean = repository.getControllerList(map)
            requestStatus.value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        })
    }

    fun putControllerCheck() {
        launchOnMain({
            // Takes no arguments; on success it reports code 1, and failures report plain Error
            // rather than ErrorMulti.
            repository.putControllerCheck()
            requestStatus.value = RequestStatus.SuccessMulti(1)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        })
    }

    fun getControllerDetail(guid: String) {
        launchOnMain({
            controllerDetail.value = repository.getControllerDetail(guid)
            // Like putControllerCheck, success is reported as code 1.
            requestStatus.value = RequestStatus.SuccessMulti(1)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        })
    }

    fun getCheckItemList(type: Int) {
        launchOnMain({
            // On success no status is set; only the failure path touches requestStatus.
            checkItemList.value = repository.getCheckItemList(type)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        })
    }

    fun postController(json: JsonObject) {
        launchOnMain({
            repository.postController(json)
            requestStatus.value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        })
    }

    // Refreshes the paged list for the given tab: 0 alarms, 1 devices, otherwise misses
    fun initAlarmList(type: Int) {
        // Each branch reads a lateinit list, so getAlarmList must have run first, or the chosen
        // branch throws.
        when (type) {
            0 -> {
                controlList.value?.dataSource?.invalidate()
            }
            1 -> {
                deviceList.value?.dataSource?.invalidate()
            }
            else -> {
                missList.value?.dataSource?.invalidate()
            }
        }
    }

    fun getAlarmList() {
        // Builds all three tab lists in one call, each with its own factory but sharing the single
        // listStatus.
        val controlFactory = AlarmDataSource.Factory(
            viewModelScope, search, device,
            process, event, result, begin, end, listStatus
        )
        controlList = makePagedList(controlFactory, listStatus)

        val deviceFactory = DeviceDataSource.Factory(
            viewModelScope, search, process,
            event, result, begin, end, listStatus
        )
        deviceList = makePagedList(deviceFactory, listStatus)

        // The miss list is filtered only by the begin and end range.
        val missFactory = MissDataSource.Factory(viewModelScope,begin,end,listStatus)
        missList = makePagedList(missFactory, listStatus)
    }

    fun getEventAndResultList() {
        launchOnMain({
            // The second argument to getEventList is fixed at 2. Null responses are skipped, but
            // non-null ones are appended to whatever is already in the list.
            repository.getEventList(eventSourceCode, 2)?.also { eventList.addAll(it) }
            repository.getResultList(eventSourceCode)?.also { resultList.addAll(it) }
            requestStatus.value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        })
    }



    fun postAlarmMiss(json: JsonObject) {
        launchOnMain({
            // On failure only a toast is shown; requestStatus keeps its previous value.
            repository.postAlarmMiss(json)
            requestStatus.value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }


    fun getFireInspectionList() {
        launchOnMain({
            // Sends the current date as text and stores the answer in the plain field.
            fireInspection = repository.getFireInspectionList(date.value.toString())
            requestStatus.value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        })
    }



    fun getFireInspectionList2() {

        // The factory gets both the search and date holders.
        fireInspectionList = makePagedList(
            FireInspectionDataSource.Factory(
                viewModelScope,
                search,
                date,
                listStatus
            ),
            listStatus
        )
    }


    // 使当前数据源失效以重新加载列表
    fun initFireInspectionList2() {
        fireInspectionList.value?.dataSource?.invalidate()
    }

    fun putFireInspectionCheck() {
        launchOnMain({
            // The confirmation toast comes after code 1 is set, and only when the repository call
            // succeeded.
            repository.putFireInspectionCheck()
            requestStatus.value = RequestStatus.SuccessMulti(1)
            ToastUtils.showShort(MyApplication.getInstance(), "确认成功")
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
            requestStatus.value = RequestStatus.Error(it)
        })
    }


    fun getFireInspectionDetail(guid: String) {
        launchOnMain({
            fireInspectionDetail.value = repository.getFireInspectionDetail(guid)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }


    /** 火灾隐患巡查录入
     */
    fun postFireInspection(json: JsonObject) {
        launchOnMain({
            // Success sets plain Success; a failure only shows a toast.
            repository.postFireInspection(json)

            requestStatus.value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }


    // 使当前数据源失效以重新加载列表
    fun initRiskList() {
        // Same rule: getRiskList must run first, or this lateinit access throws.
        riskList.value?.dataSource?.invalidate()
    }


    fun getRiskList() {
        // The risk list is filtered by search and by the state holder, which starts at 0.
        riskList = makePagedList(
            RiskDataSource.Factory(
                viewModelScope,
                search,
                state,
                listStatus
            ),
            listStatus
        )
    }

    /** 风险整改
     */
    fun postRiskRectify(json: JsonObject) {
        launchOnMain({
            // As with the other risk calls below, a failure only toasts and leaves requestStatus
            // unchanged.
            repository.postRiskRectify(json)

            requestStatus.value = RequestStatus.Success
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }


    fun getRiskRectifyDetail(guid: String) {
        launchOnMain({
            riskRectifyDetail.value = repository.getRiskRectifyDetail(guid)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }


    /**
     * putRiskRectifyModify, putRiskRectifyProcess and putRiskRectifyConfirm all report plain
     * Success, so a screen that uses more than one of them cannot tell from the status which call
     * finished.
     */
    fun putRiskRectifyModify(json: JsonObject) {
        launchOnMain(
            tryBlock = {
                repository.putRiskRectifyModify(json)
                requestStatus.value = RequestStatus.Success
            },
            catchBlock = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    fun putRiskRectifyProcess(json: JsonObject) {
        launchOnMain(
            tryBlock = {
                repository.putRiskRectifyProcess(json)
                requestStatus.value = RequestStatus.Success
            },
            catchBlock = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    fun putRiskRectifyConfirm(guid: String) {
        launchOnMain(
            tryBlock = {
                repository.putRiskRectifyConfirm(guid)
                requestStatus.value = RequestStatus.Success
            },
            catchBlock = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * Clears drillList first, so a failed or null response leaves it empty. Success is reported
     * even when the response is null.
     */
    fun getEmergencyDrill() {
        launchOnMain(
            tryBlock = {
                drillList.clear()
                val data = repository.getEmergencyDrill()
                if (data != null) {
                    drillList.addAll(data)
                }
                requestStatus.value = RequestStatus.Success
            },
            catchBlock = {
                requestStatus.value = RequestStatus.Error(it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }


    //使drillList2的数据源失效以重新加载
    fun initEmergencyDrillList() { drillList2.value?.dataSource?.invalidate() }

    //获取列表信息
    fun getEmergencyDrillList() {
        // Must run before initEmergencyDrillList, which reads this lateinit list.
        drillList2 = makePagedList(
            DrillDataSource.Factory(viewModelScope, search, listStatus),
            listStatus
        )
    }

    /**
     * Reports code 2, the same form-submit code the other post methods use.
     */
    fun postEmergencyDrill(json: JsonObject) {
        launchOnMain(
            tryBlock = {
                repository.postEmergencyDrill(json)
                requestStatus.value = RequestStatus.SuccessMulti(2)
            },
            catchBlock = {
                requestStatus.value = RequestStatus.ErrorMulti(2, it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    fun getEmergencyDrillDetail(guid: String) {
        launchOnMain(
            tryBlock = {
                drillDetail.value = repository.getEmergencyDrillDetail(guid)
            },
            catchBlock = {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }

    /**
     * Reports code 1, which lets a screen that also submits with code 2 tell this time update
     * apart.
     */
    fun postBusinessTime(json: JsonObject) {
        launchOnMain(
            tryBlock = {
                repository.postBusinessTime(json)
                requestStatus.value = RequestStatus.SuccessMulti(1)
            },
            catchBlock = {
                requestStatus.value = RequestStatus.ErrorMulti(1, it)
                ToastUtils.showShort(MyApplication.instance, it)
            }
        )
    }



    fun getDutyInfo(guid: String) {
        val map = HashMap<String, String>()
        // Uses the key "handoverGuid", starting in lower case, while getShiftsOff sends
        // "HandoverGuid".
        map["handoverGuid"] = guid
        launchOnMain(tryBlock = {
            dutyInfo.value = repository.getDutyInfo(map)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun postSignIn(json: JsonObject) {
        launchOnMain({
            repository.postSignIn(json)
            // Success is posted, but failure is set directly.
            requestStatus.postValue(RequestStatus.Success)
        }, { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun getShiftsExecutor(dutyGuid: String) {
        launchOnMain({
            val body = repository.getShiftsExecutor(dutyGuid)
            // A null body changes nothing and posts no status, so the screen gets no signal at all
            // in that case.
            if (body != null) {
                executor.clear()
                executor.addAll(body)
                requestStatus.postValue(RequestStatus.Success)
            }
        }, { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun postShiftsExecutor(json: JsonObject) {
        launchOnMain(tryBlock = {
            repository.postShiftsExecutor(json)
            requestStatus.value = RequestStatus.SuccessMulti(1)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun initPointList() {
        pointList.value?.dataSource?.invalidate()
    }

    fun getPointList() {
        // isMonth and checkGuid are copied when this runs, while pointType and pointCount are
        // passed as live holders. That is why the first two must be set before this call.
        pointList = makePagedList(PointDataSource.Factory(viewModelScope, isMonth, checkGuid, pointType, pointCount, listStatus), listStatus)
    }

    fun getPointDetail(guid: String) {
        launchOnMain({
            pointDetail.value = repository.getPointDetail(guid)
        }, { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun getPointResult(guid: String) {
        launchOnMain(tryBlock = {
            pointResult.value = repository.getPointResult(guid)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    /**
     * Success is posted asynchronously, while errors are set at once.
     */
    fun postPoint(json: JsonObject) {
        launchOnMain(tryBlock = {
            repository.postPoint(json)
            requestStatus.postValue(RequestStatus.Success)
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun getSafetyTraining() {
        // safetyList is cleared before the request, so a failure leaves it empty rather than
        // stale.
        launchOnMain(tryBlock = {
            safetyList.clear()
            val body = repository.getSafetyTraining()
            if (body != null) {
                safetyList.addAll(body)
            }
            requestStatus.value = RequestStatus.Success
        }, catchBlock = { e ->
            requestStatus.value = RequestStatus.Error(e)
            ToastUtils.showShort(MyApplication.getInstance(), e)
        })
    }

    fun getSafetyTraining2() {
        // Must run before initSafetyTraining2, which reads this lateinit field.
        training = makePagedList(SafetyTrainingDataSource.Factory(viewModelScope, search, listStatus), listStatus)
    }

    fun initSafetyTraining2() {
        training.value?.dataSource?.invalidate()
    }


    /**月管理*/
    val monthAdminList: MutableList<MonthAdmin> = ArrayList()

    /**月合同*/
    val monthContractList: MutableList<MonthContract> = ArrayList()

    /** 预处理*/
    val todo1: MutableList<BusinessDetail.Schedule> = ArrayList()

    /** 待审批*/
    val todo2: MutableList<BusinessDetail.Schedule> = ArrayList()


    /**
     * Reports code 2 on both success and failure, like the other form submits.
     */
    fun postSafetyTraining(json: JsonObject) {
        launchOnMain({
            repository.postSafetyTraining(json)
            requestStatus.value = RequestStatus.SuccessMulti(2)
        }, { msg ->
            requestStatus.value = RequestStatus.ErrorMulti(2, msg)
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }

    fun getSafetyTrainingDetail(guid: String) {
        launchOnMain({
            safetyDetail.value = repository.getSafetyTrainingDetail(guid)
        }, { msg ->
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }

    fun getMonthAdminList() {
        launchOnMain({
            // Cleared first, so a failure or null result leaves the list empty. The
            // monthContractList loader below follows the same pattern.
            monthAdminList.clear()
            val result = repository.getMonthAdminList()
            if(result != null) monthAdminList.addAll(result)
            requestStatus.value = RequestStatus.Success
        }, { msg ->
            requestStatus.value = RequestStatus.Error(msg)
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }


    fun getMonthAdminList2() {
        // Must be called before initMonthAdminList2.
        monthAdmin = makePagedList(MonthAdminDataSource.Factory(viewModelScope, search, listStatus), listStatus)
    }
    fun initMonthAdminList2() {
        monthAdmin.value?.dataSource?.invalidate()
    }


    fun getMonthContractList() {
        launchOnMain({
            monthContractList.clear()
            val result = repository.getMonthContractList()
            if(result != null) monthContractList.addAll(result)
            requestStatus.value = RequestStatus.Success
        }, { msg ->
            requestStatus.value = RequestStatus.Error(msg)
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }

    fun getTodo() {
        launchOnMain({
            val result = repository.getTodo()
            if(result != null) {
                todo1.clear()
                todo2.clear()
                todo1.addAll(result.workStatesList1)
                todo2.addAll(result.workStatesList2)
                requestStatus.postValue(RequestStatus.SuccessMulti(2))
            }
        }, { msg ->
            ToastUtils.showShort(MyApplication.getInstance(), msg)
        })
    }
}
