package com.welvato.peoplesafe.model.bean.user

/**
 * Function guids to add and menu-unit guids to delete; either list may be empty.
 */
data class SaveFunction(
    var AddFunctionGuidList: List<String>,
    var DeleteMenuUnitGuid: List<String>
)
