/*
 * Fetches version, user, question, executor and push-setting data from BasicService for the basic
 * screens, and posts feedback. Every suspend method creates the service through RetrofitClient,
 * awaits one call and unwraps the response with the base-class helpers. The feedback method uses
 * an RxJava chain instead.
 */
package com.welvato.peoplesafe.model.repository

import android.content.Context
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.bean.basic.Feedback
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion2
import com.welvato.peoplesafe.model.bean.basic.Version
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.BasicService

class BasicRepository(context: Context) : BaseRepository(){




    /**
     * This method returns nothing. The result and any error reach the given subscriber, after the
     * RxSchedulers.ioMain transformer is applied to the chain.
     */
    fun submitFeedback(bean: Feedback, subscriber: HttpSubscriber<String>){

        RetrofitClient.create<BasicService>(BasicService::class.java)
                .postFeedback(bean)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)

    }



    /**
     * A failed response is not returned as a value. It reaches the caller as a ResultException
     * thrown from this suspend call, after the re-login step when the code is 99.
     */
    suspend fun getVersion(): Version{
        return RetrofitClient.create<BasicService>(BasicService::class.java).let {
            transform(it.getVersion())
        }
    }

    suspend fun getUsername(): String{
        return RetrofitClient.create<BasicService>(BasicService::class.java).let {
            transform(it.getUsername())
        }
    }

    suspend fun getServiceQuestion(): List<ServiceQuestion>{
        return RetrofitClient.create<BasicService>(BasicService::class.java).let {
            transform(it.getServiceQuestion())
        }
    }

    suspend fun getServiceQuestion2(): List<ServiceQuestion2>{
        return RetrofitClient.create<BasicService>(BasicService::class.java).let {
            transform(it.getServiceQuestion2())
        }
    }

    suspend fun getExecutor(): List<Executor>{
        return RetrofitClient.create<BasicService>(BasicService::class.java).let {
            transform(it.getExecutor())
        }
    }

    /**
     * The push state comes back as the response payload, an Int.
     */
    suspend fun getPushState(): Int{
        return RetrofitClient.create<BasicService>(BasicService::class.java).let {
            transform(it.getPushState())
        }
    }

    /**
     * This uses transformMessage, so the String returned is the server's message, not a payload.
     */
    suspend fun setPushState(state: Int): String{
        return RetrofitClient.create<BasicService>(BasicService::class.java).let {
            transformMessage(it.setPushState(state))
        }
    }

}
