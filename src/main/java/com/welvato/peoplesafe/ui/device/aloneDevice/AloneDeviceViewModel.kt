/*
 * Holds the state for the standalone-device screens: detail, edit detail, operators, buildings and
 * floors, cached administrative regions, settings, sound-light devices and warnings. Each request
 * goes through DeviceRepository, either by an HttpSubscriber callback (getDetail) or by a
 * launchOnMain block with a success lambda and a failure lambda. Results land in LiveData fields
 * or in plain mutable lists. Outcomes reach the screen through requestStatus or a toast. The plain
 * lists are only appended to and never cleared, so repeating a load duplicates their entries. The
 * paged lists come from makePagedList with data-source factories that share listStatus.
 */
package com.welvato.peoplesafe.ui.device.aloneDevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.bean.basic.Region
import com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail
import com.welvato.peoplesafe.model.bean.device.AloneDeviceEdit
import com.welvato.peoplesafe.model.bean.device.AloneDeviceSet
import com.welvato.peoplesafe.model.bean.device.AloneDeviceSetPut
import com.welvato.peoplesafe.model.bean.device.DeviceSetInfo
import com.welvato.peoplesafe.model.bean.device.IntelligentWarning
import com.welvato.peoplesafe.model.bean.device.Operator
import com.welvato.peoplesafe.model.bean.device.SoundLightDevice
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.DeviceRepository
import com.welvato.peoplesafe.utils.CacheDiskUtils
import com.welvato.peoplesafe.utils.ToastUtils

class AloneDeviceViewModel(private val repository: DeviceRepository) : BaseViewModel() {
    var deviceName: MutableLiveData<String> = MutableLiveData("")
    /**
     * Read only by getSoundList when it builds the factory, so it must be set before that call.
     */
    var guid: String = ""

    /*设备详情*/
    var detail: MutableLiveData<AloneDeviceDetail> = MutableLiveData()

    /*设备编辑详情*/
    var deviceDetail: MutableLiveData<AloneDeviceEdit> = MutableLiveData()

    /*运维商*/
    var operatorList: MutableList<Operator> = mutableListOf()

    /*建筑和楼层*/
    var build: MutableList<BuildAndFloor> = mutableListOf()
    /**
     * getBuildAndFloor adds one entry per building in the same order as build, so floor[i] holds
     * the floors of build[i].
     */
    var floor: MutableList<List<BuildAndFloor>> = mutableListOf()

    /*行政区域*/
    var region1: MutableList<Region> = mutableListOf()
    /**
     * Each level nests one list deeper than the one before; all three are filled by getRegion from
     * cached JSON.
     */
    var region2: MutableList<MutableList<Region>> = mutableListOf()
    var region3: MutableList<MutableList<MutableList<Region>>> = mutableListOf()

    /*设备设置*/
    var set: MutableLiveData<List<AloneDeviceSet>> = MutableLiveData()

    /*设置列表*/
    var setList: MutableLiveData<List<DeviceSetInfo>> = MutableLiveData()

    /*声光设备列表*/
    var soundLights: MutableLiveData<List<SoundLightDevice>> = MutableLiveData()
    /**
     * Assigned only by getSoundList; calling initSoundList before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var soundList: LiveData<PagedList<SoundLightDevice>>

    /**
     * Unlike the other loaders, this one uses a callback. A null body is ignored, so detail keeps
     * its previous value. A failure only shows a toast and leaves requestStatus unchanged.
     */
    fun getDetail(type: Int, guid: String){
        repository.getAloneDeviceDetail(type, guid, object :HttpSubscriber<AloneDeviceDetail>(){
            override fun onSuccess(t: AloneDeviceDetail?) {
                if (t!=null) detail.postValue(t)
            }

            override fun onFailed(s: String) {
                ToastUtils.showShort(MyApplication.instance, s)
            }
        })
    }

    /**
     * Success is posted even when the repository returns null and nothing is added. A second call
     * appends the operators again.
     */
    fun getDeviceOperator(no: String) = launchOnMain({
        val result = repository.getAloneDeviceOperator(no)
        if (result != null) operatorList.addAll(result)
        requestStatus.postValue(RequestStatus.Success)
    }, {
        requestStatus.postValue(RequestStatus.Error(it))
    })

    fun getDeviceDetail(guid: String, type: Int) = launchOnMain({
        // Assigns value rather than posting it, which LiveData allows only on the main thread.
        deviceDetail.value = repository.getDeviceDetail(guid, type)
    }, {
        requestStatus.postValue(RequestStatus.Error(it))
    })

    fun getBuildAndFloor() = launchOnMain({
        val list = repository.getBuildAndFloor()
        if (list != null) {
            build.addAll(list)
            // Adding floorList once per building keeps floor index-aligned with build. For
            // example, two buildings give floor entries 0 and 1.
            for (bean in list) floor.add(bean.floorList)
        }
    }, {
        ToastUtils.showShort(MyApplication.instance, "建筑楼层获取失败：$it")
    })

    /**
     * Runs synchronously on the caller's thread and reads the three cache keys region1, region2
     * and region3. TypeToken carries the nested generic type to Gson so that the elements
     * deserialize as Region.
     */
    fun getRegion() {
        val region_1 = CacheDiskUtils.getInstance().getString("region1")
        val region_2 = CacheDiskUtils.getInstance().getString("region2")
        val region_3 = CacheDiskUtils.getInstance().getString("region3")

        val result_1: List<Region> =
            Gson().fromJson(region_1, object : TypeToken<List<Region>>() {}.type)
        region1.addAll(result_1)

        val result_2: List<MutableList<Region>> = Gson().fromJson(
            region_2,
            object : TypeToken<List<List<Region>>>() {}.type
        )
        region2.addAll(result_2)

        val result_3: List<MutableList<MutableList<Region>>> = Gson().fromJson(
            region_3,
            object : TypeToken<List<List<List<Region>>>>() {}.type
        )
        region3.addAll(result_3)
    }

    /**
     * SuccessMulti(1) marks a completed save. A failure only shows a toast, so no error status is
     * posted.
     */
    fun postAloneDevice(json: JsonObject) = launchOnMain({
        repository.postAloneDevice(json)
        requestStatus.postValue(RequestStatus.SuccessMulti(1))
    }, {
        ToastUtils.showShort(MyApplication.instance, "保存失败：$it")
    })

    fun postAloneDeviceEdit(json: JsonObject) = launchOnMain({
        repository.postAloneDeviceEdit(json)
        requestStatus.postValue(RequestStatus.SuccessMulti(1))
    }, {
        ToastUtils.showShort(MyApplication.instance, "保存失败：$it")
    })

    fun getAloneDeviceSet(guid: String) = launchOnMain({
        set.value = repository.getAloneDeviceSet(guid)
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    /**
     * The type flag only picks the toast text: true means a command was sent, and the default
     * false means a setting was changed.
     */
    fun putAloneDeviceSet(bean: AloneDeviceSetPut, type: Boolean = false) = launchOnMain({
        repository.putAloneDeviceSet(bean)
        if (type) ToastUtils.showShort(MyApplication.instance, "命令发送成功")
        else ToastUtils.showShort(MyApplication.instance, "修改成功")
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    fun getDeviceSetList(guid: String) = launchOnMain({
        setList.value = repository.getDeviceSetList(guid)
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    fun deleteDevice(json: JsonObject) = launchOnMain({
        repository.deleteDevice(json)
        // relateUser posts the same SuccessMulti(2), so an observer cannot tell a delete from a
        // user relation by status alone.
        requestStatus.postValue(RequestStatus.SuccessMulti(2))
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    fun relateUser(json: JsonObject) = launchOnMain({
        repository.relateUser(json)
        requestStatus.postValue(RequestStatus.SuccessMulti(2))
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
    })

    /**
     * A failure both shows a toast and posts Error, so a loading observer can stop.
     */
    fun getSoundLight(guid: String) = launchOnMain({
        soundLights.value = repository.getSoundLight(guid)
        requestStatus.postValue(RequestStatus.Success)
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
        requestStatus.postValue(RequestStatus.Error(it))
    })

    fun initSoundList() {
        // Invalidating the current data source makes the paged list reload. It does nothing while
        // no PagedList has been emitted, and it throws if getSoundList has never run.
        soundList.value?.dataSource?.invalidate()
    }

    fun getSoundList() {
        // The factory gets the deviceName LiveData itself but only the current guid string. Each
        // call assigns a new LiveData, so observers of the old one stop receiving updates.
        soundList = makePagedList(SoundLightListDataSource.Factory(viewModelScope, deviceName, guid, listStatus), listStatus)
    }

    /*智能预警列表*/
    lateinit var warningList: LiveData<PagedList<IntelligentWarning>>

    fun getWarningList() {
        // Unlike the sound list, this passes only the current name text, with an empty string when
        // it is null.
        warningList = makePagedList(IntelligentWarningPageListDataSource.Factory(deviceName.value ?: "", listStatus), listStatus)
    }

    fun postSoundLight(json: JsonObject) = launchOnMain({
        repository.postSoundLight(json)
        requestStatus.postValue(RequestStatus.Success)
    }, {
        ToastUtils.showShort(MyApplication.instance, it)
        requestStatus.postValue(RequestStatus.Error(it))
    })

    fun deleteSoundLight(guid: String) {
        // The repository call expects a GuidList array, so the single guid is wrapped in one.
        val json = JsonObject().apply {
            val array = JsonArray()
            array.add(guid)
            add("GuidList", array)
        }

        launchOnMain({
            repository.deleteSoundLight(json)
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
            // The failure status mirrors the success code 1, so the screen can pair the two
            // outcomes of this delete.
            requestStatus.postValue(RequestStatus.ErrorMulti(1, it))
        })
    }
}
