/*
 * Pages the user's collected exercises for the profession held in guid, fetching each page over
 * HTTP through HelpBookService and handing results to paging callbacks. onLoadInitial always
 * requests page 1 and also posts the server's collected count into count. onLoadAfter fetches the
 * next page from the key it receives. Only forward loading is done, because onLoadBefore does
 * nothing. Factory builds a fresh source that shares the same three LiveData objects, so a new
 * source after invalidation still reads the same guid and writes to the same count and status.
 */
package com.welvato.peoplesafe.ui.helpBook

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.welvato.peoplesafe.model.bean.helpBook.CollectExercise
import com.welvato.peoplesafe.model.paging.BasePageKeyedDataSource
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.paging.ListStatusAtFrontPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadCallback
import com.welvato.peoplesafe.model.paging.ListStatusPageKeyedLoadInitialCallback
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.HelpBookService

/**
 * desc ：我的收藏
 */
class CollectPageListDataSource(
    private val count: MutableLiveData<Int>,
    private val guid: MutableLiveData<String>,
    status: MutableLiveData<ListStatus>
) : BasePageKeyedDataSource<Int, CollectExercise.CollectInfo>(status) {

    /**
     * guid.value must already be set before paging starts; the !! throws if it is null. The
     * requested size becomes pageSize.
     */
    override fun onLoadInitial(
        params: LoadInitialParams<Int>,
        callback: ListStatusPageKeyedLoadInitialCallback<Int, CollectExercise.CollectInfo>
    ) {
        val map = HashMap<String, String>()
        map["professionGuid"] = guid.value!!
        map["pageIndex"] = "1"
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(HelpBookService::class.java)
            .getCollectDetail(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<CollectExercise>() {
                // A null body still completes the load, with an empty list and total 0, so the
                // list does not hang waiting. The count is only posted when a body exists.
                override fun onSuccess(t: CollectExercise?) {
                    t?.apply {
                        count.postValue(this.collectExerciseCount)
                    }
                    // The list starts at position 0 with null as the key before it and 1 as the
                    // key after it. That 1 names the page just loaded, and onLoadAfter adds 1 to
                    // it.
                    callback.onResult(
                        t?.collectExerciseList?.list ?: mutableListOf(),
                        0,
                        t?.collectExerciseList?.total?:0,
                        null,
                        1
                    )
                }

                // Only a failed initial load passes the server message on to the callback.
                override fun onFailed(message: String) {
                    callback.onError(message)
                }
            })
    }

    /**
     * Left empty, so no page is ever loaded before page 1.
     */
    override fun onLoadBefore(
        params: LoadParams<Int>,
        callback: ListStatusAtFrontPageKeyedLoadCallback<Int, CollectExercise.CollectInfo>
    ) {
    }

    /**
     * The key is the last loaded page number. After the first load params.key is 1, so this asks
     * for pageIndex 2 and then passes 2 on as the next key, and so on.
     */
    override fun onLoadAfter(
        params: LoadParams<Int>,
        callback: ListStatusPageKeyedLoadCallback<Int, CollectExercise.CollectInfo>
    ) {
        val map = HashMap<String, String>()
        map["professionGuid"] = guid.value!!
        map["pageIndex"] = (params.key + 1).toString()
        map["pageSize"] = params.requestedLoadSize.toString()
        RetrofitClient.create(HelpBookService::class.java)
            .getCollectDetail(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(object : HttpSubscriber<CollectExercise>() {
                // An empty or null page list ends forward loading.
                override fun onSuccess(t: CollectExercise?) {
                    callback.onResult(
                        t?.collectExerciseList?.list ?: mutableListOf(),
                        params.key + 1
                    )
                }

                override fun onFailed(message: String) {
                    callback.onError()
                }
            })
    }

    /**
     * A new source is built on each create() call, but it reuses the same LiveData instances
     * passed to the factory.
     */
    class Factory(
        private val count: MutableLiveData<Int>, private val guid: MutableLiveData<String>,
        private val status: MutableLiveData<ListStatus>
    ) :
        DataSource.Factory<Int, CollectExercise.CollectInfo>() {
        override fun create(): DataSource<Int, CollectExercise.CollectInfo> {
            return CollectPageListDataSource(count, guid, status)
        }
    }
}
