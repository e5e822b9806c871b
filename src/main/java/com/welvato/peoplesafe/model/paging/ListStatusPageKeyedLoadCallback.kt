/*
 * Wraps a PageKeyedDataSource.LoadCallback so subclasses can pass a page or report a failure
 * without touching the paging types.
 */
package com.welvato.peoplesafe.model.paging

import androidx.paging.PageKeyedDataSource

/**
 * Hands a later page to the paging library. An empty page ends loading in that direction, which
 * the boundary callback reports as End.
 */
open class ListStatusPageKeyedLoadCallback<Key, Value>(
    private val callback: PageKeyedDataSource.LoadCallback<Key, Value>
) {

    /**
     * A null adjacentPageKey tells the paging library there is no further page in this direction.
     */
    fun onResult(data: List<Value>, adjacentPageKey: Key?) {
        callback.onResult(data, adjacentPageKey)
    }

    /**
     * A failed later page carries no message: loading stops in this direction as if no more
     * pages were left, so the list keeps what it has instead of waiting for the page forever.
     */
    fun onError() {
        callback.onResult(emptyList(), null)
    }
}
