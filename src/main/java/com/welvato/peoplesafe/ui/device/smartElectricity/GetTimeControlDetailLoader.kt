/*
 * Runs a time-control list request and a detail request in the caller's scope, then passes both
 * results to the view model in one call.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetTimeControlDetailLoader(
    val model: SmartElectricityViewModel,
    val guid: String,
    val code: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {

        // Both requests run concurrently; the result is applied once both have finished
        val jobList = scope.async { LoadTimeControlList(this@GetTimeControlDetailLoader)() }
        val jobData = scope.async { LoadTimeControlDetail(this@GetTimeControlDetailLoader)() }

        val listData = jobList.await()


        val data = jobData.await()
        // If either request throws, await rethrows it here and setData is never reached.
        model.setData(listData, data)

    }


}
