package com.welvato.peoplesafe.ui.device.smartElectricity

import com.welvato.peoplesafe.model.repository.DeviceRepository

/**
 * Suspends; passes guid and code through unchanged to the repository.
 */
private suspend fun fetchTimeControlDetail(repository: DeviceRepository, guid: String, code: Int) =
    repository.getTimeControlDetail(guid, code)
