/*
 * Models a one-click detection result decoded by Gson: an overall safe score plus a list of
 * detection categories, each holding its own child items. The only logic is in computed getters
 * that turn the raw fields into display values. These are mipmap resource ids chosen from the
 * server's icon name, or from the isProcess flag and the score, and there is also Chinese status
 * text and a text colour. None of the getters stores state; each call recomputes its value from
 * the current fields.
 */
package com.welvato.peoplesafe.model.bean.detected

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

data class DetectedDetail(
    @SerializedName("DetectionModelList") var detectionModelList: List<DetectionModel>,
    @SerializedName("SafeScore") var safeScore: Int
) {
    data class DetectionModel(
        @SerializedName("AbnormalNum") var abnormalNum: Int,
        @SerializedName("ChildDetailList") var childDetailList: List<ChildDetail>,
        @SerializedName("DetectionNum") var detectionNum: Int,
        @SerializedName("Icon") var icon: String, //one_click_detection_checking_icon_01
        @SerializedName("IsProcess") var isProcess: Int,
        @SerializedName("KindCode") var kindCode: Int,
        @SerializedName("KindName") var kindName: String,
        @SerializedName("ParentGuid") var parentGuid: String,
        @SerializedName("SafeScore") var safeScore: Int
    ) {
        data class ChildDetail(
            @SerializedName("IsProcess") var isProcess: Int,
            @SerializedName("KindCode") var kindCode: Int,
            @SerializedName("KindName") var kindName: String,
            @SerializedName("ParentGuid") var parentGuid: String
        ) {
            /**
             * Only isProcess == 0 selects result icon 13; every other value, not only 1, selects
             * icon 14.
             */
            val icon
                get() = if (isProcess == 0) R.mipmap.one_click_detection_test_results_icon_13
                else R.mipmap.one_click_detection_test_results_icon_14

            override fun toString(): String {
                return "ChildDetail(IsProcess=$isProcess, KindCode=$kindCode, KindName=$kindName, ParentGuid=$parentGuid)"
            }


        }

        /**
         * Maps the icon name sent by the server (01–10) to the matching local result mipmap. An
         * unknown name falls back to icon 01 instead of failing, so new server names show the
         * first icon until a branch is added.
         */
        val iconRes
            get() = when (icon) {
                "one_click_detection_checking_icon_01" -> R.mipmap.one_click_detection_test_results_icon_01
                "one_click_detection_checking_icon_02" -> R.mipmap.one_click_detection_test_results_icon_02
                "one_click_detection_checking_icon_03" -> R.mipmap.one_click_detection_test_results_icon_03
                "one_click_detection_checking_icon_04" -> R.mipmap.one_click_detection_test_results_icon_04
                "one_click_detection_checking_icon_05" -> R.mipmap.one_click_detection_test_results_icon_05
                "one_click_detection_checking_icon_06" -> R.mipmap.one_click_detection_test_results_icon_06
                "one_click_detection_checking_icon_07" -> R.mipmap.one_click_detection_test_results_icon_07
                "one_click_detection_checking_icon_08" -> R.mipmap.one_click_detection_test_results_icon_08
                "one_click_detection_checking_icon_09" -> R.mipmap.one_click_detection_test_results_icon_09
                "one_click_detection_checking_icon_10" -> R.mipmap.one_click_detection_test_results_icon_10
                else -> R.mipmap.one_click_detection_test_results_icon_01
            }
        /**
         * Uses the same ten keys and the same fallback to 01 as iconRes, but returns the green
         * checking-state variant; keep both tables in step when adding icons.
         */
        val iconRes2
            get() = when (icon) {
                "one_click_detection_checking_icon_01" -> R.mipmap.one_click_detection_checking_icon_green_01
                "one_click_detection_checking_icon_02" -> R.mipmap.one_click_detection_checking_icon_green_02
                "one_click_detection_checking_icon_03" -> R.mipmap.one_click_detection_checking_icon_green_03
                "one_click_detection_checking_icon_04" -> R.mipmap.one_click_detection_checking_icon_green_04
                "one_click_detection_checking_icon_05" -> R.mipmap.one_click_detection_checking_icon_green_05
                "one_click_detection_checking_icon_06" -> R.mipmap.one_click_detection_checking_icon_green_06
                "one_click_detection_checking_icon_07" -> R.mipmap.one_click_detection_checking_icon_green_07
                "one_click_detection_checking_icon_08" -> R.mipmap.one_click_detection_checking_icon_green_08
                "one_click_detection_checking_icon_09" -> R.mipmap.one_click_detection_checking_icon_green_09
                "one_click_detection_checking_icon_10" -> R.mipmap.one_click_detection_checking_icon_green_10
                else -> R.mipmap.one_click_detection_checking_icon_green_01
            }

        /**
         * isProcess == 1 gives the "signal unstable, can be optimised" wording; any other value
         * gives the "devices abnormal, handle promptly" wording. For example, abnormalNum 2 puts 2
         * into the sentence.
         */
        val exceptionText
            get() = if (isProcess == 1) "有" + abnormalNum + "台设备信号不稳定，可优化" else "有" + abnormalNum + "台设备异常，请及时处理"


        /**
         * The normal count is derived as detectionNum minus abnormalNum. For example, 10 and 3
         * give "7项正常,3项异常"; if abnormalNum is larger than detectionNum, the first number goes
         * negative.
         */
        val info
            get() = (detectionNum - abnormalNum).toString() + "项正常," + abnormalNum + "项异常"

        /**
         * Follows the same isProcess == 1 split as exceptionText and buttonText: grey for the
         * optimisable case and red for every other value.
         */
        val exceptionColor
            get() = if (isProcess == 1) Color.parseColor("#999999") else Color.parseColor("#FB254C")

        val buttonText
            get() = if (isProcess == 1) "立即优化" else "立即处理"

        /**
         * The labels mirror the JSON key names rather than the Kotlin property names; the derived
         * getters are not printed.
         */
        override fun toString(): String {
            return "DetectionModel(AbnormalNum=$abnormalNum, ChildDetailList=$childDetailList, DetectionNum=$detectionNum, Icon=$icon, IsProcess=$isProcess, KindCode=$kindCode, KindName=$kindName, ParentGuid=$parentGuid, SafeScore=$safeScore)"
        }

    }

    /**
     * Bands on the overall score: 90 and above is green, 70–89 is orange, and everything else is
     * red, including negative values. Because the score is an Int, the middle test covers every
     * value between the other two, so 85 gives orange and 69 gives red.
     */
    val scoreIcon
        get() = if (safeScore >= 90) R.mipmap.one_click_detection_test_results_green
        else if (70 <= safeScore && 89 >= safeScore) R.mipmap.one_click_detection_test_results_orange
        else R.mipmap.one_click_detection_test_results_red

    /**
     * Uses the same three bands as scoreIcon, so the text and the icon stay matched only if both
     * thresholds change together.
     */
    val scoreText
        get() = if (safeScore >= 90) "优秀，请继续保持"
        else if (70 <= safeScore && 89 >= safeScore) "良好，可继续优化"
        else "危险，请立即处理"

    override fun toString(): String {
        return "DetectedDetail(DetectionModelList=$detectionModelList, SafeScore=$safeScore)"
    }


}
