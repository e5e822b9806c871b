/*
 * Fetches a filtered list of fire resources from FireResService and unwraps the response with
 * transform.
 */
package com.welvato.peoplesafe.model.repository

import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.fireRes.FireResource
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.api.FireResService
import java.util.HashMap

class FireResourceRepository : BaseRepository() {

    /** 根据过滤条件获取列表 */
    suspend fun getFireResList50(map: HashMap<String, String>): ResultList<FireResource> {
        // The caller's map is passed straight to the service as the filter conditions.
        return RetrofitClient.create<FireResService>(FireResService::class.java).let {
            transform(it.getFireResource(map))
        }
    }

}
