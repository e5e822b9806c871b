package com.welvato.peoplesafe.ui.businessManage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.welvato.peoplesafe.base.BaseViewModel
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
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsExecutor
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsOff
import com.welvato.peoplesafe.model.bean.businessManage.ShiftsRecord
import com.welvato.peoplesafe.model.bean.businessManage.YearContract
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.bean.police.PoliceInquire
import com.welvato.peoplesafe.model.bean.police.ResultStatus
import com.welvato.peoplesafe.model.repository.BusinessRepository

// View model holding the state and live data of the business management screens.
class BusinessViewModel constructor(val repository: BusinessRepository) : BaseViewModel() {

    /**
     * Created with an initial value, so an observer gets a callback as soon as it attaches.
     */
    var date = MutableLiveData<String>("")

    /**
     * Declared var: assigning a new MutableLiveData here leaves observers on the old instance with
     * no further updates, so set or post values into it rather than replacing it.
     */
    var detail = MutableLiveData<BusinessDetail>()

    /**
     * Typed as a read-only List, so updates replace the whole list instead of adding to it.
     */
    var shiftsList: List<Shifts.HandoverRecord> = ArrayList()

    var shiftsConfirm = false

    var maintenance = MutableLiveData<Maintenance>()

    var monthReport = MutableLiveData<MonthOrYearReport>()

    /**
     * Lateinit: reading this before it is assigned throws UninitializedPropertyAccessException, so
     * observers may attach only after the paged list has been built. The same holds for every
     * lateinit list below.
     */
    lateinit var maintenanceList: LiveData<PagedList<MaintenanceContract>>

    lateinit var monthList: LiveData<PagedList<MonthContract>>

    lateinit var yearList: LiveData<PagedList<YearContract>>

    var maintenanceDetail: MutableLiveData<MaintenanceDetail> = MutableLiveData()

    var monthOrYearDetail: MutableLiveData<MonthOrYearDetail> = MutableLiveData()

    var fileUrl = MutableLiveData<String>()

    var alarmEventNum = MutableLiveData<AlarmEventNum>()

    lateinit var shiftsRecord: LiveData<PagedList<ShiftsRecord>>

    var shiftsDetail = MutableLiveData<ShiftsOff>()

    /**
     * Null until assigned; every reader must handle the missing value.
     */
    var controllerBean: ControllerBean? = null

    var controllerDetail = MutableLiveData<ControllerDetail>()

    /**
     * A val of read-only List type: the reference never changes and callers cannot add items
     * through it.
     */
    val controllerList: List<ControllerBean2> = ArrayList()

    lateinit var controllerList2: LiveData<PagedList<ControllerBean3>>

    var checkItemList = MutableLiveData<List<ControllerCheckItem>>()

    val search = MutableLiveData<String>()

    val process = MutableLiveData<String>()

    val device = MutableLiveData<String>()

    val event = MutableLiveData<String>()

    val result = MutableLiveData<String>()

    val begin = MutableLiveData<String>()

    val end = MutableLiveData<String>()

    /**
     * Starts at 0, so observers receive a value without waiting for a post.
     */
    val state = MutableLiveData(0)

    var eventList: List<EventStatus> = ArrayList()

    var resultList: List<ResultStatus> = ArrayList()

    var eventSourceCode = 1

    /**
     * controlList, deviceList and missList share the PoliceInquire type but are separate
     * properties, each needing its own assignment before use.
     */
    lateinit var controlList: LiveData<PagedList<PoliceInquire>>

    lateinit var deviceList: LiveData<PagedList<PoliceInquire>>

    lateinit var missList: LiveData<PagedList<PoliceInquire>>

    /**
     * Null until assigned, like controllerBean.
     */
    var fireInspection: FireInspection? = null

    lateinit var fireInspectionList: LiveData<PagedList<FireInspection2>>

    var fireInspectionDetail = MutableLiveData<FireInspectionDetail>()

    lateinit var riskList: LiveData<PagedList<RiskRectify>>

    var riskRectifyDetail = MutableLiveData<RiskRectifyDetail>()

    var drillList: List<EmergencyDrill> = ArrayList()

    lateinit var drillList2: LiveData<PagedList<EmergencyDrill2>>

    var drillDetail = MutableLiveData<EmergencyDrillDetail>()

    var dutyInfo = MutableLiveData<DutyInfo>()

    /**
     * Same as controllerList: a fixed reference with no add through the List type.
     */
    val executor: List<ShiftsExecutor> = ArrayList()

    var isMonth: Int = 0

    private var checkGuid: String = ""

    /**
     * pointType starts at 1 and pointCount at 0, so both emit on first observe.
     */
    var pointType = MutableLiveData(1)

    var pointCount = MutableLiveData(0)

    lateinit var pointList: LiveData<PagedList<BusinessPoint>>

    var pointDetail = MutableLiveData<BusinessPointDetail>()

    var pointResult = MutableLiveData<BusinessPointResult>()

    var safetyList: List<SafetyTraining> = ArrayList()

    lateinit var training: LiveData<PagedList<SafetyTraining>>

    var safetyDetail = MutableLiveData<SafetyTrainingDetail>()

    var monthAdminList: List<MonthAdmin> = ArrayList()

    var monthContractList: List<MonthContract> = ArrayList()

    lateinit var monthAdmin: LiveData<PagedList<MonthAdmin>>

    private val todo1: List<BusinessDetail.Schedule> = ArrayList()

    private val todo2: List<BusinessDetail.Schedule> = ArrayList()


}
