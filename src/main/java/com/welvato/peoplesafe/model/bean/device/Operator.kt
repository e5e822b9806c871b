/*
 * Gson-mapped option that a picker view can list directly through IPickerViewData.
 */
package com.welvato.peoplesafe.model.bean.device

import com.google.gson.annotations.SerializedName

import com.contrarywind.interfaces.IPickerViewData

/**
 * 运营商bean
 */
data class Operator(
    @SerializedName("ProtocolType") var protocolType: Int,
    @SerializedName("TypeName") var typeName: String
) :
    IPickerViewData {
    /**
     * The picker shows typeName, and protocolType stays with the chosen item.
     */
    override fun getPickerViewText(): String {
        return typeName
    }

}
