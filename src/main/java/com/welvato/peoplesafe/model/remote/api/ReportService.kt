/*
 * Declares the Retrofit calls for risk reports the user submits: loading report types, posting a
 * new report, listing and opening processed and untreated reports, and revoking an untreated one.
 * List calls take a map whose entries Retrofit appends as query parameters, and detail calls send
 * one guid query. Every call but putRevoke returns an RxJava Flowable wrapping HttpResult;
 * putRevoke is a suspend function, so it must run inside a coroutine.
 */
package com.welvato.peoplesafe.model.remote.api

import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.riskReport.PostRiskReport
import com.welvato.peoplesafe.model.bean.riskReport.ReportProcessed
import com.welvato.peoplesafe.model.bean.riskReport.ReportType
import com.welvato.peoplesafe.model.bean.riskReport.ReportUnprocessed
import com.welvato.peoplesafe.model.bean.riskReport.RiskReportDetail

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit turns each annotated method into one HTTP request, and postReport serializes the
 * PostRiskReport bean as the request body.
 */
interface ReportService {

    /**上报类型**/
    @GET("riskReport/type/list")
    fun getReportType(): Flowable<HttpResult<List<ReportType>>>

    /**上报**/
    @POST("riskReport/message")
    fun postReport(@Body bean: PostRiskReport): Flowable<HttpResult<String>>

    /**我的上报-已处理列表**/
    @GET("riskReport/processed/list")
    fun getProcessedReport(@QueryMap query: HashMap<String, String>): Flowable<HttpResult<ResultList<ReportProcessed>>>

    /**我的上报-已处理详情**/
    @GET("riskReport/processed/details")
    fun getProcessedReportDetail(@Query("guid") guid: String): Flowable<HttpResult<RiskReportDetail>>

    /**我的上报-未处理列表**/
    @GET("riskReport/untreated/list")
    fun getUnprocessedReport(@QueryMap query: HashMap<String, String>): Flowable<HttpResult<ResultList<ReportUnprocessed>>>

    /**我的上报-未处理详情**/
    @GET("riskReport/untreated/details")
    fun getUnprocessedReportDetail(@Query("guid") guid: String): Flowable<HttpResult<RiskReportDetail>>

    /**我的上报-未处理-撤销**/
    @PUT("riskReport/untreated/revoke")
    suspend fun putRevoke(@Query("riskGuid") guid: String): HttpResult<String>
}
