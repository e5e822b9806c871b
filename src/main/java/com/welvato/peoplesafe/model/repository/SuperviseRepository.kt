/*
 * Fetches supervision detail, statistics, trend and device data, plus a to-do summary, as suspend
 * calls. Each method creates its Retrofit service on the spot and passes the response through
 * transform from BaseRepository, which returns the unwrapped value. Callers must run these methods
 * inside a coroutine.
 */
package com.welvato.peoplesafe.model.repository

import com.welvato.peoplesafe.model.bean.businessManage.BusinessTodo
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDeviceDetail
import com.welvato.peoplesafe.model.bean.supervise.SuperviseStatistics
import com.welvato.peoplesafe.model.bean.supervise.SuperviseTrend
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.BusinessService
import com.welvato.peoplesafe.model.remote.api.SuperviseService
import java.util.HashMap

class SuperviseRepository : BaseRepository() {

    /**
     * The map is handed to the service as it is, and this method adds or checks no keys.
     */
    suspend fun getSuperviseDetail(map: HashMap<String, String>): SuperviseDetail {
        val service = RetrofitClient.create(SuperviseService::class.java)
        return transform(service.getSuperviseDetail(map))
    }

    suspend fun getSuperviseStatics(guid: String): SuperviseStatistics {
        val service = RetrofitClient.create(SuperviseService::class.java)
        return transform(service.getSuperviseStatics(guid))
    }

    /**
     * The date Int is forwarded unchanged along with the guid.
     */
    suspend fun getSuperviseTrend(guid: String, date: Int): List<SuperviseTrend> {
        val service = RetrofitClient.create(SuperviseService::class.java)
        return transform(service.getSuperviseTrend(guid, date))
    }

    suspend fun getSuperviseInfo(guid: String): List<SuperviseDeviceDetail> {
        val service = RetrofitClient.create(SuperviseService::class.java)
        return transform(service.getSuperviseInfo(guid))
    }

    /**
     * Unlike the other methods, this one uses BusinessService and its getTodo2 endpoint.
     */
    suspend fun getTodo(guid: String) : BusinessTodo{
        val service = RetrofitClient.create(BusinessService::class.java)
        return transform(service.getTodo2(guid))
    }
}
