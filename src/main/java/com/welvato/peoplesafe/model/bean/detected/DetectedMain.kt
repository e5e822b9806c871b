/*
 * Holds a safety check result parsed by Gson: an overall score plus one entry per checked
 * category, each with an abnormal-device count, an icon key and a name. The score becomes a rating
 * sentence. Each entry turns its icon key and its mutable step into drawables, status texts, a
 * progress number and a finished flag. Every derived value is a getter, so changing step on an
 * entry changes all of them on the next read.
 */
package com.welvato.peoplesafe.model.bean.detected

import com.google.gson.annotations.SerializedName

import android.graphics.Color
import com.welvato.peoplesafe.R

/**
 * The list is nullable, so readers must handle it being absent; the score is a plain int read from
 * the SafeScore key.
 */
data class DetectedMain(
    @SerializedName("DetectionModelList") var detectionModelList: List<DetectionModel>?,
    @SerializedName("SafeScore") var safeScore: Int
) {
    /**
     * Picks a rating sentence by score band: 90 and above, 70 to 89, and everything else. A score
     * of 85 gets the middle sentence, while 69 or a negative score gets the last.
     */
    val scoreText get() = when(safeScore){
        in 90..Int.MAX_VALUE -> "优秀，请继续保持"
        in 70..89 -> "良好，可继续优化"
        else -> {"危险，请立即处理"}
    }
    data class DetectionModel(
        @SerializedName("AbnormalNum") var abnormalNum: Int,
        @SerializedName("Icon") var icon: String,
        @SerializedName("KindName") var kindName: String,
        // 0: waiting, 1: checking, 2: finished
        var step: Int = 0
    ) {
        /**
         * Maps the icon key to a plain mipmap by its two-digit suffix, so a key ending in 03 gives
         * icon_03; any unlisted key falls back to the 01 icon.
         */
        val iconRes: Int get() {
            return when (icon) {
                "one_click_detection_checking_icon_01" -> R.mipmap.one_click_detection_icon_01
                "one_click_detection_checking_icon_02" -> R.mipmap.one_click_detection_icon_02
                "one_click_detection_checking_icon_03" -> R.mipmap.one_click_detection_icon_03
                "one_click_detection_checking_icon_04" -> R.mipmap.one_click_detection_icon_04
                "one_click_detection_checking_icon_05" -> R.mipmap.one_click_detection_icon_05
                "one_click_detection_checking_icon_06" -> R.mipmap.one_click_detection_icon_06
                "one_click_detection_checking_icon_07" -> R.mipmap.one_click_detection_icon_07
                "one_click_detection_checking_icon_08" -> R.mipmap.one_click_detection_icon_08
                "one_click_detection_checking_icon_09" -> R.mipmap.one_click_detection_icon_09
                "one_click_detection_checking_icon_10" -> R.mipmap.one_click_detection_icon_10
                else -> R.mipmap.one_click_detection_icon_01
            }
        }

        /**
         * Uses the same key matching as iconRes but returns the checking icon set, switching to
         * the green set only when step is 2; unknown keys fall back to the 01 icon of whichever
         * set applies.
         */
        val iconRes2: Int get() {
            return if (step == 2) {
                when (icon) {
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
            } else {
                when (icon) {
                    "one_click_detection_checking_icon_01" -> R.mipmap.one_click_detection_checking_icon_01
                    "one_click_detection_checking_icon_02" -> R.mipmap.one_click_detection_checking_icon_02
                    "one_click_detection_checking_icon_03" -> R.mipmap.one_click_detection_checking_icon_03
                    "one_click_detection_checking_icon_04" -> R.mipmap.one_click_detection_checking_icon_04
                    "one_click_detection_checking_icon_05" -> R.mipmap.one_click_detection_checking_icon_05
                    "one_click_detection_checking_icon_06" -> R.mipmap.one_click_detection_checking_icon_06
                    "one_click_detection_checking_icon_07" -> R.mipmap.one_click_detection_checking_icon_07
                    "one_click_detection_checking_icon_08" -> R.mipmap.one_click_detection_checking_icon_08
                    "one_click_detection_checking_icon_09" -> R.mipmap.one_click_detection_checking_icon_09
                    "one_click_detection_checking_icon_10" -> R.mipmap.one_click_detection_checking_icon_10
                    else -> R.mipmap.one_click_detection_checking_icon_01
                }
            }
        }

        /**
         * Zero abnormal devices gives the all-normal text; any other count, including a negative
         * one, is inserted into the abnormal-count text.
         */
        fun getAbnormalText() = if (abnormalNum == 0) "所有设备正常" else "有${abnormalNum}台设备异常"

        /**
         * Uses the same zero test as getAbnormalText, so text and colour always agree; the hex
         * string is parsed on every call.
         */
        fun getAbnormalColor() = if (abnormalNum == 0) Color.parseColor("#999999") else Color.parseColor("#FB254C")

        /**
         * Any step outside 0 to 2 shows the same text as step 1.
         */
        fun getRunText() = when (step) {
            0 -> "等待检测"
            1 -> "检测中"
            2 -> "检测完成"
            else -> "检测中"
        }

        fun getProgressText() = when (step) {
            0 -> "0%"
            1 -> "50%"
            2 -> "50%"
            else -> "50%"
        }

        /**
         * Returns 0, 50 or 100 for steps 0, 1 and 2; any other step gives 0.
         */
        fun getProgressValue() = when (step) {
            0 -> 0
            1 -> 50
            2 -> 100
            else -> 0
        }

        /**
         * True only when the entry is finished, at step 2.
         */
        fun getOverVisible() = step == 2
    }
}
