/*
 * Holds the LiveData for the home, news, safety class, inspection statistics and duty sign-in
 * screens. Each get or post method starts a coroutine through launchOnMain or launchOnMain2, calls
 * MainRepository, and either writes the answer into a LiveData or passes the error message to a
 * handler. The three paged lists are built by data source factories that receive the shared
 * search, channelGuid, event, event2 and count LiveData along with listStatus. Their lateinit
 * fields must be created by getNewsList, getCommentList or getSafeClassList before the matching
 * refresh call reads them.
 */
package com.welvato.peoplesafe.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.DictBean
import com.welvato.peoplesafe.model.bean.businessManage.SignState
import com.welvato.peoplesafe.model.bean.inspection.InspectionStatistics
import com.welvato.peoplesafe.model.bean.main.BannerBean
import com.welvato.peoplesafe.model.bean.main.HomeNews
import com.welvato.peoplesafe.model.bean.main.NewsChannel
import com.welvato.peoplesafe.model.bean.main.NewsComment
import com.welvato.peoplesafe.model.bean.main.NewsDetail
import com.welvato.peoplesafe.model.bean.main.SafeClass
import com.welvato.peoplesafe.model.bean.main.SafeClassDetail
import com.welvato.peoplesafe.model.repository.MainRepository
import com.welvato.peoplesafe.ui.main.home.NewsCommentListDataSource
import com.welvato.peoplesafe.ui.main.home.NewsListDataSource
import com.welvato.peoplesafe.ui.main.home.SafeClassDataSource
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

/**
 * 首页、资讯、安全课堂、巡检统计和值班签到状态
 */
class MainViewModel(private val repository: MainRepository) : BaseViewModel() {
    var images = MutableLiveData<List<BannerBean>>()
    var news = MutableLiveData<MutableList<HomeNews>>()
    /**
     * Red-dot flag: getMessageCount sets it true only when the unread count is above zero.
     */
    var showMessageDot = MutableLiveData(false)
    var signState = MutableLiveData<SignState>()
    /**
     * Filled by the same repository call as signState; only the error handling differs.
     */
    var signState2 = MutableLiveData<SignState>()
    var lat = MutableLiveData("")
    var lng = MutableLiveData("")
    var inspectionStatistics = MutableLiveData<InspectionStatistics>()
    var newsChannel = MutableLiveData<List<NewsChannel>>()
    /**
     * channelGuid and search are handed to the news list data source factory, which builds the
     * filtered list from them.
     */
    val channelGuid = MutableLiveData("")
    val search = MutableLiveData("")
    lateinit var newsList: LiveData<PagedList<HomeNews>>
    var newsDetail = MutableLiveData<NewsDetail>()
    var newsComments = MutableLiveData<MutableList<NewsComment>>()
    /**
     * Total number of comments, set by getNewsComments and also handed to the comment list data
     * source factory.
     */
    var count = MutableLiveData(0)
    lateinit var list: LiveData<PagedList<NewsComment>>
    var safeClassDetail = MutableLiveData<SafeClassDetail>()
    val event = MutableLiveData("")
    val event2 = MutableLiveData("")
    lateinit var safeClassList: LiveData<PagedList<SafeClass>>
    /**
     * A plain list, so nothing is notified when getEventSource refills it.
     */
    val filterList = mutableListOf<DictBean>()

    fun getBanner() {
        launchOnMain2({ images.value = repository.getBanner() }, { showBannerError(it) })
    }

    fun getNewsTop5() {
        launchOnMain2({ news.value = repository.getNewsTop5().toMutableList() }, { showNewsTop5Error(it) })
    }

    fun getMessageCount() {
        launchOnMain2({ showMessageDot.value = repository.getMessageCount() > 0 }, { showMessageCountError(it) })
    }

    /**
     * 获取区域基础信息并缓存(region1/2/3)
     */
    fun getRegion() {
        launchOnMain2({ cacheRegions(repository.getRegion().toMutableList()) }, { showRegionError() })
    }

    fun getSignState() {
        launchOnMain({ signState.value = repository.getSignState() }, { showSignStateError(it) })
    }

    fun getSignState2() {
        launchOnMain({ signState2.value = repository.getSignState() }, showGetSignState2Toast)
    }

    fun getInspectionStatistics() {
        launchOnMain2({ inspectionStatistics.value = repository.getInspectionStatistics() }, { showInspectionStatisticsError(it) })
    }

    fun getNewsChannel() {
        launchOnMain({ newsChannel.value = repository.getNewsChannel() }, { showNewsChannelError(it) })
    }

    fun getNewsList() {
        // Creates a new LiveData on every call, so observers of the previous newsList keep the old
        // one.
        newsList = makePagedList(NewsListDataSource.Factory(viewModelScope, search, channelGuid, listStatus), listStatus)
    }

    fun initNewsList() {
        // The safe calls make this a no-op until a PagedList has been delivered, but newsList
        // itself must already have been set by getNewsList.
        newsList.value?.dataSource?.invalidate()
    }

    /**
     * 资讯详情,连同前几条评论
     */
    fun getNewsDetail(guid: String) {
        launchOnMain({
            newsDetail.value = repository.getNewsDetail(guid)
            // Comments are loaded only after the detail call, inside the same coroutine, so if the
            // detail call throws the comments are not requested.
            getNewsComments(guid)
        }, { showNewsDetailError(it) })
    }

    private suspend fun getNewsComments(guid: String) {
        // Asks for the first page of three entries; the total count comes back with it.
        val map = hashMapOf("docGuid" to guid, "pageIndex" to "1", "pageSize" to "3")
        val result = repository.getNewsComment(map)
        count.value = result.total
        newsComments.value = result.list.toMutableList()
    }

    fun postNewsCollect(guid: String, isCollection: Boolean) {
        val json = JsonObject()
        json.addProperty("NewsGuid", guid)
        json.addProperty("IsCollection", isCollection)
        // The server's reply text is shown as a toast on success too.
        launchOnMain2({ ToastUtils.showShort(MyApplication.instance, repository.postNewsCollect(json)) }, showPostNewsCollectToast)
    }

    /**
     * 发表评论后刷新详情页的评论
     */
    fun postNewsComment(json: JsonObject) {
        launchOnMain({
            ToastUtils.showShort(MyApplication.instance, repository.postNewsComment(json))
            // The json must carry a string DocGuid, because that value picks which comment preview
            // is reloaded.
            getNewsComments(json.get("DocGuid").asString)
        }, showPostNewsCommentToast)
    }

    /**
     * 评论列表页发表评论后刷新列表
     */
    fun postNewsComment2(json: JsonObject) {
        launchOnMain({
            ToastUtils.showShort(MyApplication.instance, repository.postNewsComment(json))
            // list must already have been created by getCommentList.
            list.value?.dataSource?.invalidate()
        }, showPostNewsComment2Toast)
    }

    fun getCommentList(guid: String) {
        list = makePagedList(NewsCommentListDataSource.Factory(viewModelScope, guid, count, listStatus), listStatus)
    }

    fun getSafeClassDetail(guid: String) {
        launchOnMain({
            safeClassDetail.value = repository.getSafeClassDetail(guid)
            // The safety class guid is used as the docGuid, so this fills the same count and
            // newsComments that a news detail does.
            getNewsComments(guid)
        }, { showSafeClassDetailError(it) })
    }

    fun postSafeClassCollect(guid: String, isCollect: Boolean) {
        val json = JsonObject()
        json.addProperty("SafetyGuid", guid)
        json.addProperty("IsCollect", isCollect)
        launchOnMain2({ ToastUtils.showShort(MyApplication.instance, repository.postSafeClassCollect(json)) }, showPostSafeClassCollectToast)
    }

    fun getSafeClassList() {
        safeClassList = makePagedList(SafeClassDataSource.Factory(viewModelScope, search, event, event2, listStatus), listStatus)
    }

    fun initSafeClassList() {
        safeClassList.value?.dataSource?.invalidate()
    }

    /**
     * 安全课堂的分类(筛选用)
     */
    fun getEventSource() {
        launchOnMain2({
            // The list is cleared before the request runs, so if the request fails the list stays
            // empty.
            filterList.clear()
            filterList.addAll(repository.getDictList("SafetyClassType"))
        }, { showEventSourceError(it) })
    }
}

/**
 * 显示 获取签到状态2 的toast浮窗
 */
internal val showGetSignState2Toast: suspend CoroutineScope.(String) -> Unit = {
    ToastUtils.showShort(MyApplication.instance, it)
}

/**
 * 显示 收藏消息 的toast浮窗
 */
internal val showPostNewsCollectToast: suspend CoroutineScope.(String) -> Unit = {
    ToastUtils.showShort(MyApplication.instance, it)
}

/**
 * 显示 新闻评论消息 的toast浮窗
 */
internal val showPostNewsCommentToast: suspend CoroutineScope.(String) -> Unit = {
    ToastUtils.showShort(MyApplication.instance, it)
}

/**
 * 显示 新闻评论2消息 的toast浮窗
 */
internal val showPostNewsComment2Toast: suspend CoroutineScope.(String) -> Unit = {
    ToastUtils.showShort(MyApplication.instance, it)
}

/**
 * 显示 安全课堂收藏消息 的toast浮窗
 */
internal val showPostSafeClassCollectToast: suspend CoroutineScope.(String) -> Unit = {
    ToastUtils.showShort(MyApplication.instance, it)
}
