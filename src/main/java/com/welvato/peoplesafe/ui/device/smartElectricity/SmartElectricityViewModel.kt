/*
 * Backs the smart electricity device screens. It builds paged device lists, loads device details
 * and line settings, fills chart data, and runs switch, scene, layout, self-check, timing, bind,
 * relate and delete requests through the repository. Most methods follow one path: a repository
 * call inside launchOnMain, then the result goes into a MutableLiveData field or a requestStatus
 * post, and any failure message is shown as a toast. The chart lists are shared mutable state: the
 * chart and trend calls refill them, and callers read them through the getters after a Success
 * status. list and aloneList must be built by getSmartElectricity or getDeviceAlone before getData
 * or their observers touch them.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.RadarEntry
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.device.AloneDevice
import com.welvato.peoplesafe.model.bean.device.AloneDeviceBind
import com.welvato.peoplesafe.model.bean.device.FireLineDetail
import com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch
import com.welvato.peoplesafe.model.bean.device.IntellectPower
import com.welvato.peoplesafe.model.bean.device.SceneControl
import com.welvato.peoplesafe.model.bean.device.SceneControlDetail
import com.welvato.peoplesafe.model.bean.device.SelfCheck
import com.welvato.peoplesafe.model.bean.device.SmartElectricity
import com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineSet
import com.welvato.peoplesafe.model.bean.device.SmartMake
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail
import com.welvato.peoplesafe.model.bean.device.TimeControl
import com.welvato.peoplesafe.model.bean.device.TimeControlDetail
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.DeviceRepository
import com.welvato.peoplesafe.ui.device.DeviceAloneListDataSource
import com.welvato.peoplesafe.utils.ToastUtils

/**
 * Uses requestStatus, listStatus, launchOnMain and makePagedList, none of which are declared in
 * this class.
 */
class SmartElectricityViewModel(private val repository: DeviceRepository) : BaseViewModel() {
    /**
     * lateinit, so reading it before getSmartElectricity has run throws
     * UninitializedPropertyAccessException, and getData(0) reads it.
     */
    lateinit var list: LiveData<PagedList<SmartElectricity>>
    lateinit var aloneList: LiveData<PagedList<AloneDevice>>
    /**
     * The data source factories receive these LiveData holders themselves rather than their
     * current strings, so a value set later is available to them when a list is invalidated.
     */
    var deviceName = MutableLiveData("")
    var filter = MutableLiveData("")
    var guid = MutableLiveData("")
    var type = MutableLiveData(1)

    /**
     * Sent unchanged to repository.getEventSource by getEventSource.
     */
    var eventSourceCode = 11
    /**
     * Plain list, not LiveData: filling it after a response sends no notification to observers.
     */
    var eventList = mutableListOf<EventStatus>()

    var detail = MutableLiveData<SmartElectricityDetail>()
    var lineDetail = MutableLiveData<SmartElectricityLineDetail>()
    var lineSet = MutableLiveData<SmartElectricityLineSet>()
    var intellectPower = MutableLiveData<IntellectPower>()
    var fireLineDetail = MutableLiveData<FireLineDetail>()

    private fun initSmartElectricityList() {
        // Invalidating makes the PagedList reload from a new data source; when value is null
        // nothing happens.
        list.value?.dataSource?.invalidate()
    }

    private fun initAloneList() {
        aloneList.value?.dataSource?.invalidate()
    }

    /**
     * 0 selects the smart electricity list, and any other value selects the alone device list.
     */
    fun getData(type: Int) {
        if (type == 0) {
            initSmartElectricityList()
        } else {
            initAloneList()
        }
    }

    fun getSmartElectricity() {
        // Assigns a new LiveData each call, so an observer attached to the previous instance never
        // sees this list; observe after calling.
        list = makePagedList(
            ElectricityPageListDataSource.Factory(
                deviceName,
                filter,
                listStatus
            ), listStatus
        )
    }

    fun getDeviceAlone() {
        // The fixed string "3" is passed to the factory as its first argument, ahead of the shared
        // name and filter holders.
        aloneList = makePagedList(
            DeviceAloneListDataSource.Factory(
                "3",
                deviceName,
                filter,
                listStatus
            ), listStatus
        )
    }

    fun getEventSource() {
        // Clearing and re-adding the leading entry keeps repeated calls from piling up duplicates;
        // its empty codes and true flag mark it as the preselected entry labelled 全部.
        eventList.clear()
        eventList.add(EventStatus("", "", "全部", true))
        repository.getEventSource(eventSourceCode, object : HttpSubscriber<List<EventStatus>>() {
            override fun onSuccess(t: List<EventStatus>?) {
                // Runs after getEventSource has returned; a null result leaves only the leading
                // entry.
                eventList.addAll(t ?: listOf())
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.getInstance(), "筛选数据获取失败：$s")
            }
        })
    }

    /**
     * Both detail endpoints share this one subscriber, so whichever response arrives last ends up
     * in detail.
     */
    private val httpSubscriber = object : HttpSubscriber<SmartElectricityDetail>() {
        override fun onSuccess(t: SmartElectricityDetail?) {
            detail.value = t
        }

        override fun onFailed(s: String) {
            ToastUtils.showShort(MyApplication.getInstance(), s)
        }
    }

    fun getDetail(type: Int, guid: String) {
        // 0 calls getSmartElectricityDetail, and any other type calls getSmartElectricityDetail2.
        if (type == 0) {
            repository.getSmartElectricityDetail(guid, httpSubscriber)
        } else {
            repository.getSmartElectricityDetail2(guid, httpSubscriber)
        }
    }

    /**
     * result must be JSON matching AloneDeviceBind. Parsing happens before launchOnMain; text that
     * is not valid or is empty is reported with a toast and nothing is sent.
     */
    fun bindingDevice(result: String) {
        val aloneDeviceBind = AloneDeviceBind.fromScan(result) ?: run {
            ToastUtils.showShort(MyApplication.getInstance(), "二维码无效")
            return
        }
        // Field names are sent exactly as written; DeviceTypeName carries the type parsed from the
        // scan.
        val json = JsonObject()
        json.addProperty("AppUserGuid", aloneDeviceBind.appUserGuid)
        json.addProperty("DeviceGuid", aloneDeviceBind.deviceGuid)
        json.addProperty("DeviceTypeName", aloneDeviceBind.type)
        launchOnMain({
            val message = repository.bindAloneDevice(json)
            // Shows the message string that bindAloneDevice returns on success.
            ToastUtils.showShort(MyApplication.getInstance(), message)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun postAloneDeviceLineSet(json: JsonObject) {
        launchOnMain({
            repository.postAloneDeviceLineSet(json)
            // SuccessMulti(1) lets an observer tell this save apart from relateUser and
            // deleteDevice, which post SuccessMulti(2).
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun getLineDetail(guid: String) {
        launchOnMain({
            val response = repository.getLineDetail(guid)
            // A null response leaves lineDetail unchanged, so observers keep the previous value;
            // the other getters below use the same pattern.
            response?.run {
                // Uses setValue, which LiveData allows only on the main thread, inside the
                // launchOnMain block.
                lineDetail.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }


    fun getLineSet(guid: String, lineGuid: String) {
        launchOnMain({
            val response = repository.getLineSet(guid, lineGuid)
            response?.run {
                lineSet.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun postLineSet(json: JsonObject) {
        launchOnMain({
            repository.postLineSet(json)
            // postValue is used here, so the Success reaches observers asynchronously rather than
            // inside this block.
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun getIntellectPower(guid: String) {
        launchOnMain({
            val response = repository.getIntellectPower(guid)
            response?.run {
                intellectPower.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    /**
     * The chart buffers are refilled in place and handed out by reference, so a chart holding
     * these lists sees the new entries once it is redrawn.
     */
    private val radarList1 = arrayListOf<RadarEntry>()

    private val radarList2 = arrayListOf<RadarEntry>()

    private val lineList1 = arrayListOf<Entry>()

    private val lineList2 = arrayListOf<Entry>()

    private val xAxisLabel = arrayListOf<String>()

    fun getRadarList1(): ArrayList<RadarEntry> {
        return radarList1
    }

    fun getRadarList2(): ArrayList<RadarEntry> {
        return radarList2
    }

    fun getLineList1(): ArrayList<Entry> {
        return lineList1
    }

    fun getLineList2(): ArrayList<Entry> {
        return lineList2
    }

    fun getXAxisLabel(): ArrayList<String> {
        return xAxisLabel
    }

    /**
     * Example: items (up 3, current 5, "L1") and (up 4, current 6, "L2") give radarList1 [3,4],
     * radarList2 [5,6], lineList1 (0,3),(1,4), lineList2 (0,5),(1,6) and labels [L1,L2].
     */
    fun getIntellectPowerChart(guid: String) {
        launchOnMain({
            val response = repository.getIntellectPowerChart(guid)
            // The buffers are cleared only when a response arrives; on null or failure they keep
            // the previous data and no Success is posted.
            response?.run {
                radarList1.clear()
                radarList2.clear()
                lineList1.clear()
                lineList2.clear()
                xAxisLabel.clear()
                forEach {
                    radarList1.add(RadarEntry(it.upMonthValue.toFloat()))
                    radarList2.add(RadarEntry(it.currentMonthVaule.toFloat()))
                    // The x value is the position indexOf returns, which is the first element
                    // equal to it.
                    lineList1.add(Entry(indexOf(it).toFloat(), it.upMonthValue.toFloat()))
                    lineList2.add(Entry(indexOf(it).toFloat(), it.currentMonthVaule.toFloat()))
                    xAxisLabel.add(it.lineName)
                }
                requestStatus.postValue(RequestStatus.Success)
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun getIntellectPowerTrend(map: HashMap<String, String>) {
        // Clears before the request, so after a failure the line and labels stay empty; lineList2
        // and the radar lists are left as the chart call filled them.
        lineList1.clear()
        xAxisLabel.clear()
        launchOnMain({
            val response = repository.getIntellectPowerTrend(map)
            response?.run {
                forEach {
                    lineList1.add(Entry(indexOf(it).toFloat(), it.currentMonthVaule.toFloat()))
                    // Labels come from coordX here instead of lineName, so the axis shows the
                    // trend's own coordinates.
                    xAxisLabel.add(it.coordX)
                }
                requestStatus.postValue(RequestStatus.Success)
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    /**
     * Also filled by setData, which publishes the switches already marked from a timing detail.
     */
    var oneSwitchList = MutableLiveData<List<IntellectOneSwitch>>()
    fun getOneSwitch(guid: String) {
        launchOnMain({
            val response = repository.getIntellectOneSwitch(guid)
            response?.run {
                oneSwitchList.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun postOneSwitch(json: JsonObject) {
        launchOnMain({
            repository.postIntellectOneSwitch(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            // Posting Error, besides the toast, lets the screen react to the failed save;
            // postSmartMake, postTimeControl and putTimeControl do the same.
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    var sceneList = MutableLiveData<List<SceneControl>>()
    var sceneDetail = MutableLiveData<SceneControlDetail>()
    var makeList = MutableLiveData<List<SmartMake>>()
    var markDetail = MutableLiveData<SmartMakeDetail>()
    val selfCheckBean = MutableLiveData<SelfCheck>()
    var timeList = MutableLiveData<List<TimeControl>>()
    var timeDetail = MutableLiveData<TimeControlDetail>()

    fun getSceneControl(guid: String) {
        launchOnMain({
            val response = repository.getSceneControl(guid)
            response?.run {
                sceneList.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun putSceneControlSwitch(guid: String) {
        launchOnMain({
            repository.putSceneControlSwitch(guid)
            // Success is reported only by a fixed toast; no requestStatus is posted.
            ToastUtils.showShort(MyApplication.getInstance(), "执行成功")
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun deleteSceneControl(guid: String) {
        val json = JsonObject()
        // The repository receives the id wrapped under the SceneGuid key rather than as a bare
        // string.
        json.addProperty("SceneGuid", guid)
        launchOnMain({
            repository.deleteSceneControl(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun postSceneControl(json: JsonObject) {
        launchOnMain({
            repository.postSceneControl(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun putSceneControl(json: JsonObject) {
        launchOnMain({
            repository.putSceneControl(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun getSceneControlDetail(guid: String) {
        launchOnMain({
            val response = repository.getSceneControlDetail(guid)
            response?.run {
                sceneDetail.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun getSmartMake(guid: String) {
        launchOnMain({
            val response = repository.getSmartMake(guid)
            response?.run {
                makeList.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun deleteSmartMake(guid: String) {
        val json = JsonObject()
        // The layout id goes under the LayoutGuid key.
        json.addProperty("LayoutGuid", guid)
        launchOnMain({
            repository.deleteSmartMake(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun postSmartMake(json: JsonObject) {
        launchOnMain({
            repository.postSmartMake(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun putSmartMake(json: JsonObject) {
        launchOnMain({
            repository.putSmartMake(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun getSmartMakeDetail(guid: String) {
        launchOnMain({
            val response = repository.getSmartMakeDetail(guid)
            response?.run {
                markDetail.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun getSelfCheck(guid: String) {
        launchOnMain({
            val response = repository.getSelfCheck(guid)
            response?.run {
                selfCheckBean.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun putSelfCheck(json: JsonObject) {
        launchOnMain({
            repository.putSelfCheck(json)
            // Success is reported by a toast, not by requestStatus.
            ToastUtils.showShort(MyApplication.getInstance(), "修改成功")
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun getTimeControl(guid: String) {
        launchOnMain({
            val response = repository.getTimeControl(guid)
            response?.run {
                timeList.value = response
            }
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun postTimeControl(json: JsonObject) {
        launchOnMain({
            repository.postTimeControl(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun putTimeControl(json: JsonObject) {
        launchOnMain({
            repository.putTimeControl(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun deleteTimeControl(json: JsonObject) {
        launchOnMain({
            repository.deleteTimeControl(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun getTimeControlDetail(guid: String, code: Int) {
        launchOnMain({
            // The switch list is fetched first and the timing detail second, in one block; setData
            // runs only after both calls have returned.
            val response1 = repository.getIntellectOneSwitch(guid)
            val response2 = repository.getTimeControlDetail(guid, code)
            setData(response1, response2)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    // Marks the switches whose line belongs to the timing control as selected
    fun setData(d1: List<IntellectOneSwitch>?, d2: TimeControlDetail?) {
        // Each switch is compared with every timing line. A match sets select, copies controlGuid
        // and sets type to 1. If several lines match, the last one's controlGuid stays. With d2
        // null, no switch is marked, but d1 is still published.
        d1?.forEach {
            d2?.timingControlLineList?.forEach { d ->
                if (it.lineGuid == d.lineGuid) {
                    it.select = true
                    it.controlGuid = d.controlGuid
                    it.type = 1
                }
            }
        }
        // Publishes the same objects that were marked above, in their original order, even when d1
        // is null.
        oneSwitchList.value = d1
        timeDetail.value = d2
    }

    fun relateUser(json: JsonObject) {
        launchOnMain({
            repository.relateUser(json)
            // The same SuccessMulti(2) as deleteDevice, so an observer cannot tell these two
            // actions apart by status alone.
            requestStatus.postValue(RequestStatus.SuccessMulti(2))
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    fun deleteDevice(json: JsonObject) {
        launchOnMain({
            repository.deleteDevice(json)
            requestStatus.postValue(RequestStatus.SuccessMulti(2))
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }

    /**
     * Built during construction, unlike list and aloneList. guid, type and deviceName are declared
     * above, so they are already set when this initializer runs; moving it above them would hand
     * null holders to the factory.
     */
    var listAll = makePagedList(
        ElectricityAllPageListDataSource.Factory(
            guid,
            type,
            deviceName,
            listStatus
        ), listStatus
    )

    /**
     * Reloads listAll with the current guid, type and device name holders.
     */
    fun initWaterAllList() {
        listAll.value?.dataSource?.invalidate()
    }

    fun getFireLineDetail(guid: String) {
        launchOnMain({
            // Assigns the result even when it is null, unlike the other getters, which skip null.
            fireLineDetail.value = repository.getFireLineDetail(guid)
        }, {
            ToastUtils.showShort(MyApplication.getInstance(), it)
        })
    }
}
