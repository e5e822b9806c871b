/*
 * Wraps the repository's one-switch query in a callable object that takes its guid from a
 * GetTimeControlDetailLoader when invoked.
 */
package com.welvato.peoplesafe.ui.device.smartElectricity

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.repository.DeviceRepository

private suspend fun fetchIntellectOneSwitch(repository: DeviceRepository, guid: String) =
    repository.getIntellectOneSwitch(guid)

/**
 * Loads the switch list of loader.guid for GetTimeControlDetailLoader.
 */
class LoadTimeControlList(private val loader: GetTimeControlDetailLoader) {
    // Builds a new repository on each call and reads loader.guid only then.
    suspend operator fun invoke() = fetchIntellectOneSwitch(DeviceRepository(MyApplication.instance), loader.guid)
}
