/*
 * Declares suspend Retrofit calls for operation supervision of units. The paged unit list and the
 * unit detail are driven by query maps. Device statistics, device details and a trend are each
 * fetched for a single unitGuid. Every method suspends and returns an HttpResult, so callers run
 * them in a coroutine.
 */
package com.welvato.peoplesafe.model.remote.api

import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.supervise.Supervise
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDeviceDetail
import com.welvato.peoplesafe.model.bean.supervise.SuperviseStatistics
import com.welvato.peoplesafe.model.bean.supervise.SuperviseTrend

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * getSuperviseTrend also sends the Int dateSection next to unitGuid, and Retrofit writes it into
 * the query string as decimal text, for example dateSection=7.
 */
interface SuperviseService {

    /**运营监督-列表**/
    @GET("supervisory/unit/pageList/get")
    suspend fun getSuperviseList(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<Supervise>>

    /**运营监督-详情**/
    @GET("supervisory/unit/detail/get")
    suspend fun getSuperviseDetail(@QueryMap map: HashMap<String, String>): HttpResult<SuperviseDetail>

    /**运营监督-设施统计**/
    @GET("supervisory/unit/deviceStat/get")
    suspend fun getSuperviseStatics(@Query("unitGuid") guid: String): HttpResult<SuperviseStatistics>

    /**运营监督-设施详情**/
    @GET("supervisory/unit/deviceDetail/get")
    suspend fun getSuperviseInfo(@Query("unitGuid") guid: String): HttpResult<List<SuperviseDeviceDetail>>

    /**运营监督-趋势**/
    @GET("supervisory/unit/deviceStatTrend/get")
    suspend fun getSuperviseTrend(@Query("unitGuid") guid: String, @Query("dateSection") date: Int)
            : HttpResult<List<SuperviseTrend>>
}
