/*
 * Loads the detected-data screens from DetectedService: a main summary, a detail, tabs under a
 * parent and devices of one kind. Each suspend method creates the service through RetrofitClient,
 * awaits a single call and passes the response to transform. Its payload is returned, or a
 * ResultException is thrown on failure.
 */
package com.welvato.peoplesafe.model.repository

import com.welvato.peoplesafe.model.bean.detected.DetectedDetail
import com.welvato.peoplesafe.model.bean.detected.DetectedDevice
import com.welvato.peoplesafe.model.bean.detected.DetectedMain
import com.welvato.peoplesafe.model.bean.detected.DetectedTab
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.DetectedService

class DetectedRepository: BaseRepository(){

    suspend fun getDetectedMain(): DetectedMain{
        return RetrofitClient.create<DetectedService>(DetectedService::class.java).let {
            transform(it.getDetectedMain())
        }
    }


    suspend fun getDetectedDetail(): DetectedDetail{
        return RetrofitClient.create<DetectedService>(DetectedService::class.java).let {
            transform(it.getDetectedDetail())
        }
    }

    /**
     * The parentGuid is passed to the service unchanged, and the list it selects is returned as
     * given.
     */
    suspend fun getDetectedTab(parentGuid: String): List<DetectedTab>{
        return RetrofitClient.create<DetectedService>(DetectedService::class.java).let {
            transform(it.getDetectedTab(parentGuid))
        }
    }

    /**
     * The kindCode goes to the service as is. No check on its range is made here.
     */
    suspend fun getDetectedDevice(kindCode: Int): List<DetectedDevice>{
        return RetrofitClient.create<DetectedService>(DetectedService::class.java).let {
            transform(it.getDetectedDevice(kindCode))
        }
    }

}
