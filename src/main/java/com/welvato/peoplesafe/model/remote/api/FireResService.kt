/*
 * Declares one Retrofit suspend call that sends the map's entries as query parameters to
 * fireResource/list and decodes a paged ResultList of FireResource.
 */
package com.welvato.peoplesafe.model.remote.api

import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.fireRes.FireResource

import java.util.HashMap

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface FireResService {

    /**
     * 消防设备
     */
    @GET("fireResource/list")
    suspend fun getFireResource(@QueryMap map: HashMap<String, String>): HttpResult<ResultList<FireResource>>
}
