package com.welvato.peoplesafe.model.bean.riskReport

import com.welvato.peoplesafe.model.bean.common.MediaFile

/**
 * Of the Handle fields, only HandleTime is non-null.
 */
data class RiskReportDetail(var CreateTime: String,
                            var RiskStatus: Int,
                            var CurrentProcessResult: String,
                            var EnclosureFileList: List<MediaFile>,
                            var HandleCreateTime: String?,
                            var HandleEnclosureFileList: List<MediaFile>?,
                            var HandleGuid: String?,
                            var HandleRemark: String?,
                            var HandleUnit: String?,
                            var QuestionAddress: String?,
                            var QuestionObject: String,
                            var QuestionPosition: String,
                            var Remark: String?,
                            var RiskTypeName: String,
                            var HandleTime: String) {

    /**
     * Null and empty count alike: the address shows only when QuestionAddress has text.
     */
    fun isAddressVisable(): Boolean {
        return !QuestionAddress.isNullOrEmpty()
    }

    fun isRemarkVisable(): Boolean {
        return !Remark.isNullOrEmpty()
    }

    fun isHandleRmarkVisable(): Boolean {
        return !HandleRemark.isNullOrEmpty()
    }

    /**
     * Revoke is offered only while RiskStatus equals 1; every other status hides it.
     */
    fun isShowRevoke(): Boolean {
        return RiskStatus == 1

    }
}
