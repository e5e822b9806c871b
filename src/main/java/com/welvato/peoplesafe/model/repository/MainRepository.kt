/*
 * Fetches home-screen data (banners, unread count, news and its comments and channels, regions,
 * dictionaries, safety class details, inspection statistics, sign-in state) and posts news and
 * class collects and news comments. Each suspend function asks RetrofitClient for one service
 * interface (MainService, BasicService or BusinessService), calls a single endpoint and unwraps
 * the response with transform or transformMessage. The class holds no fields, so calls share no
 * state and may run in any order, but only from a coroutine.
 */
package com.welvato.peoplesafe.model.repository

import android.content.Context

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.basic.DictBean
import com.welvato.peoplesafe.model.bean.basic.Region
import com.welvato.peoplesafe.model.bean.businessManage.SignState
import com.welvato.peoplesafe.model.bean.inspection.InspectionStatistics
import com.welvato.peoplesafe.model.bean.main.BannerBean
import com.welvato.peoplesafe.model.bean.main.HomeNews
import com.welvato.peoplesafe.model.bean.main.NewsChannel
import com.welvato.peoplesafe.model.bean.main.NewsComment
import com.welvato.peoplesafe.model.bean.main.NewsDetail
import com.welvato.peoplesafe.model.bean.main.SafeClassDetail
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BasicService
import com.welvato.peoplesafe.model.remote.api.BusinessService
import com.welvato.peoplesafe.model.remote.api.MainService

import java.util.HashMap

class MainRepository(context: Context) : BaseRepository() {


    /**
     * 获取Banner
     */
    suspend fun getBanner(): List<BannerBean> {
        // The service is requested inside each call; no instance is kept between calls.
        val service = RetrofitClient.create(MainService::class.java)
        // transform turns the endpoint's response into the declared return type; this method adds
        // no handling of its own.
        return service.getBanner().transform()
    }

    /**
     * 获取未读消息数
     */
    suspend fun getMessageCount(): Int {
        val service = RetrofitClient.create(MainService::class.java)
        // Here transform yields an Int, the count itself.
        return service.getMessageCount().transform()
    }

    /**
     * 获取新闻前5条
     */
    suspend fun getNewsTop5(): List<HomeNews> {
        val service = RetrofitClient.create(MainService::class.java)
        return service.getNewsTop5().transform()
    }


    /**
     * 获取新闻详情
     */
    suspend fun getNewsDetail(guid: String): NewsDetail {
        val service = RetrofitClient.create(MainService::class.java)
        // guid goes to the endpoint unchecked, so an empty value is sent as is.
        return service.getNewsDetail(guid).transform()
    }

    /**
     * 获取新闻评论
     */
    suspend fun getNewsComment(map: HashMap<String, String>): ResultList<NewsComment> {
        val service = RetrofitClient.create(MainService::class.java)
        // The caller builds the query map; it is passed on unchanged, and the result stays wrapped
        // in ResultList rather than a plain list.
        return service.getNewsComment(map).transform()
    }

    /**
     * 新闻收藏
     */
    suspend fun postNewsCollect(json: JsonObject): String {
        val service = RetrofitClient.create(MainService::class.java)
        // transformMessage yields a String instead of a payload object, which is why every post
        // method here returns String.
        return service.postNewsCollect(json).transformMessage()
    }

    /**
     * 新闻评论
     */
    suspend fun postNewsComment(json: JsonObject): String {
        val service = RetrofitClient.create(MainService::class.java)
        // The JSON body is built entirely by the caller.
        return service.postNewsComment(json).transformMessage()
    }

    /**
     * 获取地区信息
     */
    suspend fun getRegion(): List<Region> {
        // Regions come from BasicService, not MainService.
        val service = RetrofitClient.create(BasicService::class.java)
        return service.getRegion().transform()
    }


    /**
     * 获取安全课堂详情
     */
    suspend fun getSafeClassDetail(guid: String): SafeClassDetail {
        val service = RetrofitClient.create(MainService::class.java)
        return service.getSafeClassDetail(guid).transform()
    }

    /**
     * 安全课堂收藏
     */
    suspend fun postSafeClassCollect(json: JsonObject): String {
        val service = RetrofitClient.create(MainService::class.java)
        return service.postSafeClassCollect(json).transformMessage()
    }



    /**
     * 获取巡检统计
     */
    suspend fun getInspectionStatistics(): InspectionStatistics {
        val service = RetrofitClient.create(MainService::class.java)
        return service.getInspectionStatistics().transform()
    }

    /**
     * 根据类型获取字典
     */
    suspend fun getDictList(type: String): List<DictBean> {
        val service = RetrofitClient.create(BasicService::class.java)
        // type selects which dictionary is fetched and is sent without checks.
        return service.getDictList(type).transform()
    }


    /**
     * 获取签到状态
     */
    suspend fun getSignState(): SignState {
        val service = RetrofitClient.create(BusinessService::class.java)
        // Sign-in state is the only call served by BusinessService.
        return service.getSignState().transform()
    }

    /**
     * 获取新闻频道
     */
    suspend fun getNewsChannel(): List<NewsChannel> {
        val service = RetrofitClient.create(MainService::class.java)
        return service.getNewsChannel().transform()
    }
}
