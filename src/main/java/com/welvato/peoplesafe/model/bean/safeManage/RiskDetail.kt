package com.welvato.peoplesafe.model.bean.safeManage

import com.welvato.peoplesafe.model.bean.common.MediaFile

/**
 * Only QuestionAddress and Remark may be null; the two checks below cover them.
 */
data class RiskDetail(

        var CreateTime: String,
        var CurrentProcessResult: String,
        var EnclosureFileList: List<MediaFile>,
        var IsReply: Int,
        var QuestionAddress: String?,
        var QuestionObject: String,
        var QuestionPosition: String,
        var Remark: String?,
        var RiskAuditModel: RiskAudit,
        var RiskGuid: String,
        var RiskHandleModel: RiskHandle,
        var RiskStatus: Int,
        var RiskTypeName: String

) {
    data class RiskHandle(

            var HandleEnclosureFileList: List<MediaFile>,
            var HandleGuid: String,
            var HandleRemark: String,
            var HandleTime: String,
            var HandleUserName: String

    )

    data class RiskAudit(

            var AuditRemark: String,
            var AuditTime: String,
            var AuditUserName: String

    )

    /**
     * False for a null or empty QuestionAddress; a string of only spaces still returns true.
     */
    fun isAddressVisible(): Boolean {
        return !QuestionAddress.isNullOrEmpty()
    }

    /**
     * Same null-or-empty rule, applied to Remark.
     */
    fun isRemarkVisible() : Boolean {
        return !Remark.isNullOrEmpty()
    }
}
