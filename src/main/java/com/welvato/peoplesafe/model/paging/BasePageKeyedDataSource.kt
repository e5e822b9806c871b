/*
 * Base for paged sources that load through coroutines. The paging library's loadInitial, loadAfter
 * and loadBefore wrap its callbacks and forward them to the subclass hooks, and only the first
 * load posts to the status LiveData. Subclasses unwrap replies with transform and start work with
 * launchOnMain, whose handlers run on the main thread and get a readable message built by
 * ApiException.
 */
package com.welvato.peoplesafe.model.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.remote.ApiException
import com.welvato.peoplesafe.model.repository.BaseRepository

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Page-keyed source whose loads report to a shared ListStatus: Initialize when the first page is
 * asked for, then whatever the wrapping callbacks post. Subclasses load through onLoadInitial,
 * onLoadAfter and onLoadBefore.
 */
abstract class BasePageKeyedDataSource<Key : Any, Value : Any>(
    private val status: MutableLiveData<ListStatus>
) : PageKeyedDataSource<Key, Value>() {

    /**
     * A single repository, kept only for its transform, so every source unwraps replies the same
     * way.
     */
    private val repository = BaseRepository()

    abstract fun onLoadInitial(params: LoadInitialParams<Key>, callback: ListStatusPageKeyedLoadInitialCallback<Key, Value>)

    abstract fun onLoadAfter(params: LoadParams<Key>, callback: ListStatusPageKeyedLoadCallback<Key, Value>)

    abstract fun onLoadBefore(params: LoadParams<Key>, callback: ListStatusAtFrontPageKeyedLoadCallback<Key, Value>)

    override fun loadInitial(params: LoadInitialParams<Key>, callback: LoadInitialCallback<Key, Value>) {
        // Uses postValue rather than setValue, since loadInitial need not run on the main thread.
        status.postValue(ListStatus.Initialize)
        onLoadInitial(params, ListStatusPageKeyedLoadInitialCallback(callback, status))
    }

    override fun loadAfter(params: LoadParams<Key>, callback: LoadCallback<Key, Value>) {
        // Later pages post no status here; only the first load and the boundary callback do.
        onLoadAfter(params, ListStatusPageKeyedLoadCallback(callback))
    }

    override fun loadBefore(params: LoadParams<Key>, callback: LoadCallback<Key, Value>) {
        onLoadBefore(params, ListStatusAtFrontPageKeyedLoadCallback(callback))
    }

    // Same unwrapping as the repositories: the payload on success, ResultException otherwise.
    fun <T> transform(t: HttpResult<out T>): T = repository.transform(t)

    /**
     * JvmName is needed because this extension and the member transform both compile to
     * transform(HttpResult) on the JVM.
     */
    @JvmName("transformResult")
    fun <T> HttpResult<out T>.transform(): T = repository.transform(this)

    /**
     * Runs tryBlock in scope on the main thread. A failure other than cancellation goes to onError
     * as a readable message.
     */
    fun launchOnMain(
        scope: CoroutineScope,
        tryBlock: suspend CoroutineScope.() -> Unit,
        onError: suspend CoroutineScope.(String) -> Unit = {}
    ) {
        // The two-parameter lambda resolves to the companion form; this overload drops the
        // throwable and runs onError with scope as its receiver.
        launchOnMain(scope, tryBlock) { _, msg -> onError(scope, msg) }
    }

    @JvmName("launchOnScope")
    fun CoroutineScope.launchOnMain(
        tryBlock: suspend CoroutineScope.() -> Unit,
        onError: suspend CoroutineScope.(String) -> Unit = {}
    ) {
        launchOnMain(this, tryBlock, onError)
    }

    /**
     * The same calls for error handlers that take the exception and the message. They live in the
     * companion so that a handler written with it or { msg -> } still picks the members above:
     * Kotlin cannot tell the two handler types apart by such a lambda.
     */
    companion object {
        fun launchOnMain(
            scope: CoroutineScope,
            tryBlock: suspend CoroutineScope.() -> Unit,
            onError: suspend (Throwable, String) -> Unit
        ) {
            // Every failure is caught inside the coroutine, so none propagates to scope's job.
            scope.launch(Dispatchers.Main) {
                try {
                    tryBlock()
                } catch (e: Throwable) {
                    // This is the type that kotlinx.coroutines cancellation uses on the JVM, so a
                    // cancelled scope ends the block without calling onError.
                    if (e !is CancellationException) {
                        onError(e, ApiException.handleApiExMsg(e))
                    }
                }
            }
        }

        @JvmName("launchOnScope")
        fun CoroutineScope.launchOnMain(
            tryBlock: suspend CoroutineScope.() -> Unit,
            onError: suspend (Throwable, String) -> Unit
        ) {
            // Same JvmName reason as above: with the receiver as its first parameter, the JVM
            // signature matches the function before it.
            launchOnMain(this, tryBlock, onError)
        }
    }
}
