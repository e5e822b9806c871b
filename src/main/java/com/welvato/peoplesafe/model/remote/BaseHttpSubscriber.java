/*
 * Routes each HttpResult by isSuccess and turns stream errors into onFailed through ApiException.
 */
package com.welvato.peoplesafe.model.remote;

import com.welvato.peoplesafe.config.MyApplication;
import com.welvato.peoplesafe.model.bean.HttpResult;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

/**
 * Subscriber for a Flowable reply: a successful reply goes to onSuccess with its data (which may
 * be null), a failed reply or a failed request goes to onFailed with the text to show. Code 99
 * (session expired) asks the user to log in again first.
 * Written in Java so that Kotlin overrides may take the data as nullable or not, and so that a
 * subscriber for X? takes a reply of X; callers use it through HttpSubscriber. One instance may
 * be subscribed again for a new request (SmartElectricityViewModel reloads through the same one).
 */
public abstract class BaseHttpSubscriber<T> implements FlowableSubscriber<HttpResult<? extends T>> {

    @Override
    public void onSubscribe(Subscription s) {
        // Requests everything up front, so replies are never held back by backpressure.
        s.request(Long.MAX_VALUE);
    }

    public abstract void onSuccess(T t);

    /**
     * Also gets the reply's code; by default it only hands the data on.
     */
    public void onSuccess(T t, int code) {
        onSuccess(t);
    }

    public abstract void onFailed(String msg);

    @Override
    public void onNext(HttpResult<? extends T> result) {
        if (result.isSuccess()) {
            onSuccess(result.getReturnObject(), result.getCode());
        } else {
            // reLogin runs first, and onFailed still follows with the server's message.
            if (result.getCode() == 99) {
                MyApplication.getInstance().reLogin();
            }
            onFailed(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport and parsing failures land here; onError ends the stream, so no onComplete
        // follows.
        onFailed(ApiException.handleApiExMsg(e));
    }

    /**
     * Completion needs no work, since results were already handed on in onNext.
     */
    @Override
    public void onComplete() {
    }
}
