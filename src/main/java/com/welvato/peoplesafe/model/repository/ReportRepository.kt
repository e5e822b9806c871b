/*
 * Sends risk-report requests through ReportService in two styles. The callback methods create the
 * service, apply RxSchedulers.ioMain() and subscribe the caller's HttpSubscriber, so results
 * arrive only through that subscriber. The revoke call suspends and returns the String that
 * BaseRepository's transformMessage produces from its response.
 */
package com.welvato.peoplesafe.model.repository

import android.content.Context
import com.welvato.peoplesafe.model.bean.riskReport.PostRiskReport
import com.welvato.peoplesafe.model.bean.riskReport.ReportType
import com.welvato.peoplesafe.model.bean.riskReport.RiskReportDetail
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.ReportService

/**
 *
 * 风险上报
 */
class ReportRepository(context: Context) : BaseRepository() {

    fun getReportType(subscriber: HttpSubscriber<List<ReportType>>) {
        RetrofitClient.create(ReportService::class.java)
            .getReportType()
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * The bean goes to the service unchanged, and the server's String result comes back only
     * through the subscriber.
     */
    fun postReport(bean: PostRiskReport, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(ReportService::class.java)
            .postReport(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    fun getProcessedReportDetail(guid: String, subscriber: HttpSubscriber<RiskReportDetail>) {
        RetrofitClient.create(ReportService::class.java)
            .getProcessedReportDetail(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * This works like the processed variant and differs only in which ReportService endpoint
     * receives the guid.
     */
    fun getUnprocessedReportDetail(guid: String, subscriber: HttpSubscriber<RiskReportDetail>) {
        RetrofitClient.create(ReportService::class.java)
            .getUnprocessedReportDetail(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * This must be called from a coroutine, and any result handling is left to transformMessage.
     */
    suspend fun putRevoke(guid: String):String{
        val service = RetrofitClient.create(ReportService::class.java)
        return transformMessage(service.putRevoke(guid))
    }
}
