/*
 * Wraps the help-book and exam endpoints of HelpBookService behind one repository, in two calling
 * styles. Most methods are Rx-style: each gets the service from RetrofitClient.create, composes
 * the transformer from RxSchedulers.ioMain(), and subscribes the caller's HttpSubscriber, so
 * results reach the caller only through that subscriber and the method itself returns nothing. The
 * three suspend methods instead return a value through transform() or transformMessage(),
 * inherited from BaseRepository. The class keeps no state between calls, so the methods can be
 * called in any order.
 */
package com.welvato.peoplesafe.model.repository

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.ResultList
import com.welvato.peoplesafe.model.bean.helpBook.AnswerTimeInfo
import com.welvato.peoplesafe.model.bean.helpBook.CardGuid
import com.welvato.peoplesafe.model.bean.helpBook.CollectExerciseList
import com.welvato.peoplesafe.model.bean.helpBook.ErrorClearSet
import com.welvato.peoplesafe.model.bean.helpBook.ErrorExerciseList
import com.welvato.peoplesafe.model.bean.helpBook.ExamChapter
import com.welvato.peoplesafe.model.bean.helpBook.ExamInfo
import com.welvato.peoplesafe.model.bean.helpBook.ExamQuestion
import com.welvato.peoplesafe.model.bean.helpBook.ExamSubject
import com.welvato.peoplesafe.model.bean.helpBook.ExercisesError
import com.welvato.peoplesafe.model.bean.helpBook.FallibilityExam
import com.welvato.peoplesafe.model.bean.helpBook.HelpBookType
import com.welvato.peoplesafe.model.bean.helpBook.MockExamCatalog
import com.welvato.peoplesafe.model.bean.helpBook.MockExamInfo
import com.welvato.peoplesafe.model.bean.helpBook.PostErrorInfo
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardStatistics
import com.welvato.peoplesafe.model.bean.helpBook.UserAnswer
import com.welvato.peoplesafe.model.bean.helpBook.UserCollect
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.HelpBookService

/**
 * Has no fields, so every call builds its request from its arguments alone; the only thing taken
 * from BaseRepository is the transform()/transformMessage() pair used by the suspend methods.
 */
class HelpBookRepository : BaseRepository() {

    /**
     * The no-argument overload of getBookType; it reaches a different service method from the guid
     * overload below, though both deliver a List<HelpBookType>.
     */
    fun getBookType(subscriber: HttpSubscriber<List<HelpBookType>>) {
        RetrofitClient.create(HelpBookService::class.java)
            .getBookType()
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Same result type as the overload above, but the guid is passed through to the service
     * unchanged.
     */
    fun getBookType(guid: String, subscriber: HttpSubscriber<List<HelpBookType>>) {
        RetrofitClient.create(HelpBookService::class.java)
            .getBookType(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * The subscriber is typed String?, so its handler must accept a null success value.
     */
    fun saveBookType(guid: String, subscriber: HttpSubscriber<String?>) {
        RetrofitClient.create(HelpBookService::class.java)
            .saveBookType(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * The JsonObject is forwarded as built by the caller, so the field names it needs are fixed by
     * the caller and the service, not here; the result arrives as an Int.
     */
    fun getTextTime(bean: JsonObject, subscriber: HttpSubscriber<Int>) {
        RetrofitClient.create(HelpBookService::class.java)
            .getTextTime(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    fun getExamInfo(guid: String, subscriber: HttpSubscriber<List<ExamInfo>>) {
        RetrofitClient.create(HelpBookService::class.java)
            .getExamInfo(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Suspend variant: the call runs inside the caller's coroutine, and whatever transform()
     * returns or throws reaches the caller directly instead of going to a subscriber. The map's
     * entries are handed to the service as given.
     */
    suspend fun getRandomAnswerList(map: HashMap<String, String>): ResultList<ExamQuestion> {
        return RetrofitClient.create(HelpBookService::class.java)
            .getRandomAnswerList(map)
            .transform()
    }

    /**
     * Uses transformMessage() rather than transform(), so the caller gets a String back rather
     * than a typed bean.
     */
    suspend fun saveAnswer(bean: UserAnswer): String {
        return RetrofitClient.create(HelpBookService::class.java)
            .saveAnswer(bean)
            .transformMessage()
    }

    /**
     * Like saveAnswer, returns the String from transformMessage(); the JsonObject is sent
     * untouched.
     */
    suspend fun saveExerciseNo(json: JsonObject): String {
        return RetrofitClient.create(HelpBookService::class.java)
            .saveExerciseNo(json)
            .transformMessage()
    }

    fun setCollect(bean: UserCollect, subscriber: HttpSubscriber<String?>) {
        RetrofitClient.create(HelpBookService::class.java)
            .setCollect(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Fetches an ExercisesError for the given guid; submitting a report goes through
     * submitErrorInfo with a PostErrorInfo bean instead.
     */
    fun getErrorInfo(guid: String, subscriber: HttpSubscriber<ExercisesError>) {
        RetrofitClient.create(HelpBookService::class.java)
            .getErrorInfo(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    fun submitErrorInfo(bean: PostErrorInfo, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(HelpBookService::class.java)
            .submitErrorInfo(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * getErrorClearSet and saveErrorClearSet share the ErrorClearSet type, so a fetched value can
     * be edited and passed back to saveErrorClearSet as is.
     */
    fun getErrorClearSet(subscriber: HttpSubscriber<ErrorClearSet>) {
        RetrofitClient.create(HelpBookService::class.java)
            .getErrorClearSet()
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    fun saveErrorClearSet(bean: ErrorClearSet, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(HelpBookService::class.java)
            .saveErrorClearSet(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * One endpoint serves both clearing cases; which one applies is decided by the contents of the
     * JsonObject, not by this method.
     */
    fun clearErrorOrCollect(bean: JsonObject, subscriber: HttpSubscriber<String?>) {
        RetrofitClient.create(HelpBookService::class.java)
            .clearErrorOrCollect(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Delegates to the service's getMockPaperList, so a search of HelpBookService for this
     * method's own name will not find the endpoint.
     */
    fun getMockExamCatalogList(
        map: HashMap<String, String>,
        subscriber: HttpSubscriber<List<MockExamCatalog>>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getMockPaperList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Takes a single guid and delivers one MockExamInfo rather than a list.
     */
    fun getMockExamStart(
        guid: String,
        subscriber: HttpSubscriber<MockExamInfo>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getMockExamStart(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    fun getReportCardStatistics(
        subscriber: HttpSubscriber<ReportCardStatistics>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getReportCardStatistics()
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * The subscriber is typed String?, as with saveBookType, so a null success value is possible.
     */
    fun deleteExam(
        json: JsonObject,
        subscriber: HttpSubscriber<String?>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .deleteExam(json)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Delivers a single ExamQuestion, like getChapterExamList, whereas getRandomAnswerList wraps
     * its questions in a ResultList.
     */
    fun getMockExamList(
        map: HashMap<String, String>,
        subscriber: HttpSubscriber<ExamQuestion>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getMockExamList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * The nullable ExamSubject? type means the subscriber may receive null on success and has to
     * check for it.
     */
    fun getSubjectList(
        guid: String,
        subscriber: HttpSubscriber<ExamSubject?>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getSubjectList(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Chapters for the given guid; questions of a chapter are then fetched with getChapterExamList
     * using a parameter map.
     */
    fun getChapterList(
        guid: String,
        subscriber: HttpSubscriber<List<ExamChapter>>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getChapterList(guid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    fun getChapterExamList(
        map: HashMap<String, String>,
        subscriber: HttpSubscriber<ExamQuestion>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getChapterExamList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * getErrorExamList and getCollectExamList take the same kind of map but deliver different
     * beans, ErrorExerciseList and CollectExerciseList.
     */
    fun getErrorExamList(
        map: HashMap<String, String>,
        subscriber: HttpSubscriber<ErrorExerciseList>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getErrorExamList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    fun getCollectExamList(
        map: HashMap<String, String>,
        subscriber: HttpSubscriber<CollectExerciseList>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getCollectExamList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Answers given while reviewing the error list are saved here, while those from the collected
     * list go to saveCollectAnswer; the two share a shape and differ only in the service method
     * called.
     */
    fun saveErrorAnswer(
        bean: JsonObject, subscriber: HttpSubscriber<String>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .saveErrorAnswer(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    fun saveCollectAnswer(
        bean: JsonObject, subscriber: HttpSubscriber<String>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .saveCollectAnswer(bean)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * The Int state is passed to the service unchanged and a CardGuid comes back;
     * getAnswerTimeCount and postEmptyAnswer both take a card guid as a String.
     */
    fun getFallibilityState(
        state: Int,
        subscriber: HttpSubscriber<CardGuid>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getFallibilityState(state)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Unlike the other list fetches here, the result is wrapped in ResultList<FallibilityExam> and
     * still delivered through a subscriber.
     */
    fun getFallibilityExamList(
        map: HashMap<String, String>,
        subscriber: HttpSubscriber<ResultList<FallibilityExam>>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getFallibilityExamList(map)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Keyed by cardGuid, the same key postEmptyAnswer takes.
     */
    fun getAnswerTimeCount(
        cardGuid: String,
        subscriber: HttpSubscriber<AnswerTimeInfo>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .getAnswerTimeCount(cardGuid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

    /**
     * Sends only the cardGuid and no answer body; the subscriber receives a non-null String type.
     */
    fun postEmptyAnswer(
        cardGuid: String,
        subscriber: HttpSubscriber<String>
    ) {
        RetrofitClient.create(HelpBookService::class.java)
            .postEmptyAnswer(cardGuid)
            .compose(RxSchedulers.ioMain())
            .subscribe(subscriber)
    }

}
