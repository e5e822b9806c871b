package com.welvato.peoplesafe.model.bean.businessManage

import android.graphics.Color

import com.welvato.peoplesafe.R

data class BusinessPoint(
    //任务guid
    val CheckGuid: String,
    //点位巡检状态
    val CheckStatus: Int,
    //巡检时间
    val CheckTime: String,
    //其他数据
    val GeneralDeviceValue: String,
    //设备点位guid
    val Guid: String,
    //点位信息guid
    val PointGuid: String,
    //点位名称
    val PointName: String,
    //点位编号
    val PointNo: String,
    //部位
    val Position: String
) {
    /*------数据处理类------*/
    val isTimeShow: Boolean
        get() {
            // CheckTime is non-null, so an empty string marks a point with no inspection time.
            return CheckTime.isNotEmpty()
        }

    /*------ui处理类------*/
    val isStatusShow:Boolean
        get() {
            // Status 1 hides the label; any other code, even an unmapped one, shows it as not
            // inspected.
            return CheckStatus != 1
        }

    val statusString: String
        get() {
            // Only 2 and 3 are mapped; keep these codes in step with levelColor and
            // levelBackGround.
            return when (CheckStatus) {
                2 -> "正常"
                3 -> "异常"
                else -> "未巡检"
            }
        }

    val levelColor: Int
        get() {
            return when (CheckStatus) {
                2 -> Color.parseColor("#05CCAB")
                3 -> Color.parseColor("#FF587D")
                else -> Color.parseColor("#CCCCCC")
            }
        }

    val levelBackGround: Int
        get() {
            return when (CheckStatus) {
                2 -> R.drawable.bg_event_level_green
                3 -> R.drawable.bg_event_level_red
                else -> R.drawable.bg_event_level_gray
            }
        }
}
