package com.welvato.peoplesafe.model.bean.device

/**
 * @desc Executor
 */
data class SmartHomeExecutor(
    var AvatarUrl: String,
    var DepartmentName: String,
    var IsBind: Int,
    var StaffGuid: String,
    var StaffName: String,
    var Sort: Int
) {
    /**
     * Only exactly 1 counts as bound; 0, 2 or any other value reads as unbound.
     */
    fun isBinding() = IsBind == 1
}
