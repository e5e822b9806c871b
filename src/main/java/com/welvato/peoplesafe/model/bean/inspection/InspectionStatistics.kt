/*
 * Carries three counts from the inspection statistics JSON, mapped by Gson through the
 * SerializedName keys, and holds no logic.
 */
package com.welvato.peoplesafe.model.bean.inspection

import com.google.gson.annotations.SerializedName

data class InspectionStatistics(
    @SerializedName("AbnormalCheckPointNum") var abnormalCheckPointNum: Int,                // 异常点位数量
    @SerializedName("AloneTaskNum") var aloneTaskNum: Int,                  // 待办个人任务数量
    @SerializedName("CheckTaskNum") var checkTaskNum: Int                   // 待审核巡更任务数量
)
