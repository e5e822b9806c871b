package com.welvato.peoplesafe.model.bean.businessManage

/**
 * Data-class equality and hashing compare all three fields, none of them nullable.
 */
data class UnitFileType(
        var DictGuid:String,
        var StatusCode:String,
        var StatusText:String

)
