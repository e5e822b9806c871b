/*
 * Wraps the device-related HTTP calls behind one repository. Each method builds a service proxy
 * through RetrofitClient, calls one endpoint and hands back the outcome. Three delivery styles are
 * mixed. Rx methods apply RxSchedulers.ioMain() and push results into a caller-supplied
 * HttpSubscriber. Some suspend methods unwrap the reply with transform() or transformMessage(),
 * and others pass the call to a new HttpCoroutine through init or initMessage. The repository
 * keeps no state between calls and imposes no call order, and it forwards JSON bodies as given,
 * without checks.
 */
package com.welvato.peoplesafe.model.repository

import android.content.Context

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.bean.device.AccessToken
import com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail
import com.welvato.peoplesafe.model.bean.device.AloneDeviceEdit
import com.welvato.peoplesafe.model.bean.device.AloneDeviceSet
import com.welvato.peoplesafe.model.bean.device.AloneDeviceSetPut
import com.welvato.peoplesafe.model.bean.device.DeviceSetInfo
import com.welvato.peoplesafe.model.bean.device.DeviceUse
import com.welvato.peoplesafe.model.bean.device.FireFacilities
import com.welvato.peoplesafe.model.bean.device.FireLineDetail
import com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch
import com.welvato.peoplesafe.model.bean.device.IntellectPower
import com.welvato.peoplesafe.model.bean.device.IntellectPowerChart
import com.welvato.peoplesafe.model.bean.device.IntellectPowerTrend
import com.welvato.peoplesafe.model.bean.device.NetworkDevice
import com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail
import com.welvato.peoplesafe.model.bean.device.Operator
import com.welvato.peoplesafe.model.bean.device.SceneControl
import com.welvato.peoplesafe.model.bean.device.SceneControlDetail
import com.welvato.peoplesafe.model.bean.device.SelfCheck
import com.welvato.peoplesafe.model.bean.device.SmartDevice
import com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineSet
import com.welvato.peoplesafe.model.bean.device.SmartHomeDetail
import com.welvato.peoplesafe.model.bean.device.SmartHomeExecutor
import com.welvato.peoplesafe.model.bean.device.SmartMake
import com.welvato.peoplesafe.model.bean.device.SmartMakeDetail
import com.welvato.peoplesafe.model.bean.device.SoundLightDevice
import com.welvato.peoplesafe.model.bean.device.TimeControl
import com.welvato.peoplesafe.model.bean.device.TimeControlDetail
import com.welvato.peoplesafe.model.bean.device.VideoInfo
import com.welvato.peoplesafe.model.bean.device.WisdomWaterDetail
import com.welvato.peoplesafe.model.bean.police.EventStatus
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.BasicService
import com.welvato.peoplesafe.model.remote.api.DeviceService
import com.welvato.peoplesafe.model.remote.api.PoliceInquireService

import java.util.HashMap

/**
 * Holds no fields of its own. Every method creates its service proxy at call time through
 * RetrofitClient.create, so no proxy object is kept in this class.
 */
class DeviceRepository(context: Context) : BaseRepository() {

    //获取视频平台登录token
    suspend fun getAccessToken(): AccessToken {
        // Suspends until transform() has turned the token response into an AccessToken. The caller
        // gets the value directly, not through a subscriber.
        return RetrofitClient.create(DeviceService::class.java).getAccessToken().transform()
    }

    //获取视频在线播放地址
    suspend fun getVideoInfo(deviceName: String, event: String): List<VideoInfo> {
        // Both arguments go to the endpoint unchanged. The result is a list, unlike getVideoInfo2,
        // which takes one guid and yields a single VideoInfo.
        return RetrofitClient.create(DeviceService::class.java).getVideoInfo(deviceName, event).transform()
    }

    //获取消防设备列表
    fun getFireFacilitiesHost(hostName: String, eventGuid: String, subscriber: HttpSubscriber<List<FireFacilities>>) {
        // In the Rx style, compose must come before subscribe so the ioMain transformer wraps the
        // request before the subscriber attaches. Nothing is returned, so results and errors reach
        // the caller only through the supplied subscriber.
        RetrofitClient.create(DeviceService::class.java).getFireFacilitiesList(hostName, eventGuid)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //设备详情(消防主机)
    fun getFireNormalDetail(guid: String, subscriber: HttpSubscriber<NormalDeviceDetail>) {
        // Same subscribe pattern as the list call above, keyed by a single guid.
        RetrofitClient.create(DeviceService::class.java).getFireNormalDetail(guid)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //常规设备列表
    fun getNetworkDevice(subscriber: HttpSubscriber<List<NetworkDevice>>) {
        // Takes no filter argument, so the endpoint alone decides which devices are listed.
        RetrofitClient.create(DeviceService::class.java).getNetworkDeviceList()
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //单设备管理-详情
    fun getAloneDeviceDetail(type: Int, guid: String, subscriber: HttpSubscriber<AloneDeviceDetail>) {
        // Forwards type, then guid. getDeviceDetail below takes guid, then type, so callers must
        // not swap the two methods' argument order.
        RetrofitClient.create(DeviceService::class.java).getAloneDeviceDetail(type, guid)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //智慧-用水设备详情获取
    fun getWisdomWaterDetail(guid: String, subscriber: HttpSubscriber<WisdomWaterDetail>) {
        RetrofitClient.create(DeviceService::class.java).getWisdomWaterDetail(guid)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //智慧-用电设备详情获取
    fun getSmartElectricityDetail(guid: String, subscriber: HttpSubscriber<SmartElectricityDetail>) {
        // Shares its parameters and result type with getSmartElectricityDetail2. The two differ
        // only in which service endpoint they call.
        RetrofitClient.create(DeviceService::class.java).getElectricityDetail(guid)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //智慧-用电设备详情获取2
    fun getSmartElectricityDetail2(guid: String, subscriber: HttpSubscriber<SmartElectricityDetail>) {
        // Calls getElectricityDetail2 instead of getElectricityDetail and delivers the same
        // SmartElectricityDetail type to the subscriber.
        RetrofitClient.create(DeviceService::class.java).getElectricityDetail2(guid)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //视频-截屏
    fun setLastFrameUrl(url: String, guid: String, subscriber: HttpSubscriber<String>) {
        // The url and guid are sent as given, and the server reply reaches the subscriber as a
        // String.
        RetrofitClient.create(DeviceService::class.java).setLastFrameUrl(url, guid)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //视频-清晰度设置
    fun setVideoDefinition(guid: String, level: Int, subscriber: HttpSubscriber<String>) {
        // level is passed through as an Int, with no range check in this method.
        RetrofitClient.create(DeviceService::class.java).setVideoDefinition(guid, level)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //视频静音、解除静音
    fun setVideoVoice(guid: String, isVoice: Int, subscriber: HttpSubscriber<String>) {
        // isVoice is an Int, not a Boolean, and is forwarded without any check.
        RetrofitClient.create(DeviceService::class.java).setVideoVoice(guid, isVoice)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //获取事件记录
    fun getEventSource(code: Int, subscriber: HttpSubscriber<List<EventStatus>>) {
        // Uses PoliceInquireService instead of DeviceService. The second argument is fixed at 1
        // for every call, so callers choose only code.
        RetrofitClient.create(PoliceInquireService::class.java).getEventSource(code, 1)
                .compose(RxSchedulers.ioMain()).subscribe(subscriber)
    }

    //获取关联人员
    suspend fun getAloneDeviceOperator(no: String): List<Operator> {
        // transform() unwraps the response, and the resulting list is returned to the suspended
        // caller.
        return RetrofitClient.create(DeviceService::class.java).getAloneDeviceOperator(no).transform()
    }

    //获得编辑单设备
    suspend fun getDeviceDetail(guid: String, type: Int): AloneDeviceEdit {
        // Argument order guid, then type, matches the service call. Compare getAloneDeviceDetail,
        // which takes type first.
        return RetrofitClient.create(DeviceService::class.java).getDeviceDetail(guid, type).transform()
    }

    //绑定/解除绑定单设备
    suspend fun bindAloneDevice(jsonObject: JsonObject): String {
        // Goes through a new HttpCoroutine and its initMessage path rather than transform(). The
        // JsonObject is sent without inspection.
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).bindAloneDevice(jsonObject))
    }

    //获取楼宇/楼层管理-楼栋列表
    suspend fun getBuildAndFloor(): List<BuildAndFloor> {
        // This is the only call to BasicService in this class. A new HttpCoroutine typed to the
        // list turns the reply into the return value through init.
        return HttpCoroutine<List<BuildAndFloor>>().init(RetrofitClient.create(BasicService::class.java).getBuildAndFloor())
    }

    //单设备录入
    suspend fun postAloneDevice(json: JsonObject): String {
        // Uses init rather than initMessage, although the bind call above also returns a String.
        // The helper is chosen per endpoint, so switching it changes how this reply becomes the
        // return value.
        return HttpCoroutine<String>().init(RetrofitClient.create(DeviceService::class.java).postAloneDevice(json))
    }

    //单设备编辑
    suspend fun postAloneDeviceEdit(json: JsonObject): String {
        // The edit call is unwrapped with transform(), while the entry call above goes through
        // HttpCoroutine.init.
        return RetrofitClient.create(DeviceService::class.java).postAloneDeviceEdit(json).transform()
    }

    //单设备录入回路信息
    suspend fun postAloneDeviceLineSet(json: JsonObject): String {
        // Posts the caller's JsonObject through HttpCoroutine.init and returns the resulting
        // String.
        return HttpCoroutine<String>().init(RetrofitClient.create(DeviceService::class.java).postAloneDeviceLineSet(json))
    }

    //单设备录入回路信息-回路详情
    suspend fun getLineDetail(guid: String): SmartElectricityLineDetail {
        // Needs only one guid, whereas getLineSet below needs both the device guid and a lineGuid.
        return HttpCoroutine<SmartElectricityLineDetail>().init(RetrofitClient.create(DeviceService::class.java).getLineDetail(guid))
    }

    //用电设备-回路设置详情
    suspend fun getLineSet(guid: String, lineGuid: String): SmartElectricityLineSet {
        // guid and lineGuid go to the service in that order, and init turns the reply into a
        // SmartElectricityLineSet.
        return HttpCoroutine<SmartElectricityLineSet>().init(RetrofitClient.create(DeviceService::class.java).getLineSet(guid, lineGuid))
    }

    //用电设备-回路设置
    suspend fun postLineSet(json: JsonObject): String {
        // Submit side of getLineSet. The body holds whatever fields the caller put into the
        // JsonObject.
        return HttpCoroutine<String>().init(RetrofitClient.create(DeviceService::class.java).postLineSet(json))
    }

    //获取智慧版用电设备详情
    suspend fun getIntellectPower(guid: String): IntellectPower {
        // Each of the following intellect-power reads creates its own HttpCoroutine typed to its
        // result and returns what init yields.
        return HttpCoroutine<IntellectPower>().init(RetrofitClient.create(DeviceService::class.java).getIntellectPower(guid))
    }

    //获取智慧版用电设备-今日电能
    suspend fun getIntellectPowerChart(guid: String): List<IntellectPowerChart> {
        return HttpCoroutine<List<IntellectPowerChart>>().init(RetrofitClient.create(DeviceService::class.java).getIntellectPowerChart(guid))
    }

    //获取智慧版用电设备-电能趋势
    suspend fun getIntellectPowerTrend(map: HashMap<String, String>): List<IntellectPowerTrend> {
        // The HashMap entries are handed to the service unchanged, and an empty map is forwarded
        // as is.
        return HttpCoroutine<List<IntellectPowerTrend>>().init(RetrofitClient.create(DeviceService::class.java).getIntellectPowerTrend(map))
    }

    //获取智慧版用电设备-一键开合
    suspend fun getIntellectOneSwitch(guid: String): List<IntellectOneSwitch> {
        // Read half of the one-key switch pair. postIntellectOneSwitch below sends the caller's
        // changes.
        return HttpCoroutine<List<IntellectOneSwitch>>().init(RetrofitClient.create(DeviceService::class.java).getIntellectOneSwitch(guid))
    }

    //提交智慧版用电设备-一键开合
    suspend fun postIntellectOneSwitch(json: JsonObject): String {
        // Unlike the scene-control writes that follow, this write uses init, not initMessage.
        return HttpCoroutine<String>().init(RetrofitClient.create(DeviceService::class.java).postIntellectOneSwitch(json))
    }

    //获取用电设备场景控制
    suspend fun getSceneControl(guid: String): List<SceneControl> {
        // In the scene-control group, both reads (list and detail) use init, and every write
        // (switch, delete, add, update) uses initMessage.
        return HttpCoroutine<List<SceneControl>>().init(RetrofitClient.create(DeviceService::class.java).getSceneControl(guid))
    }

    //场景控制修改开关
    suspend fun putSceneControlSwitch(guid: String): String {
        // Only the guid is sent, so the server side determines the new switch state.
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).putSceneControlSwitch(guid))
    }

    //场景控制删除
    suspend fun deleteSceneControl(json: JsonObject): String {
        // Deletion takes a JSON body rather than a single guid, unlike the switch call above.
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).deleteSceneControl(json))
    }

    //场景控制新增
    suspend fun postSceneControl(json: JsonObject): String {
        // Creation and update share the same JsonObject parameter type and the same initMessage
        // handling.
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).postSceneControl(json))
    }

    //场景控制更新
    suspend fun putSceneControl(json: JsonObject): String {
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).putSceneControl(json))
    }

    //场景控制获取单条详情
    suspend fun getSceneControlDetail(guid: String): SceneControlDetail {
        // Returns one SceneControlDetail for the guid through init.
        return HttpCoroutine<SceneControlDetail>().init(RetrofitClient.create(DeviceService::class.java).getSceneControlDetail(guid))
    }

    //获取用电设备智能制定
    suspend fun getSmartMake(guid: String): List<SmartMake> {
        // Smart-make calls follow the scene-control split: reads use init and writes use
        // initMessage.
        return HttpCoroutine<List<SmartMake>>().init(RetrofitClient.create(DeviceService::class.java).getSmartMake(guid))
    }

    //删除设备智能制定
    suspend fun deleteSmartMake(json: JsonObject): String {
        // Deletion takes a JSON body rather than a guid.
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).deleteSmartMake(json))
    }

    //提交设备智能制定
    suspend fun postSmartMake(json: JsonObject): String {
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).postSmartMake(json))
    }

    //修改设备智能制定
    suspend fun putSmartMake(json: JsonObject): String {
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).putSmartMake(json))
    }

    //获取设备智能制定详情
    suspend fun getSmartMakeDetail(guid: String): SmartMakeDetail {
        // Detail for a single guid, turned into the return value through init.
        return HttpCoroutine<SmartMakeDetail>().init(RetrofitClient.create(DeviceService::class.java).getSmartMakeDetail(guid))
    }

    //用电设备-自检
    suspend fun getSelfCheck(guid: String): SelfCheck {
        // Read half of the self-check pair. putSelfCheck below writes changes with initMessage.
        return HttpCoroutine<SelfCheck>().init(RetrofitClient.create(DeviceService::class.java).getSelfCheck(guid))
    }

    //用电设备-自检-修改
    suspend fun putSelfCheck(json: JsonObject): String {
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).putSelfCheck(json))
    }

    //用电设备-时间控制-获取
    suspend fun getTimeControl(guid: String): List<TimeControl> {
        // In the time-control group, reads use init and the post, put and delete writes use
        // initMessage.
        return HttpCoroutine<List<TimeControl>>().init(RetrofitClient.create(DeviceService::class.java).getTimeControl(guid))
    }

    //用电设备-时间控制-设置保存
    suspend fun postTimeControl(json: JsonObject): String {
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).postTimeControl(json))
    }

    //用电设备-时间控制-修改
    suspend fun putTimeControl(json: JsonObject): String {
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).putTimeControl(json))
    }

    //用电设备-时间控制-删除
    suspend fun deleteTimeControl(json: JsonObject): String {
        // Deletion sends a JSON body, not a guid.
        return HttpCoroutine<String>().initMessage(RetrofitClient.create(DeviceService::class.java).deleteTimeControl(json))
    }

    //用电设备-时间控制-详情
    suspend fun getTimeControlDetail(guid: String, code: Int): TimeControlDetail {
        // Needs both guid and code, and both are forwarded unchanged.
        return HttpCoroutine<TimeControlDetail>().init(RetrofitClient.create(DeviceService::class.java).getTimeControlDetail(guid, code))
    }

    //单设备-判断是否设置布防设防
    suspend fun getAloneDeviceSet(guid: String): List<AloneDeviceSet> {
        // From here on, the methods call the service's transform() or transformMessage() directly,
        // without HttpCoroutine.
        return RetrofitClient.create(DeviceService::class.java).getAloneDeviceSet(guid).transform()
    }

    //单设备-设置布防设防
    suspend fun putAloneDeviceSet(bean: AloneDeviceSetPut): String {
        // Takes a typed AloneDeviceSetPut bean instead of a JsonObject, and transformMessage turns
        // the reply into a String.
        return RetrofitClient.create(DeviceService::class.java).putAloneDeviceSet(bean).transformMessage()
    }

    //获取智能设备分组列表
    suspend fun getDeviceSetList(guid: String): List<DeviceSetInfo> {
        return RetrofitClient.create(DeviceService::class.java).getDeviceSetList(guid).transform()
    }

    //添加智能设备到分组
    suspend fun postSmartDeviceSet(json: JsonObject): String {
        // Writes in the grouping section return a String through transformMessage.
        return RetrofitClient.create(DeviceService::class.java).postSmartDeviceSet(json).transformMessage()
    }

    //分组设备移至未分组
    suspend fun deleteSmartDevice(guid: String): String {
        // Only a guid is sent, and the reply comes back through transformMessage.
        return RetrofitClient.create(DeviceService::class.java).deleteSmartDevice(guid).transformMessage()
    }

    //获取智慧版设备列表
    suspend fun getSmartDevice(): List<SmartDevice> {
        return RetrofitClient.create(DeviceService::class.java).getSmartDevice().transform()
    }

    //获得智慧照明/智慧消防设备详情
    suspend fun getSmartHomeDetail(guid: String): SmartHomeDetail {
        return RetrofitClient.create(DeviceService::class.java).getSmartHomeDetail(guid).transform()
    }

    //智慧设备-修改
    suspend fun putSmartHome(json: JsonObject): String {
        // putSmartHome and postSmartHome return a String through transform(), not
        // transformMessage() as the grouping writes above do.
        return RetrofitClient.create(DeviceService::class.java).putSmartHome(json).transform()
    }

    //智慧设备-设置保存
    suspend fun postSmartHome(json: JsonObject): String {
        return RetrofitClient.create(DeviceService::class.java).postSmartHome(json).transform()
    }

    //获取智慧版视频播放地址
    suspend fun getVideoInfo2(guid: String): VideoInfo {
        // Single-result counterpart of getVideoInfo, keyed only by guid.
        return RetrofitClient.create(DeviceService::class.java).getVideoInfo2(guid).transform()
    }

    //关联用户
    suspend fun relateUser(json: JsonObject): String {
        // The JsonObject is forwarded unchanged, and the reply becomes a String through
        // transformMessage.
        return RetrofitClient.create(DeviceService::class.java).relateUser(json).transformMessage()
    }

    //删除设备单位关联
    suspend fun deleteDevice(json: JsonObject): String {
        return RetrofitClient.create(DeviceService::class.java).deleteDevice(json).transformMessage()
    }

    //获取设备使用属性下拉
    suspend fun getUseType(): List<DeviceUse> {
        // Takes no argument and returns the list that transform() yields.
        return RetrofitClient.create(DeviceService::class.java).getUseType().transform()
    }

    //视频监控录入
    suspend fun postVideo(json: JsonObject): String {
        // Video entry and the unit update both return a String through transform().
        return RetrofitClient.create(DeviceService::class.java).postVideo(json).transform()
    }

    //视频监控设备单位信息更新
    suspend fun postVideoUnit(json: JsonObject): String {
        return RetrofitClient.create(DeviceService::class.java).postVideoUnit(json).transform()
    }

    //获取声光设备列表
    suspend fun getSoundLight(guid: String): List<SoundLightDevice> {
        // Sound-light reads and writes all go through transform(), including the String-returning
        // post and delete.
        return RetrofitClient.create(DeviceService::class.java).getSoundLight(guid).transform()
    }

    //提交修改声光设备
    suspend fun postSoundLight(json: JsonObject): String {
        return RetrofitClient.create(DeviceService::class.java).postSoundLight(json).transform()
    }

    //删除声光设备
    suspend fun deleteSoundLight(json: JsonObject): String {
        return RetrofitClient.create(DeviceService::class.java).deleteSoundLight(json).transform()
    }

    //单设备管理消防电气火灾获取回路详情
    suspend fun getFireLineDetail(guid: String): FireLineDetail {
        // Returns a single FireLineDetail for the guid.
        return RetrofitClient.create(DeviceService::class.java).getFireLineDetail(guid).transform()
    }

    //获取智慧消防受控设备列表
    suspend fun getExecutor(guid: String): List<SmartHomeExecutor> {
        // Read half of the executor pair. putExecutor below submits changes.
        return RetrofitClient.create(DeviceService::class.java).getExecutor(guid).transform()
    }

    //提交智慧消防受控设备
    suspend fun putExecutor(json: JsonObject): String {
        // Unlike the sound-light writes, this write uses transformMessage rather than transform().
        return RetrofitClient.create(DeviceService::class.java).putExecutor(json).transformMessage()
    }

}
