/*
 * Gives ViewModels shared helpers for launching coroutines and building paged lists. The three
 * launch methods start a coroutine in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. Each passes its blocks through tryCatch or tryCatch2. These turn any failure other than
 * cancellation into a message from ApiException.handleApiExMsg for the catch block, and then run
 * the finally block. Only tryCatch shows and hides the loading dialog around the work.
 * makePagedList builds a LiveData of pages from a data source factory and a fixed config.
 */
package com.welvato.peoplesafe.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.paging.ListBoundaryCallback
import com.welvato.peoplesafe.model.paging.ListStatus
import com.welvato.peoplesafe.model.remote.ApiException
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.utils.LoadingDialogUtils2

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseViewModel : ViewModel() {

    val requestStatus = MutableLiveData<RequestStatus>()

    var requestState: MutableLiveData<Boolean> = MutableLiveData(false)

    val listStatus = MutableLiveData<ListStatus>()

    var loadingStatus = MutableLiveData<Boolean>(false)

    private fun makePagedListConfig(pageSize: Int = 10): PagedList.Config {
        val builder = PagedList.Config.Builder()
        builder.setPageSize(pageSize)//每页加载条数
        builder.setInitialLoadSizeHint(pageSize)//首次加载条数
        // With pageSize 10, the next page is requested once an item within 2 of the end of the
        // loaded items is bound, so around item index 8.
        builder.setPrefetchDistance(2)//预取值
        // Without placeholders, the list size equals the loaded item count and does not include
        // unloaded slots.
        builder.setEnablePlaceholders(false)
        return builder.build()
    }

    fun <Key : Any, Value : Any> makePagedList(
        dataSourceFactory: DataSource.Factory<Key, Value>,
        listStatus: MutableLiveData<ListStatus>,
        pageSize: Int = 10): LiveData<PagedList<Value>> {
        // The caller's listStatus is handed to ListBoundaryCallback, which gets the paging
        // boundary events.
        return LivePagedListBuilder<Key, Value>(dataSourceFactory, makePagedListConfig(pageSize))
                .setBoundaryCallback(ListBoundaryCallback(listStatus))
                .build()
    }

    private suspend fun tryCatch(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(String) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit
    ) {
        // tryBlock receives this scope as its receiver, so any children it launches must finish
        // before tryCatch returns.
        coroutineScope {
            try {
                LoadingDialogUtils2.getInstance().show(MyApplication.instance, "请稍候……")
                tryBlock()
            } catch (e: Throwable) {
                // Cancellation skips catchBlock but still reaches finally, so the dialog is
                // hidden.
                if (e !is CancellationException) {
                    val msg = ApiException.handleApiExMsg(e)
                    catchBlock(msg)
                }
            } finally {
                // finallyBlock runs before hide, so the dialog stays up while it runs.
                finallyBlock()
                LoadingDialogUtils2.getInstance().hide()
            }
        }

    }

    private suspend fun tryCatch2(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(String) -> Unit,
        finallyBlock: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                tryBlock()
            } catch (e: Throwable) {
                if (e !is CancellationException) {
                    val msg = ApiException.handleApiExMsg(e)
                    catchBlock(msg)
                }
            } finally {
                finallyBlock()
            }
        }
    }

    /**
     * The default catch and finally blocks do nothing, so a failure without a catchBlock only
     * hides the dialog.
     */
    fun launchOnMain(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(String) -> Unit = { },
        finallyBlock: suspend CoroutineScope.() -> Unit = { }
    ) {
        viewModelScope.launch {
            tryCatch(tryBlock, catchBlock, finallyBlock)
        }
    }
    /**
     * Works like launchOnMain but shows no loading dialog.
     */
    fun launchOnMain2(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(String) -> Unit = { },
        finallyBlock: suspend CoroutineScope.() -> Unit = { }
    ) {
        viewModelScope.launch {
            tryCatch2(tryBlock, catchBlock, finallyBlock)
        }
    }
    fun launchOnIO(
        tryBlock: suspend CoroutineScope.() -> Unit,
        catchBlock: suspend CoroutineScope.(String) -> Unit = { },
        finallyBlock: suspend CoroutineScope.() -> Unit = { }
    ) {
        // Only the work runs on IO: the loading dialog and the catch/finally blocks (toasts) need
        // the main thread.
        viewModelScope.launch {
            // An exception thrown inside withContext comes back to the caller, so tryCatch still
            // catches it.
            tryCatch({ withContext(Dispatchers.IO) { tryBlock() } }, catchBlock, finallyBlock)
        }
    }
}
