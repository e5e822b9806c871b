/*
 * Reusable Rx transformers, applied with compose, that move upstream work off the main thread and
 * deliver results on the Android main thread.
 */
package com.welvato.peoplesafe.model.remote

import io.reactivex.FlowableTransformer
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxSchedulers {
    fun <T> ioMain(): FlowableTransformer<T, T> {
        return FlowableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    fun <T> thread_main(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }


    /**
     * Each item and error is held for 2 seconds by sleeping on a new thread before it is handed to
     * the main thread, while the source itself subscribes on io.
     */
    fun <T> io_main_delay(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.observeOn(Schedulers.newThread())
                .doOnNext( {
                    Thread.sleep(2000)
                })
                .doOnError ({
                    Thread.sleep(2000)//异常执行的延时
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
