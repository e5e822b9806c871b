package com.welvato.peoplesafe.model.bean.helpBook

/**
 * 答题收藏表,记录用户收藏的试题
 *
 * UserCollect
 */
data class UserCollect  (
    var CardDetailGuid:String,//课程详情卡片id
    var ChapterGuid:String?,//章节guid
    var ExamPaperGuid:String?,//试卷guid
    var ExerciseGuid:String,//试题guid
    var ProfessionGuid:String,//职业guid
    var SubjectGuid:String?,//科目guid
    var Whether:Int//是否收藏
)
