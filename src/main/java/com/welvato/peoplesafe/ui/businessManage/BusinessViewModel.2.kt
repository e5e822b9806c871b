package com.welvato.peoplesafe.ui.businessManage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail
import com.welvato.peoplesafe.model.bean.businessManage.BusinessPointResult
import com.welvato.peoplesafe.model.bean.businessManage.MaintenanceContract
import com.welvato.peoplesafe.model.bean.businessManage.MonthAdmin
import com.welvato.peoplesafe.model.bean.businessManage.MonthContract
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTraining
import com.welvato.peoplesafe.model.bean.businessManage.SafetyTrainingDetail
import com.welvato.peoplesafe.model.bean.businessManage.Shifts.HandoverRecord
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsRecord
import com.welvato.peoplesafe.model.bean.businessManage.YearContract
import com.welvato.peoplesafe.model.remote.OSSObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.BusinessRepository
import com.welvato.peoplesafe.ui.businessManage.maintenance.MaintenanceDataSource
import com.welvato.peoplesafe.ui.businessManage.maintenance.MonthDataSource
import com.welvato.peoplesafe.ui.businessManage.maintenance.YearDataSource
import com.welvato.peoplesafe.ui.businessManage.shifts.ShiftsDataSource
import com.welvato.peoplesafe.utils.DateUtils
import com.welvato.peoplesafe.utils.ToastUtils

class BusinessViewModel : BaseViewModel() {

    val repository = BusinessRepository()

    val isShow = MutableLiveData<Boolean>()

    val isShift = MutableLiveData<Boolean>()

    val address = MutableLiveData<String>()

    var date = MutableLiveData<String>()

    // 搜索关键字
    private val search = MutableLiveData<String>()

    /**
     * Must be assigned before getBusinessDetail runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var detail: MutableLiveData<BusinessDetail>

    // 保养
    private var isMonth = 0

    fun setMonth(isMonth: Int) {
        this.isMonth = isMonth
    }

    /**
     * 获取商服档案详情
     */
    fun getBusinessDetail() {

        launchOnMain({
            detail.value = repository.getBusinessDetail()
        }, { _, error ->
            ToastUtils.showShort(
                MyApplication.instance, error
            )
        })

    }

    fun uploadFile(
        fileType: String, path: String, type: Int = 2
    ) {
        launchOnMain({
            // Matching ignores case and falls back to ".pdf" for any other ending, so "Plan.JPG"
            // maps to ".jpg" and "Plan.txt" maps to ".pdf".
            val pdfType =
                if (path.endsWith(".docx", true)) ".docx"
                else if (path.endsWith(".doc", true)) ".doc"
                else if (path.endsWith(".jpg", true)) ".jpg"
                else if (path.endsWith(".jpeg", true)) ".jpeg"
                else if (path.endsWith("png", true)) ".png"
                else ".pdf"
            // 上传
            val name = DateUtils.getCurDateStr(DateUtils.FORMAT_FULL_SN)
            val file = OSSObject.putDataAndName(path, name, OSSObject.NameSpace.File, pdfType)
            var typeGuid = ""
            // 获取type
            val typeList = repository.getFileType()
            // A null type list counts as empty. If several entries share the status text, the last
            // one wins. If none match, an empty TypeGuid is sent.
            for (item in typeList ?: emptyList()) {
                if (item.statusText == fileType) {
                    typeGuid = item.dictGuid
                }
            }
            // 调用接口保存信息
            val jsonObject = JsonObject()
            jsonObject.addProperty("Type", type)
            jsonObject.addProperty("TypeGuid", typeGuid)
            // The title joins the caller's file type with the detected extension, so "Plan" plus
            // ".jpg" gives "Plan.jpg".
            jsonObject.addProperty("PDFTitle", "$fileType$pdfType")
            jsonObject.addProperty("PDFUrl", file.url)
            repository.putFile(jsonObject)

            // Success is posted only after the upload, the type lookup and the save have all
            // returned. Any exception goes to the error branch instead.
            requestStatus.postValue(RequestStatus.Success)
        }, { _, error ->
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
    var checkGuid = ""
    var shiftsConfirm = false
    fun getShiftsList_2() {
        launchOnMain({
            // The list is cleared before the request, so a failed or null result leaves it empty.
            // A null result also leaves shiftsConfirm at its previous value.
            shiftsList.clear()
            // An unset date is sent as an empty string.
            val result = repository.getShiftsList(date.value ?: "")
            if (result != null) {
                shiftsList.addAll(result.handoverRecordList)
                shiftsConfirm = result.isShow
            }
            requestStatus.value = RequestStatus.Success
        }, { _, error ->
            requestStatus.value = RequestStatus.Error(error)
            ToastUtils.showShort(
                MyApplication.instance, error
            )
        })
    }

    // 交接班
    lateinit var shiftsRecord: LiveData<PagedList<ShiftsRecord>>

    fun getShiftsList2() {
        shiftsRecord =
            makePagedList(ShiftsDataSource.Factory(viewModelScope, date, listStatus), listStatus)
    }

    /**
     * getShiftsList2 must have run first. Invalidating reloads the pages with the current date
     * value.
     */
    fun initShiftsList2() {
        shiftsRecord.value?.dataSource?.invalidate()
    }

    // 维保-点位检查详情
    var pointType = MutableLiveData<Int>()
    var pointCount = MutableLiveData<Int>()
    var pointDetail = MutableLiveData<BusinessPointDetail>()
    var pointResult = MutableLiveData<BusinessPointResult>()

    // 维保-安全培训及交底详情
    var safetyList: List<SafetyTraining> = ArrayList()
    var safetyDetail = MutableLiveData<SafetyTrainingDetail>()

    // 维保-月度例行保养维护(项目经理/负责人)
    var monthAdminList: List<MonthAdmin> = ArrayList()

    // 维保-月度例行保养维护(主管)
    var monthContractList: List<MonthContract> = ArrayList()

    // 维保-季度维护保养
    lateinit var maintenanceList: LiveData<PagedList<MaintenanceContract>>
    fun getMaintenanceList_2() {
        maintenanceList =
            makePagedList(
                MaintenanceDataSource.Factory(viewModelScope, search, listStatus),
                listStatus
            )
    }

    // 维保-月度例行保养维护(主管)
    lateinit var monthList: LiveData<PagedList<MonthContract>>
    fun getMonthList_2() {
        monthList = makePagedList(MonthDataSource.Factory(viewModelScope, search, listStatus), listStatus)
    }

    // 维保-年度维护保养
    lateinit var yearList: LiveData<PagedList<YearContract>>
    fun getYearList_2() {
        yearList = makePagedList(YearDataSource.Factory(viewModelScope, search, listStatus), listStatus)
    }

    /**
     * 1 selects the monthly list, 2 the yearly list, and anything else the quarterly list. The
     * matching get…_2 method must have been called first, or the lateinit read throws.
     */
    fun initMaintenanceList(type: Int) {
        when (type) {
            1 -> monthList.value?.dataSource?.invalidate() // 月度例行保养
            2 -> yearList.value?.dataSource?.invalidate() // 年度维护
            else -> maintenanceList.value?.dataSource?.invalidate() // 季度维护保养
        }
    }
}
