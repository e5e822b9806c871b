/*
 * Lists function GUIDs to add and menu-unit GUIDs to delete, serialized by Gson.
 */
package com.welvato.peoplesafe.model.bean.user

import com.google.gson.annotations.SerializedName

data class SaveFunction(
    @SerializedName("AddFunctionGuidList") var addFunctionGuidList: List<String>,
    @SerializedName("DeleteMenuUnitGuid") var deleteMenuUnitGuid: List<String>
)
