package com.welvato.peoplesafe.model.bean.safeManage

import com.welvato.peoplesafe.model.bean.common.MediaFile

data class PatrolDetail(
    var ExecutorList: List<Executor>,
    var Patrol: PatrolBean,
    var PatrolAudit: PatrolAuditBean,
    var PatrolHand: PatrolHandle
) {
    data class Executor(
        var ExecGuid: String,
        var ExecName: String
    )

    data class PatrolBean(
        var CreateTime: String,
        var IsCancel: Int,
        var LastDate: String,
        var PatrolContent: String,
        var PatrolDepName: String,
        var PatrolGuid: String,
        var PatrolPhotos: String?,
        var PatrolStatus: Int,
        var PatrolStatusName: String,
        var PatrolTitle: String,
        var PatrolUnitName: String,
        var PatrolVideo: String?
    ) {
        /**
         * Photo entries come first, each with type 1, in their comma-separated order; at most one
         * video with type 2 follows.
         */
        fun getMedia(): ArrayList<MediaFile> {
            val list = ArrayList<MediaFile>()
            // A null PatrolPhotos adds nothing, but an empty string still splits into one blank
            // entry, so it adds one MediaFile with an empty path.
            PatrolPhotos?.split(",").orEmpty().forEach {
                list.add(MediaFile("", 1, it))
            }
            if (!PatrolVideo.isNullOrEmpty()) {
                // The isNullOrEmpty check above guarantees non-null here.
                list.add(MediaFile("", 2, PatrolVideo!!))
            }
            return list
        }
    }

    data class PatrolAuditBean(
        var AuditContent: String,
        var AuditGuid: String,
        var AuditName: String,
        var AuditTime: String
    )

    data class PatrolHandle(
        var HandleContent: String,
        var HandleGuid: String,
        var HandleName: String,
        var HandlePhone: String,
        var HandlePhotos: String?,
        var HandleTime: String,
        var HandleVideo: String?
    ){
        fun getMedia(): ArrayList<MediaFile> {
            val list = ArrayList<MediaFile>()
            // Same rules as PatrolBean.getMedia: null adds nothing, an empty string adds one blank
            // entry.
            HandlePhotos?.split(",").orEmpty().forEach {
                list.add(MediaFile("", 1, it))
            }
            if (!HandleVideo.isNullOrEmpty()) {
                list.add(MediaFile("", 2, HandleVideo!!))
            }
            return list
        }
    }
}
