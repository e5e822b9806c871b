/*
 * Wraps the first-page callback together with the shared status LiveData, so one call both
 * delivers the page and reports its state.
 */
package com.welvato.peoplesafe.model.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

/**
 * Hands the first page to the paging library and posts its outcome: InitializeSuccess for a page
 * with items, Empty for an empty one, InitializeError with the message when the load failed.
 */
class ListStatusPageKeyedLoadInitialCallback<Key, Value>(
    private val callback: PageKeyedDataSource.LoadInitialCallback<Key, Value>,
    private val status: MutableLiveData<ListStatus>
) {

    /**
     * The page goes to the paging library before the status is posted; for example, an empty list
     * posts Empty and a list of three items posts InitializeSuccess.
     */
    fun onResult(list: List<Value>, position: Int, total: Int, previousPageKey: Key?, nextPageKey: Key?) {
        callback.onResult(list, position, total, previousPageKey, nextPageKey)
        status.postValue(if (list.isEmpty()) ListStatus.Empty else ListStatus.InitializeSuccess)
    }

    fun onError(error: String) {
        status.postValue(ListStatus.InitializeError(error))
    }
}
