package com.welvato.peoplesafe.model.remote.api

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.inspection.InspectionStatistics
import com.welvato.peoplesafe.model.bean.main.BannerBean
import com.welvato.peoplesafe.model.bean.main.HomeNews
import com.welvato.peoplesafe.model.bean.main.NewsChannel
import com.welvato.peoplesafe.model.bean.main.NewsComment
import com.welvato.peoplesafe.model.bean.main.NewsDetail
import com.welvato.peoplesafe.model.bean.main.OSSToken
import com.welvato.peoplesafe.model.bean.main.SafeClass
import com.welvato.peoplesafe.model.bean.main.SafeClassDetail

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * @Description 首页相关请求接口
 */
interface MainService {


    //消息未读数量
    @GET("userMessage/unreadMessage/count")
    suspend fun getMessageCount(): HttpResult<Int>

    //用户报警点数量
    @GET("check/point/statistics")
    suspend fun getInspectionStatistics(): HttpResult<InspectionStatistics>

        //获取OSS信息
        @GET("Oss/Sts/{sessionName}")
        fun getOSS(
            @Path("sessionName") session: String
        ): Flowable<HttpResult<OSSToken>>

    //获取OSS信息2
    @GET("Oss/Sts/{sessionName}")
    suspend fun getOSS2(
            @Path("sessionName") session: String
    ): HttpResult<OSSToken>

    //首页banner
    @GET("slideShow/slide/list")
    suspend fun getBanner(): HttpResult<List<BannerBean>>

    //首页top5资讯列表
    @GET("news/list/top5")
    suspend fun getNewsTop5(): HttpResult<List<HomeNews>>

    //首页头部
    @GET("news/channel/list")
    suspend fun getNewsChannel(): HttpResult<List<NewsChannel>>

    //资讯列表
    @GET("news/page/list")
    suspend fun getNewsList(
            @QueryMap map: HashMap<String, String>
    ): HttpResult<ResultList<HomeNews>>

    //资讯详情
    @GET("news/info/{newsGuid}")
    suspend fun getNewsDetail(
            @Path("newsGuid") guid: String
    ): HttpResult<NewsDetail>

    //文章收藏
    @POST("news/isCollection")
    suspend fun postNewsCollect(
        @Body json: JsonObject
    ): HttpResult<String>

    //获取安全类列表
    @GET("safetyClass/pageList")
    suspend fun getSafeClassList(
            @QueryMap map: HashMap<String, String>
    ): HttpResult<ResultList<SafeClass>>

    //获取安全类详情
    @GET("safetyClass/detailsGet")
    suspend fun getSafeClassDetail(
            @Query("safetyGuid") guid: String
    ): HttpResult<SafeClassDetail>

    //安全文章收藏
    @PUT("safetyClass/put")
    suspend fun postSafeClassCollect(
            @Body json: JsonObject
    ): HttpResult<String>


    //获取文章评论列表
    @GET("news/comment/page/list")
    suspend fun getNewsComment(
            @QueryMap map: HashMap<String, String>
    ): HttpResult<ResultList<NewsComment>>

    //发表评论
    @POST("news/comment/add")
    suspend fun postNewsComment(
            @Body json: JsonObject
    ): HttpResult<String>


}
