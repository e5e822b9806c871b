package com.welvato.peoplesafe.model.bean.safeManage

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.local.UserSP

data class RiskReport(
    var CreateTime: String,                 //提报时间
    var CurrentProcessResult: String,       //当前处理结果
    var ExecutorNameList: List<String>,     //责任人
    var HandleName: String,                 //承办部门
    var QuestionObject: String,             //隐患描述
    var QuestionPosition: String,           //风险点位
    var RemainingTime: String,              //剩余时间
    var Remark: String,                     //备注
    var RiskGuid: String,                   //风险guid
    var RiskStatus: Int,                    //风险状态
    var RiskTypeName: String,               //风险类型
    var FirstPhoto:String                     //第一张图片
) {
    /**
     * Label text depends on the logged-in role, and the same RiskStatus code can read differently,
     * e.g. 3 is pending for an executive but transferred for an admin. Unmapped codes and unlisted
     * roles give an empty string.
     */
    fun getStatusString(): String {
        // Role is read from UserSP on every call, so labels follow the current login, not the one
        // at construction.
        val role = UserSP(MyApplication.instance).role
        return when (role) {
            UserSP.Role.EnterpriseAdmin -> {
                when (RiskStatus) {
                    2 -> "待处理"
                    3 -> "已转交"
                    4 -> "拒绝"
                    5 -> "待审核"
                    6 -> "审核失败"
                    // Code 15 appears in every role's table, so it shows the same label to all
                    // roles.
                    15 -> "撤销提报"
                    7 -> "已完成"
                    8 -> "超时未处理"
                    else -> ""
                }
            }
            UserSP.Role.EnterpriseExecutive -> {
                when (RiskStatus) {
                    3 -> "待处理"
                    5 -> "待审核"
                    7 -> "已完成"
                    6 -> "审核失败"
                    15 -> "撤销提报"
                    else -> ""
                }
            }
            UserSP.Role.SuperviseAdmin -> {
                when (RiskStatus) {
                    9 -> "待处理"
                    10 -> "已转交"
                    11 -> "拒绝"
                    12 -> "已完成"
                    13 -> "超时拒绝"
                    15 -> "撤销提报"
                    else -> ""
                }
            }
            UserSP.Role.SuperviseSupervisor -> {
                when (RiskStatus) {
                    10 -> "待处理"
                    12 -> "已完成"
                    13 -> "超时拒绝"
                    15 -> "撤销提报"
                    else -> ""
                }
            }
            else -> ""
        }
    }
}
