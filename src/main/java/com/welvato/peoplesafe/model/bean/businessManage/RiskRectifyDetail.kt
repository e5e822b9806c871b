package com.welvato.peoplesafe.model.bean.businessManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.local.UserSP

/**
 * @Description  风险整改详情
 */
data class RiskRectifyDetail(
    var ApprovalText: String?,// 批复内容
    var ApprovalTime: String?,// 批复时间
    var ApprovalUserName: String?,// 批复人
    var CheckTime: String,// 发现时间
    var CheckUserName: String,// 发现人
    var ConfirmTime: String?,// 整改结果确认时间
    var ConfirmUserName: String?,// 整改结果确认人
    var FireHazardGuid: String,// 隐患GUID
    var QuestStatus: Int,// 当前状态：1 待审核  2 待整改 3 待确认 4 已确认
    var QuestTitle: String,// 隐患标题
    var ReformText: String?,// 整改情况描述
    var ReformTime: String?,// 整改时间
    var ReformlGuid: String?,// 整改记录GUID
    var ReformlUserGuid: String?,// 整改人GUID
    var ReformlUserName: String?// 整改人 姓名
) {
    // 当前状态：1 待审核  2 待整改 3 待确认 其他 已确认
    val status: String
        get() = when (QuestStatus) {
                // Any value outside 1 to 3, including 0 or negative, reads as confirmed.
                1 -> "待审核"
                2 -> "待整改"
                3 -> "待确认"
                else -> "已确认"
            }

    /*当前状态 是否显示审批记录*/
    fun show2(): Boolean {
        // An empty string counts the same as null, so the section stays hidden.
        return !ApprovalTime.isNullOrEmpty()
    }

    /*当前状态 是否显示整改记录*/
    fun show3(): Boolean {
        return !ReformTime.isNullOrEmpty()
    }

    /*当前状态是否显示整改结果确认*/
    fun show4(): Boolean {
        return !ConfirmTime.isNullOrEmpty()
    }

    /*获取按钮文字*/
    fun getButton(): String {
        var text = "详情"
        // Executives get an action only at status 2; other users only at 1 and 3. Every other case
        // keeps the default text.
        if (UserSP(MyApplication.getInstance()).isExecutive()) {  // executive 执行人
            when (QuestStatus) {
                2 -> {
                    text = "问题整改"
                }
            }
        } else {
            when (QuestStatus) {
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
