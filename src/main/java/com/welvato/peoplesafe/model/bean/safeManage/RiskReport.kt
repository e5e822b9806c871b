/*
 * RiskReport holds one risk report that Gson fills from JSON using the keys in its @SerializedName
 * annotations. getStatusString turns the numeric riskStatus into a display label. It reads the
 * current user's role on each call, so the same status can show a different label, or none,
 * depending on who is signed in.
 */
package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.local.UserSP

data class RiskReport(
    @SerializedName("CreateTime") var createTime: String,                 //提报时间
    @SerializedName("CurrentProcessResult") var currentProcessResult: String,       //当前处理结果
    @SerializedName("ExecutorNameList") var executorNameList: List<String>,     //责任人
    @SerializedName("HandleName") var handleName: String,                 //承办部门
    @SerializedName("QuestionObject") var questionObject: String,             //隐患描述
    @SerializedName("QuestionPosition") var questionPosition: String,           //风险点位
    @SerializedName("RemainingTime") var remainingTime: String,              //剩余时间
    @SerializedName("Remark") var remark: String,                     //备注
    @SerializedName("RiskGuid") var riskGuid: String,                   //风险guid
    @SerializedName("RiskStatus") var riskStatus: Int,                    //风险状态
    @SerializedName("RiskTypeName") var riskTypeName: String,               //风险类型
    @SerializedName("FirstPhoto") var firstPhoto:String                     //第一张图片
) {
    /**
     * Maps riskStatus to a label based on role. Any status a role does not list, and any other
     * role, yields an empty string. For example, status 3 shows 已转交 for EnterpriseAdmin but 待处理
     * for EnterpriseExecutive.
     */
    fun getStatusString(): String {
        // A new UserSP is built on every call, so a role change shows up the next time this is
        // called.
        val role = UserSP(MyApplication.instance).role
        return when (role) {
            UserSP.Role.EnterpriseAdmin -> {
                // Enterprise admins see codes 2 to 8 and 15, so a supervise code such as 9 returns
                // an empty string here.
                when (riskStatus) {
                    2 -> "待处理"
                    3 -> "已转交"
                    4 -> "拒绝"
                    5 -> "待审核"
                    6 -> "审核失败"
                    15 -> "撤销提报"
                    7 -> "已完成"
                    8 -> "超时未处理"
                    else -> ""
                }
            }
            UserSP.Role.EnterpriseExecutive -> {
                // Executives get no label for 2, 4 or 8.
                when (riskStatus) {
                    3 -> "待处理"
                    5 -> "待审核"
                    7 -> "已完成"
                    6 -> "审核失败"
                    15 -> "撤销提报"
                    else -> ""
                }
            }
            UserSP.Role.SuperviseAdmin -> {
                // Supervise roles use codes 9 to 13. Code 15 is the only one shared by all four
                // roles.
                when (riskStatus) {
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
                // Supervisors get no label for 9 or 11.
                when (riskStatus) {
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
