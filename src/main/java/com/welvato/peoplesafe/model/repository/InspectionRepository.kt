/*
 * Wraps the inspection endpoints of InspectionService in two calling styles. Methods that take an
 * HttpSubscriber build a request, pass it through the transformer from RxSchedulers.ioMain() with
 * compose, and subscribe. They return at once, and the result or error reaches the subscriber.
 * Suspend methods hand the service's return value to a new HttpCoroutine and return its nullable
 * result to the calling coroutine. The class has no fields, and every method gets the service from
 * RetrofitClient.create on each call, so calls share no state here.
 */
package com.welvato.peoplesafe.model.repository

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.basic.BuildAndFloor
import com.welvato.peoplesafe.model.bean.inspection.AbnormalDetail
import com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail
import com.welvato.peoplesafe.model.bean.inspection.PatrolPointPost
import com.welvato.peoplesafe.model.bean.inspection.PointDetail
import com.welvato.peoplesafe.model.bean.inspection.PointDetailPost
import com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.InspectionService

/**
 *  巡检模块接口
 */
class InspectionRepository {

    /**
     * 获取点位详情
     */
    fun getPointDetail(guid: String, subscriber: HttpSubscriber<PointDetail>) {
        // The guid is forwarded unchanged. Errors are neither caught nor retried here, so all
        // failure handling is left to the subscriber.
        RetrofitClient.create(InspectionService::class.java).getPointDetail(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * 新增点位详情
     */
    fun postPointDetail(bean: PointDetailPost, subscriber: HttpSubscriber<String>) {
        // The same PointDetailPost type is used for editing in putPointDetail, so choosing this
        // method rather than that one is what selects the create call.
        RetrofitClient.create(InspectionService::class.java).postPointDetail(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * 编辑点位详情
     */
    fun putPointDetail(bean: PointDetailPost, subscriber: HttpSubscriber<String>) {
        // Mirrors postPointDetail with the same body type and String result, differing only in the
        // service method called.
        RetrofitClient.create(InspectionService::class.java).putPointDetail(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * 获取楼房和楼层信息
     */
    fun getBuildAndFloor(subscriber: HttpSubscriber<List<BuildAndFloor>>) {
        // Takes no argument, and the subscriber receives the whole building-and-floor list as one
        // result.
        RetrofitClient.create(InspectionService::class.java).getBuildAndFloor()
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * 验证点位
     */
    fun checkPoint(guid: String, subscriber: HttpSubscriber<String>) {
        // Only the guid is sent, and this class passes the String reply to the subscriber without
        // reading it.
        RetrofitClient.create(InspectionService::class.java).checkPoint(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * 删除点位
     */
    fun deletePoint(guid: String, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(InspectionService::class.java).deletePoint(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * 获取设备巡检异常详情
     */
    fun getAbnormalDetail(guid: String, subscriber: HttpSubscriber<AbnormalDetail>) {
        RetrofitClient.create(InspectionService::class.java).getAbnormalDetail(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * 设备巡检点位详情
     */
    fun getTaskPointDetail(guid: String, subscriber: HttpSubscriber<TaskPoint>) {
        // Returns a single TaskPoint for the guid, while getTaskDetail below returns a list of
        // them.
        RetrofitClient.create(InspectionService::class.java).getTaskPointDetail(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * 获取设备巡检任务点位列表
     */
    fun getTaskDetail(guid: String, subscriber: HttpSubscriber<List<TaskPoint>>) {
        RetrofitClient.create(InspectionService::class.java).getTaskDetail(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    //取消巡检任务
    fun postCancelTask(json: JsonObject, subscriber: HttpSubscriber<String>) {
        // This callback version sends the JsonObject through postCancelTask. The suspend
        // putCancelTask below uses a different service method, so the two are not interchangeable.
        RetrofitClient.create(InspectionService::class.java).postCancelTask(json)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * (设备)完成巡检点位
     */
    fun postPatrolPoint(json: PatrolPointPost, subscriber: HttpSubscriber<String>) {
        // The parameter is named json but is a typed PatrolPointPost bean, not a JsonObject.
        RetrofitClient.create(InspectionService::class.java).postPatrolPoint(json)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    //下载随机任务
    suspend fun downloadIndividualTask(guid: String, totalPoint: Int): IndividualTaskDetail? {
        // A fresh HttpCoroutine is created per call, so no wrapper is reused between requests.
        val coroutine = HttpCoroutine<IndividualTaskDetail>()
        val service = RetrofitClient.create(InspectionService::class.java)
        // The return type is nullable, so callers must handle a null IndividualTaskDetail.
        // totalPoint is forwarded as given, with no range check.
        return coroutine.init(service.downloadIndividualTask(guid, totalPoint))
    }

    //取消巡检任务
    suspend fun putCancelTask(json: JsonObject): String? {
        val coroutine = HttpCoroutine<String>()
        val service = RetrofitClient.create(InspectionService::class.java)
        // Unlike postCancelTask, the result arrives as the return value and must be awaited inside
        // a coroutine.
        return coroutine.init(service.putCancelTask(json))
    }

    //获取普通巡检任务详情
    suspend fun getNoDeviceTask(guid: String): IndividualTaskDetail? {
        val coroutine = HttpCoroutine<IndividualTaskDetail>()
        val service = RetrofitClient.create(InspectionService::class.java)
        return coroutine.init(service.getNoDeviceTask(guid))
    }

    //获取设备巡检任务详情
    suspend fun getDeviceTask(guid: String): IndividualTaskDetail? {
        val coroutine = HttpCoroutine<IndividualTaskDetail>()
        val service = RetrofitClient.create(InspectionService::class.java)
        // getNoDeviceTask and getDeviceTask share the IndividualTaskDetail result type and differ
        // only in the service call.
        return coroutine.init(service.getDeviceTask(guid))
    }

    //获取设备巡检任务详情(设备)
    suspend fun getTaskDeviceDetail(guid: String): TaskAloneDevice? {
        val coroutine = HttpCoroutine<TaskAloneDevice>()
        val service = RetrofitClient.create(InspectionService::class.java)
        // This is the only method here that returns TaskAloneDevice, and it may return null.
        return coroutine.init(service.getTaskDeviceDetail(guid))
    }

    //设备巡检任务审核
    suspend fun putTaskApproval(json: JsonObject): String? {
        val coroutine = HttpCoroutine<String>()
        val service = RetrofitClient.create(InspectionService::class.java)
        // The JsonObject is sent exactly as the caller built it, and this class adds or checks no
        // fields.
        return coroutine.init(service.putTaskApproval(json))
    }

    //处理巡检任务
    suspend fun putHandleTask(json: JsonObject): String? {
        val coroutine = HttpCoroutine<String>()
        val service = RetrofitClient.create(InspectionService::class.java)
        return coroutine.init(service.putHandleTask(json))
    }

    //处理设备巡检任务
    suspend fun putHandleTaskDevice(json: JsonObject): String? {
        val coroutine = HttpCoroutine<String>()
        val service = RetrofitClient.create(InspectionService::class.java)
        // The device variant of putHandleTask, with the same body and result types but a separate
        // service method.
        return coroutine.init(service.putHandleTaskDevice(json))
    }

    //本地随机任务上传
    suspend fun postIndividualTask(json: JsonObject): String? {
        val coroutine = HttpCoroutine<String>()
        val service = RetrofitClient.create(InspectionService::class.java)
        // Sends the locally built JsonObject in one request. Nothing here keeps or clears the
        // local copy, so that remains the caller's job.
        return coroutine.init(service.postIndividualTask(json))
    }

}
