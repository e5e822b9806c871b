/*
 * Persists one inspection task point as an ObjectBox entity and turns its raw fields into display
 * values. CheckStatus drives the status label, color and background: code 2 and code 3 each get
 * their own value, and every other code falls to a shared default. CheckContent is parsed into
 * ResultContent objects. Photos, Video and Voices become MediaFile lists. The attrs relation is
 * bound to this instance, and __boxStore is set when the entity is put.
 */
package com.welvato.peoplesafe.model.bean.inspection

import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvato.peoplesafe.R
import com.welvato.peoplesafe.model.bean.common.MediaFile
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
data class TaskPoint(
    @Id
    var id: Long = 0,
    var BuildPosition: String = "",
    var CheckStatus: Int = 1,
    var Description: String = "",
    var Task_PointGuid: String = "",
    var MacAddress: String = "",
    var PointAttr: List<PointAttrBean> = emptyList(),
    var PointGuid: String = "",
    var PointName: String = "",
    var PointNo: String = "",
    var TaskGuid: String = "",
    //任务时间
    var CheckTime: String = "",
    var Longitude: Double = 0.0,
    var Latitude: Double = 0.0,
    var CheckResult: String? = "",
    var CheckContent: String? = "",
    var Photos: String? = "",
    var Video: String? = "",
    var Voices: String? = "",
    var IsUpload: Boolean = false,
    var EmpName: String? = "",
    var IsGeneratPoint: Int = 1,
    var EmpPhone: String = ""

) {
    /**
     * Initialised here as ObjectBox documents for builds without its Gradle plugin (which would do it).
     */
    @JvmField
    var attrs = ToMany<PointAttrBean>(this, TaskPoint_.attrs)

    // Set by ObjectBox's cursor on put (the field its Gradle plugin would add), so relations resolve.
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null

    /**
     * A null EmpName yields just the " | " separator, so callers can append the result directly.
     */
    fun getPersonString(): String {
        val formatName = EmpName ?: ""
        val personString = " | ${formatName}"
        return personString
    }

    fun isTimeShow(): Boolean {
        return CheckTime.isNotEmpty()
    }

    fun isStatusShow(): Boolean {
        // Any code other than 1 counts as shown, including 0 and unknown codes.
        return CheckStatus != 1
    }

    fun getContent():List<ResultContent>{
        // CheckContent holds JSON with escaped quotes
        return if (!CheckContent.isNullOrEmpty()) {
            // Quotes are unescaped before parsing, so [{\"a\":1}] becomes [{"a":1}]; malformed
            // JSON makes Gson throw rather than return an empty list.
            Gson().fromJson(CheckContent!!.replace("\\\"", "\""), object : TypeToken<List<ResultContent>>(){}.type)
        } else {
            mutableListOf()
        }
    }

    fun getMedia():ArrayList<MediaFile>{
        val mediaList = arrayListOf<MediaFile>()
        // Each comma-separated path gives a type-1 entry, so "a.jpg,b.jpg" gives two; a trailing
        // comma adds an empty path.
        if(!Photos.isNullOrEmpty()) Photos!!.split(",").forEach {
            mediaList.add(MediaFile("", 1, it))
        }
        // Video is added as one path and is never split on commas.
        if(!Video.isNullOrEmpty()) mediaList.add(MediaFile("", 2, Video!!))
        if(!Voices.isNullOrEmpty()) Voices!!.split(",").forEach {
            mediaList.add(MediaFile("", 3, it))
        }
        return mediaList
    }

    /**
     * Builds the same photo and video entries as getMedia but leaves out voices.
     */
    fun getMedia2():ArrayList<MediaFile>{
        val mediaList = arrayListOf<MediaFile>()
        if(!Photos.isNullOrEmpty()) Photos!!.split(",").forEach {
            mediaList.add(MediaFile("", 1, it))
        }
        if(!Video.isNullOrEmpty()) mediaList.add(MediaFile("", 2, Video!!))
        return mediaList
    }

    /**
     * The default status 1 and any unknown code fall to the else label.
     */
    fun getStatusString(): String {
        return when (CheckStatus) {
            2 -> "正常"
            3 -> "异常"
            else -> "未巡检"
        }
    }

    fun getLevelColor():Int{
        // Follows the same three-way split as getStatusString and parses the color string on every
        // call.
        return when (CheckStatus) {
            2 -> Color.parseColor("#05CCAB")
            3 -> Color.parseColor("#FF587D")
            else -> Color.parseColor("#CCCCCC")
        }
    }

    fun getLevelBackGround():Int {
        return when (CheckStatus) {
            2 -> R.drawable.bg_event_level_green
            3 -> R.drawable.bg_event_level_red
            else -> R.drawable.bg_event_level_gray
        }
    }

}
