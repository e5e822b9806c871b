/*
 * Wraps the repository's timing-control detail query in a callable object that takes guid and code
 * from a GetTimeControlDetailLoader when invoked.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.repository.DeviceRepository

private suspend fun fetchTimeControlDetail(repository: DeviceRepository, guid: String, code: Int) =
    repository.getTimeControlDetail(guid, code)

/**
 * Loads the timing-control detail of loader.guid and loader.code for GetTimeControlDetailLoader.
 */
class LoadTimeControlDetail(private val loader: GetTimeControlDetailLoader) {
    // Builds a new repository on each call and reads both loader fields only then.
    suspend operator fun invoke() = fetchTimeControlDetail(DeviceRepository(MyApplication.instance), loader.guid, loader.code)
}
