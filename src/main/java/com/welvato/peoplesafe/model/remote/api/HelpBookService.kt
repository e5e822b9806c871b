/*
 * Declares the Retrofit endpoints of the exam-practice question bank. It covers picking a
 * profession category, fetching exam info, subjects, chapters and news, timed random practice,
 * mock exams, saved and wrong-answer exercises, subjective-question grading, report cards and
 * error-prone question sets. Retrofit generates the implementation, and each path is resolved
 * against the base URL of the Retrofit instance that creates it. Most methods return an RxJava
 * Flowable wrapping HttpResult, which callers must subscribe to. saveAnswer, getRandomAnswerList
 * and saveExerciseNo are suspend functions instead and must be called from a coroutine. A card
 * GUID links several calls: getAnswerTimeCount and postEmptyAnswer take one, and
 * getFallibilityState returns a CardGuid.
 */
package com.welvato.peoplesafe.model.remote.api

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.helpBook.AnswerTimeInfo
import com.welvato.peoplesafe.model.bean.helpBook.CardGuid
import com.welvato.peoplesafe.model.bean.helpBook.CollectExercise
import com.welvato.peoplesafe.model.bean.helpBook.CollectExerciseList
import com.welvato.peoplesafe.model.bean.helpBook.ErrorClearSet
import com.welvato.peoplesafe.model.bean.helpBook.ErrorExercise
import com.welvato.peoplesafe.model.bean.helpBook.ErrorExerciseList
import com.welvato.peoplesafe.model.bean.helpBook.ExamChapter
import com.welvato.peoplesafe.model.bean.helpBook.ExamInfo
import com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion
import com.welvato.peoplesafe.model.bean.helpBook.ExamSubject
import com.welvato.peoplesafe.model.bean.helpBook.ExercisesError
import com.welvato.peoplesafe.model.bean.helpBook.FallibilityExam
import com.welvato.peoplesafe.model.bean.helpBook.HelpBookNew
import com.welvato.peoplesafe.model.bean.helpBook.HelpBookType
import com.welvato.peoplesafe.model.bean.helpBook.MockExamCatalog
import com.welvato.peoplesafe.model.bean.helpBook.MockExamInfo
import com.welvato.peoplesafe.model.bean.helpBook.PostErrorInfo
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardHistory
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardStatistics
import com.welvato.peoplesafe.model.bean.helpBook.UserAnswer
import com.welvato.peoplesafe.model.bean.helpBook.UserCollect

import io.reactivex.Flowable

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HelpBookService {

    //职业分类
    @GET("examBaodianpian/professionGet/list")
    fun getBookType(
        @Query("getParent.parentGuid") guid: String
    ): Flowable<HttpResult<List<HelpBookType>>>

    /**
     * This overload calls the same path without the getParent.parentGuid filter. The one-argument
     * version appends it as a URL-encoded query parameter, for example getBookType("abc") requests
     * examBaodianpian/professionGet/list?getParent.parentGuid=abc. Retrofit parses each overload
     * as its own Method, so the shared name causes no conflict.
     */
    @GET("examBaodianpian/professionGet/list")
    fun getBookType(): Flowable<HttpResult<List<HelpBookType>>>

    //职业分类保存
    @FormUrlEncoded
    @POST("examBaodianpian/professionUserAdd")
    fun saveBookType(
        @Field("ProfessionGuid") guid: String
    ): Flowable<HttpResult<String>>

    //考试信息获取
    @GET("examBaodianpian/examMessageGet")
    fun getExamInfo(
        @Query("ProfessionGuid") guid: String
    ): Flowable<HttpResult<List<ExamInfo>>>

    //科目分类获取
    @GET("examBaodianpian/subjectGet/list")
    fun getSubjectList(
        @Query("ProfessionGuid") guid: String
    ): Flowable<HttpResult<ExamSubject>>

    //紧凑资讯
    @GET("examBaodianpian/examPrescriptionGet/list")
    fun getExamNews(
        @QueryMap map: HashMap<String, Any>
    ): Flowable<HttpResult<ResultList<HelpBookNew>>>

    //代答题时间
    @GET("examBaodianpian/userAnewPracticeGet")
    fun getAnswerTimeCount(
        @Query("CardGuid") cardGuid: String
    ): Flowable<HttpResult<AnswerTimeInfo>>

    //答题计时上传
    @POST("examBaodianpian/userAnswerExerciseGet")
    suspend fun saveAnswer(
        @Body bean: UserAnswer
    ): HttpResult<String>

    //代答题获取习题
    @GET("examBaodianpian/randomTestGet/list")
    suspend fun getRandomAnswerList(
        @QueryMap map: HashMap<String, String>
    ): HttpResult<ResultList<ExamQuestion>>

    //题库模拟考试
    @GET("examBaodianpian/simulationTestGet/list")
    fun getMockExamList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<ExamQuestion>>

    //题库模拟考试试卷列表
    @GET("examBaodianpian/examPaperGet/list")
    fun getMockPaperList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<List<MockExamCatalog>>>

    //模拟考试信息
    @GET("examBaodianpian/testInformationGet")
    fun getMockExamStart(
        @Query("Guid") guid: String
    ): Flowable<HttpResult<MockExamInfo>>

    //模拟考试空答案（开始模拟考试）
    @FormUrlEncoded
    @POST("examBaodianpian/userEmptyAnswer")
    fun postEmptyAnswer(
        @Field("CardGuid") guid: String
    ): Flowable<HttpResult<String>>

    //题目考试时间上传
    @POST("examBaodianpian/textTime")
    fun getTextTime(
        @Body bean: JsonObject
    ): Flowable<HttpResult<Int>>

    //章节智测
    @GET("examBaodianpian/chapterGet/list")
    fun getChapterList(
        @Query("SubjectGuid") guid: String
    ): Flowable<HttpResult<List<ExamChapter>>>

    //智测题目获取
    @GET("examBaodianpian/exerciseMessageGet/list")
    fun getChapterExamList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<ExamQuestion>>

    //记录习题题号
    @POST("examBaodianpian/userRecordExerciseNo")
    suspend fun saveExerciseNo(
        @Body json: JsonObject
    ): HttpResult<String>

    //收藏习题上传
    @POST("examBaodianpian/userCollectExerciseGet")
    fun setCollect(
        @Body bean: UserCollect
    ): Flowable<HttpResult<String>>

    //错题清除设置
    @GET("examBaodianpian/userExercise/Get")
    fun getErrorClearSet(): Flowable<HttpResult<ErrorClearSet>>

    //错题清除设置提交
    @PUT("examBaodianpian/userSetExercise")
    fun saveErrorClearSet(
        @Body bean: ErrorClearSet
    ): Flowable<HttpResult<String>>

    //错题清除提交
    @HTTP(method = "DELETE", path = "examBaodianpian/SaveExercise/Delete", hasBody = true)
    fun clearErrorOrCollect(
        @Body bean: JsonObject
    ): Flowable<HttpResult<String>>

    //收藏习题信息获取
    @GET("examBaodianpian/CollectExerciseGet/list")
    fun getCollectDetail(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<CollectExercise>>

    //错题信息获取
    @GET("examBaodianpian/errExerciseGet/list")
    fun getErrorDetail(
        @QueryMap map: HashMap<String, Any>
    ): Flowable<HttpResult<ErrorExercise>>

    //错题答案提交 /找学习支持人员确认一下接口和动作
    @POST("examBaodianpian/userAnswerErrExercise")
    fun saveErrorAnswer(
        @Body bean: JsonObject
    ): Flowable<HttpResult<String>>

    //收藏答案提交 /找学习支持人员确认一下接口和动作
    @POST("examBaodianpian/userAnswerCollectExercise")
    fun saveCollectAnswer(
        @Body bean: JsonObject
    ): Flowable<HttpResult<String>>

    //收藏习题列表
    @GET("examBaodianpian/CollectExerciseModel/Get")
    fun getCollectExamList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<CollectExerciseList>>

    //错题列表
    @GET("examBaodianpian/errExerciseModel/Get")
    fun getErrorExamList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<ErrorExerciseList>>

    //主观题评分列表
    @GET("examBaodianpian/CheckExerciseModel/Get")
    fun getErrorInfo(
        @Query("ExerciseGuid") guid: String
    ): Flowable<HttpResult<ExercisesError>>

    //主观题评分提交
    @POST("examBaodianpian/SubCheckExerciseModel")
    fun submitErrorInfo(
        @Body bean: PostErrorInfo
    ): Flowable<HttpResult<String>>

    //答题卡记录
    @GET("examBaodianpian/transcriptGet/list")
    fun getReportCardHistory(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int
    ): Flowable<HttpResult<ResultList<ReportCardHistory>>>

    //答题卡统计
    @GET("examBaodianpian/transcriptStatisticsGet/list")
    fun getReportCardStatistics(
    ): Flowable<HttpResult<ReportCardStatistics>>

    //删除考试
    @HTTP(method = "DELETE", path = "examBaodianpian/abandonExercise/Delete", hasBody = true)
    fun deleteExam(
        @Body bean: JsonObject
    ): Flowable<HttpResult<String>>

    //易错题下载
    @GET("examBaodianpian/easyWrongTopicGet/list")
    fun getFallibilityExamList(
        @QueryMap map: HashMap<String, String>
    ): Flowable<HttpResult<ResultList<FallibilityExam>>>

    //易错题进度保存
    @GET("examBaodianpian/sateJudgement/get")
    fun getFallibilityState(
        @Query("stateJudgement") state: Int
    ): Flowable<HttpResult<CardGuid>>
}
