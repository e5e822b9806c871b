/*
 * Holds the detail of one patrol as parsed from JSON, where Gson maps each PascalCase key onto a
 * property through its SerializedName annotation. The detail bundles the executors, the patrol
 * itself, its audit and its handling. The patrol and handling parts each turn their stored photo
 * and video strings into a list of MediaFile entries for display.
 */
package com.welvato.peoplesafe.model.bean.safeManage

import com.google.gson.annotations.SerializedName

import com.welvato.peoplesafe.model.bean.common.MediaFile

data class PatrolDetail(
    @SerializedName("ExecutorList") var executorList: List<Executor>,
    @SerializedName("Patrol") var patrol: PatrolBean,
    @SerializedName("PatrolAudit") var patrolAudit: PatrolAuditBean,
    @SerializedName("PatrolHand") var patrolHand: PatrolHandle
) {
    data class Executor(
        @SerializedName("ExecGuid") var execGuid: String,
        @SerializedName("ExecName") var execName: String
    )

    data class PatrolBean(
        @SerializedName("CreateTime") var createTime: String,
        @SerializedName("IsCancel") var isCancel: Int,
        @SerializedName("LastDate") var lastDate: String,
        @SerializedName("PatrolContent") var patrolContent: String,
        @SerializedName("PatrolDepName") var patrolDepName: String,
        @SerializedName("PatrolGuid") var patrolGuid: String,
        @SerializedName("PatrolPhotos") var patrolPhotos: String?,
        @SerializedName("PatrolStatus") var patrolStatus: Int,
        @SerializedName("PatrolStatusName") var patrolStatusName: String,
        @SerializedName("PatrolTitle") var patrolTitle: String,
        @SerializedName("PatrolUnitName") var patrolUnitName: String,
        @SerializedName("PatrolVideo") var patrolVideo: String?
    ) {
        /**
         * Rebuilt on every read, so changes to the returned list are not kept. Photos come first,
         * split on commas and tagged 1, in string order; a video, if present, is appended last
         * with tag 2. For example, "a.jpg,b.jpg" with video "v.mp4" gives three entries, and a
         * null photo string adds none.
         */
        val media: ArrayList<MediaFile> get() {
            val list = ArrayList<MediaFile>()
            patrolPhotos?.split(",").orEmpty().forEach {
                list.add(MediaFile("", 1, it))
            }
            // Both null and empty strings are skipped, so the later non-null assertion holds.
            if (!patrolVideo.isNullOrEmpty()) {
                list.add(MediaFile("", 2, patrolVideo!!))
            }
            return list
        }
    }

    data class PatrolAuditBean(
        @SerializedName("AuditContent") var auditContent: String,
        @SerializedName("AuditGuid") var auditGuid: String,
        @SerializedName("AuditName") var auditName: String,
        @SerializedName("AuditTime") var auditTime: String
    )

    data class PatrolHandle(
        @SerializedName("HandleContent") var handleContent: String,
        @SerializedName("HandleGuid") var handleGuid: String,
        @SerializedName("HandleName") var handleName: String,
        @SerializedName("HandlePhone") var handlePhone: String,
        @SerializedName("HandlePhotos") var handlePhotos: String?,
        @SerializedName("HandleTime") var handleTime: String,
        @SerializedName("HandleVideo") var handleVideo: String?
    ){
        /**
         * Builds its list the same way as PatrolBean.media, but from the handling photos and
         * handling video.
         */
        val media: ArrayList<MediaFile> get() {
            val list = ArrayList<MediaFile>()
            handlePhotos?.split(",").orEmpty().forEach {
                list.add(MediaFile("", 1, it))
            }
            if (!handleVideo.isNullOrEmpty()) {
                list.add(MediaFile("", 2, handleVideo!!))
            }
            return list
        }
    }
}
