/*
 * Carries one unit file type entry that Gson reads from the DictGuid, StatusCode and StatusText
 * keys.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

data class UnitFileType(
        @SerializedName("DictGuid") var dictGuid:String,
        @SerializedName("StatusCode") var statusCode:String,
        @SerializedName("StatusText") var statusText:String

)
