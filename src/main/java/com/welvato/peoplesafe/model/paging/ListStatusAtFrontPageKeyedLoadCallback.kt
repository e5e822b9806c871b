package com.welvato.peoplesafe.model.paging

import androidx.paging.PageKeyedDataSource

/**
 * The same as ListStatusPageKeyedLoadCallback, for pages loaded in front of the first one.
 */
class ListStatusAtFrontPageKeyedLoadCallback<Key, Value>(
    callback: PageKeyedDataSource.LoadCallback<Key, Value>
) : ListStatusPageKeyedLoadCallback<Key, Value>(callback)
