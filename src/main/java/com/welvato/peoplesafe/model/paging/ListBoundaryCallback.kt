/*
 * Posts with postValue, so these states may come from any thread the paged list uses.
 */
package com.welvato.peoplesafe.model.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

/**
 * Turns the paged list's boundary events into list states: an initial load with no items is
 * Empty, and reaching the last item once nothing more can be appended is End.
 */
class ListBoundaryCallback<T>(private val status: MutableLiveData<ListStatus>) :
    PagedList.BoundaryCallback<T>() {

    override fun onZeroItemsLoaded() {
        status.postValue(ListStatus.Empty)
    }

    /**
     * The item itself is ignored; only reaching the end matters.
     */
    override fun onItemAtEndLoaded(itemAtEnd: T) {
        status.postValue(ListStatus.End)
    }
}
