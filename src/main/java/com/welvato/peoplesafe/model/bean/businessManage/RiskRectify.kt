/*
 * Holds one risk rectification task that Gson maps from JSON, and turns its numeric QuestStatus
 * into a status label and a button label. The button label also depends on the operate permissions
 * that AuthorityObject returns for "6-4-1" at the moment button is read.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.basic.Authority
import com.welvato.peoplesafe.model.local.AuthorityObject

//--------------- 风险整改----------
data class RiskRectify(var UnitName: String,
                       @SerializedName("CheckTime") var checkTime: String,
                       @SerializedName("CheckUserName") var checkUserName: String,
                       @SerializedName("FireHazardGuid") var fireHazardGuid: String,
                       @SerializedName("QuestStatus") var questStatus: Int,
                       @SerializedName("QuestTitle") var questTitle: String) {
    fun getStatus(): String {
        var status: String
        // Any status other than 1, 2 or 3 (for example 0 or 4) keeps this default label.
        status = "已确认"
        if (questStatus == 1) {
            status = "待审核"
        } else if (questStatus == 2) {
            status = "待整改"
        } else if (questStatus == 3) {
            status = "待确认"
        }
        return status

    }

    /**
     * This is recomputed on every read, and falls back to "详情" when no branch changes it.
     */
    val button: String get() {
        var button = "详情"
        var operate: Authority.OperateBean?
        when (questStatus) {
            1 -> {
                operate = AuthorityObject.getOperate("6-4-1")
                if (operate != null && operate.process) {
                    button = "处理意见"
                }
            }
            2 -> {
                operate = AuthorityObject.getOperate("6-4-1")
                // For status 2, having the rectify permission leaves the label as "详情", while a
                // null operate or no rectify permission gives "问题整改".
                if (operate != null && operate.rectify) {

                } else {
                    button = "问题整改"
                }
            }
            3 -> {
                operate = AuthorityObject.getOperate("6-4-1")
                // For status 3, only a non-null operate with confirmResult set changes the label.
                if (operate != null && operate.confirmResult) {
                    button = "确认整改结果"
                }
            }
        }
        return button

    }
}
