package com.welvato.peoplesafe.model.bean.businessManage

/**
 * @Describe 维保合同列表
 *StartDate 维保起始日期
 *ExpireDate 维保结束日期
 *Status 1:有效 2:过期
 *MaintenGuid 维保合同
 */
data class MaintenanceContract(
    var ExpireDate: String,
    var MaintenGuid: String ,
    var ReponsibleMan: String,
    var ServiceUnit: String ,
    var StartDate: String,
    var Status: Int,
    var UnitName: String
){
    fun getTime() = "$StartDate 至 $ExpireDate"
    /**
     * Any Status other than 1 or 2, including 0, is shown as not yet in effect.
     */
    fun getStatusString() = when (Status) {
        1 -> "有效"
        2 -> "失效"
        else -> "未生效"
    }
}
