package com.welvato.peoplesafe.model.bean.helpBook

import com.google.gson.annotations.SerializedName

/**
 * 答题收藏表,记录用户收藏的试题
 *
 * UserCollect
 */
data class UserCollect  (
    @SerializedName("CardDetailGuid") var cardDetailGuid:String,//课程详情卡片id
    @SerializedName("ChapterGuid") var chapterGuid:String?,//章节guid
    @SerializedName("ExamPaperGuid") var examPaperGuid:String?,//试卷guid
    @SerializedName("ExerciseGuid") var exerciseGuid:String,//试题guid
    @SerializedName("ProfessionGuid") var professionGuid:String,//职业guid
    @SerializedName("SubjectGuid") var subjectGuid:String?,//科目guid
    @SerializedName("Whether") var whether:Int//是否收藏
)
