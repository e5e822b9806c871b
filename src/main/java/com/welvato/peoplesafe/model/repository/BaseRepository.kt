/*
 * Turns server responses into plain values for the repositories that extend this class. A
 * successful HttpResult yields its payload or its message, and a failed one is thrown as a
 * ResultException. Response code 99 first asks the application instance to log in again.
 */
package com.welvato.peoplesafe.model.repository

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.remote.ResultException

open class BaseRepository {

    @Suppress("UNCHECKED_CAST")
    fun <T> transform(t: HttpResult<out T>): T{
        return if(t.isSuccess){
            // The cast is unchecked because of type erasure, so a payload of the wrong type only
            // fails where the caller uses it.
            t.returnObject as T
        }else{
            // Code 100 throws with the literal message "100" in place of the server message and
            // never reaches the re-login check.
            if(t.code == 100){
                throw ResultException("100")
            }
            // 99: session expired, ask the user to log in again
            if(t.code == 99){
                MyApplication.instance.reLogin()
            }
            throw ResultException(t.message)
        }
    }

    /**
     * This is the same failure path as transform, but code 100 gets no special case here and
     * throws with the server message.
     */
    fun transformMessage(t: HttpResult<*>): String{
        return if(t.isSuccess){
            t.message
        }else{
            if(t.code == 99){
                MyApplication.instance.reLogin()
            }
            throw ResultException(t.message)
        }
    }

    // The same two unwrappings, called on the response itself: service.call().transform()
    @JvmName("transformResult")
    fun <T> HttpResult<out T>.transform(): T = transform(this)

    @JvmName("transformResultMessage")
    fun HttpResult<*>.transformMessage(): String = transformMessage(this)

}
