/*
 * Rx observer base for Retrofit calls that return HttpResult: each emitted result's returnObject
 * is cast to T and passed to the subclass's onSuccess. Any stream error reaches onFailed as its
 * message only, and onFailed does nothing unless overridden.
 */
package com.welvato.peoplesafe.model.remote

import android.util.Log
import com.welvato.peoplesafe.model.bean.HttpResult
import io.reactivex.observers.DisposableObserver

/**
 * 当http请求返回回来时，http返回参数包含httpResult，继承ResultCallback<T> 实现onSuccess(data: T) 返回T类型的数据
 */
abstract class ResultCallback<T> : DisposableObserver<HttpResult<T>>() {



    abstract fun onSuccess(data: T)

    override fun onStart() {
        super.onStart()
        Log.d("dsd","sdsd")
    }

    override fun onNext(t: HttpResult<T>) {
        onSuccess(t.returnObject as T)
    }

    override fun onError(e: Throwable) {
        onFailed(e.message)
    }

    override fun onComplete() {

    }

    open fun onFailed(msg: String?) {
    }
}
