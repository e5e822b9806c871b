package com.welvato.peoplesafe.model.bean.device

import com.contrarywind.interfaces.IPickerViewData

/**
 * 运营商bean
 */
data class Operator(
    var ProtocolType: Int,
    var TypeName: String
) :
    IPickerViewData {
    /**
     * The picker shows TypeName as the row text. ProtocolType is never displayed.
     */
    override fun getPickerViewText(): String {
        return TypeName
    }

}
