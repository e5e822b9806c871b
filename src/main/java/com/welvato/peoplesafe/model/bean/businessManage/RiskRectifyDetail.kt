/*
 * Holds one risk-rectification record read from JSON through Gson's SerializedName keys, and adds
 * helpers that turn its raw fields into display values. status maps the numeric questStatus to a
 * label. The show methods decide from timestamps alone whether the approval, rectification and
 * confirmation records exist. getButton picks the action label from both questStatus and the
 * current user's role, which it reads from UserSP through MyApplication.
 */
package com.welvato.peoplesafe.model.bean.businessManage

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.local.UserSP

/**
 * @Description  风险整改详情
 */
data class RiskRectifyDetail(
    @SerializedName("ApprovalText") var approvalText: String?,// 批复内容
    @SerializedName("ApprovalTime") var approvalTime: String?,// 批复时间
    @SerializedName("ApprovalUserName") var approvalUserName: String?,// 批复人
    @SerializedName("CheckTime") var checkTime: String,// 发现时间
    @SerializedName("CheckUserName") var checkUserName: String,// 发现人
    @SerializedName("ConfirmTime") var confirmTime: String?,// 整改结果确认时间
    @SerializedName("ConfirmUserName") var confirmUserName: String?,// 整改结果确认人
    @SerializedName("FireHazardGuid") var fireHazardGuid: String,// 隐患GUID
    @SerializedName("QuestStatus") var questStatus: Int,// 当前状态：1 待审核  2 待整改 3 待确认 4 已确认
    @SerializedName("QuestTitle") var questTitle: String,// 隐患标题
    @SerializedName("ReformText") var reformText: String?,// 整改情况描述
    @SerializedName("ReformTime") var reformTime: String?,// 整改时间
    @SerializedName("ReformlGuid") var reformlGuid: String?,// 整改记录GUID
    @SerializedName("ReformlUserGuid") var reformlUserGuid: String?,// 整改人GUID
    @SerializedName("ReformlUserName") var reformlUserName: String?// 整改人 姓名
) {
    // 当前状态：1 待审核  2 待整改 3 待确认 其他 已确认
    val status: String
        get() = when (questStatus) {
                // Any code other than 1 to 3 falls to the else branch, so 0, a negative value or 5
                // all show the same label as 4.
                1 -> "待审核"
                2 -> "待整改"
                3 -> "待确认"
                else -> "已确认"
            }

    /*当前状态 是否显示审批记录*/
    fun show2(): Boolean {
        // Presence is judged by the timestamp only; null and "" hide the section, but a string of
        // spaces counts as present because isNullOrEmpty does not trim.
        return !approvalTime.isNullOrEmpty()
    }

    /*当前状态 是否显示整改记录*/
    fun show3(): Boolean {
        // Same rule as show2, keyed on reformTime.
        return !reformTime.isNullOrEmpty()
    }

    /*当前状态是否显示整改结果确认*/
    fun show4(): Boolean {
        // Same rule again, keyed on confirmTime.
        return !confirmTime.isNullOrEmpty()
    }

    /*获取按钮文字*/
    fun getButton(): String {
        var text = "详情"
        // The role is read anew from UserSP on every call, so MyApplication.getInstance() must
        // already be available when this runs.
        if (UserSP(MyApplication.getInstance()).isExecutive()) {  // executive 执行人
            // Executives get an action label only at status 2; statuses 1, 3 and 4 keep the
            // default.
            when (questStatus) {
                2 -> {
                    text = "问题整改"
                }
            }
        } else {
            // Non-executives act only at statuses 1 and 3; for example, questStatus 2 here returns
            // the default text.
            when (questStatus) {
                1 -> {
                    text = "处理意见"
                }
                3 -> {
                    text = "确认整改结果"
                }
            }
        }
        return text
    }
}
