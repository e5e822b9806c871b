package com.welvato.peoplesafe.model.bean.businessManage

/**
 * Holds two schedule lists side by side; both are declared non-null.
 */
data class BusinessTodo(
    var WorkStatesList1: List<BusinessDetail.Schedule>,
    var WorkStatesList2: List<BusinessDetail.Schedule>
)
