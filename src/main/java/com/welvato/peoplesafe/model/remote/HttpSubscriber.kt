package com.welvato.peoplesafe.model.remote

/**
 * Subscriber for a Flowable<HttpResult<T>> reply (see BaseHttpSubscriber). It only consumes T, so
 * it is contravariant: a subscriber written for a nullable payload, HttpSubscriber<X?>, is
 * accepted where HttpSubscriber<X> is asked for.
 */
abstract class HttpSubscriber<in T> : BaseHttpSubscriber<@UnsafeVariance T>()
