/*
 * Holds the state behind the help-book study screens and loads it through HelpBookRepository: book
 * types, exam dates and notices, question sets, error and collection lists, mock-exam catalogs,
 * and report-card data. Most loaders pass an HttpSubscriber whose callbacks store the result in a
 * field or list and then post to requestStatus, so screens read those fields once a status
 * arrives. The SuccessMulti and ErrorMulti numbers let one screen tell apart requests that run
 * side by side. Every question loader writes the same examQuestion, resultList and resultCount, so
 * screens see whichever load finished last. Paged lists are built once by makePagedList factories
 * and refreshed by invalidating their current data source.
 */
package com.welvato.peoplesafe.ui.helpBook

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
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
import com.welvato.peoplesafe.model.bean.helpBook.FallibilityExam
import com.welvato.peoplesafe.model.bean.helpBook.HelpBookType
import com.welvato.peoplesafe.model.bean.helpBook.MockExamCatalog
import com.welvato.peoplesafe.model.bean.helpBook.MockExamInfo
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardHistory
import com.welvato.peoplesafe.model.bean.helpBook.ReportCardStatistics
import com.welvato.peoplesafe.model.bean.helpBook.UserCollect
import com.welvato.peoplesafe.model.local.ExercisesSP
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.HelpBookRepository
import com.welvato.peoplesafe.ui.helpBook.mockExam.ReportPageListDataSource

import kotlinx.coroutines.CoroutineScope

/**
 * Takes the repository through its constructor, and all network work goes through it;
 * requestStatus and listStatus come from BaseViewModel.
 */
class HelpBookViewModel(private val repository: HelpBookRepository) : BaseViewModel() {

    /**
     * Read by getRandomAnswerList as the professionGuid query value, so callers set it before that
     * call.
     */
    var professionGuid = ""
    /**
     * Set by getFallibilityState from the returned CardGuid, and set to empty when the response
     * has no card.
     */
    var fallibilityCardGuid = ""
    var examType = MutableLiveData(0)
    /**
     * Both getBookType overloads clear and refill this list on success, so it holds only the
     * latest successful result; a failure leaves the previous contents.
     */
    val list = mutableListOf<HelpBookType>()
    val fontChange = MutableLiveData(0)
    var guid = MutableLiveData("")
    /**
     * getExamInfo appends without clearing, so repeated calls keep the entries from earlier calls
     * as well.
     */
    var examInfoList = mutableListOf<ExamInfo>()
    /**
     * Reading this before getReportCardHistory has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reportCardList: LiveData<PagedList<ReportCardHistory>>
    /**
     * Built when the view model is created, from the guid LiveData and listStatus; initBookNews
     * refreshes it.
     */
    var listNews =
        makePagedList(BookNewsPageListDataSource.Factory(guid, listStatus), listStatus)
    val correctCount = MutableLiveData(0)
    var errorCount = MutableLiveData(0)
    var answerCount = MutableLiveData(0)
    var examStartInfo = MutableLiveData<MockExamInfo>()
    var mistakesCount = MutableLiveData(0)
    var collectionCount = MutableLiveData(0)
    /**
     * Refreshed by initErrorOrCollectList with any flag other than 1; its factory also receives
     * mistakesCount.
     */
    var errorInfoList =
        makePagedList(
            ErrorPageListDataSource.Factory(mistakesCount, guid, listStatus),
            listStatus
        )
    /**
     * Refreshed by initErrorOrCollectList when flag is 1; its factory also receives
     * collectionCount.
     */
    var collectInfoList =
        makePagedList(
            CollectPageListDataSource.Factory(collectionCount, guid, listStatus),
            listStatus
        )
    var flag = 0
    /**
     * Typed Any because getSubjectList stores subjects and getChapterList stores ExamChapter
     * items; each of the two calls clears what the other stored.
     */
    var subjectAndChapterList = mutableListOf<Any>()
    var mockExamCatalogList = mutableListOf<MockExamCatalog>()
    /**
     * examQuestion, resultList and resultCount form the current question set. The error,
     * collection and fallibility loaders leave examQuestion unchanged, so after them getCardGuid
     * can still return the card from an earlier load.
     */
    var examQuestion: ExamQuestion? = null
    var resultList: Array<ExamQuestion.ExerciseMessage>? = null
    var resultCount = 0
    var errorClearSet: ErrorClearSet? = null
    /**
     * Set by getTextTime, with 0 when the server returns null.
     */
    var timeExam = 0
    var reportCardStatistics: ReportCardStatistics? = null
    var answerTimeInfo: AnswerTimeInfo? = null

    fun initBookNews() {
        // Invalidating makes the PagedList build a new data source and reload from the first page;
        // nothing happens while value is still null.
        listNews.value?.dataSource?.invalidate()
    }

    /**
     * 获取教材大类列表
     */
    fun getBookType() {
        repository.getBookType(object : HttpSubscriber<List<HelpBookType>?>() {
            override fun onSuccess(bean: List<HelpBookType>?) {
                requestStatus.postValue(RequestStatus.Success)
                list.clear()
                list.addAll(bean ?: listOf())
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 根据大类guid查询考试类型列表
     */
    fun getBookType(guid: String) {
        repository.getBookType(guid, object : HttpSubscriber<List<HelpBookType>?>() {
            override fun onSuccess(bean: List<HelpBookType>?) {
                requestStatus.postValue(RequestStatus.Success)
                list.clear()
                list.addAll(bean ?: listOf())
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 保存所选教材类型
     */
    fun saveBookType(guid: String) {
        repository.saveBookType(guid, object : HttpSubscriber<String?>() {
            override fun onSuccess(bean: String?) {
                // Tag 1 is also posted by getTextTime, deleteExam and postEmptyAnswer, so a screen
                // that calls more than one of these tells them apart only by which call it made.
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(1, errMsg))
            }
        })
    }

    /**
     * 获取考试时间
     */
    fun getTextTime(guid: String, time: String) {
        val json = JsonObject()
        json.addProperty("ProfessionGuid", guid)
        json.addProperty("ExamDate", time)
        // The body carries ProfessionGuid and ExamDate; success is posted with tag 1.
        repository.getTextTime(json, object : HttpSubscriber<Int?>() {
            override fun onSuccess(bean: Int?) {
                timeExam = bean ?: 0
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(1, errMsg))
            }
        })
    }

    /**
     * 获取考试考试预告信息
     */
    fun getExamInfo(guid: String) {
        repository.getExamInfo(guid, object : HttpSubscriber<List<ExamInfo>?>() {
            override fun onSuccess(bean: List<ExamInfo>?) {
                // No clear here: results add to examInfoList rather than replace it.
                examInfoList.addAll(bean ?: listOf())
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 获取随机答题接口
     */
    fun getRandomAnswerList(page: Int, finallyBlock: suspend CoroutineScope.() -> Unit = {}) {
        val map = HashMap<String, String>()
        map["professionGuid"] = professionGuid
        // Page 0 sends no qid; any other value goes as its decimal string.
        if (page != 0) {
            map["qid"] = page.toString()
        }
        // The card guid stored in ExercisesSP is added only when non-empty; when empty, the key is
        // left out.
        val cardGuid = ExercisesSP(MyApplication.instance).getCardGuid()
        if (cardGuid.isNotEmpty()) {
            map["cardGuid"] = cardGuid
        }

        launchOnMain(
            tryBlock = {
                repository.getRandomAnswerList(map)?.run {
                    resultCount = total
                    // Only the first element of the returned list is used, both as examQuestion
                    // and as the source of the copied page.
                    examQuestion = list[0]
                    @Suppress("UNCHECKED_CAST")
                    resultList = arrayOfNulls<ExamQuestion.ExerciseMessage>(total) as Array<ExamQuestion.ExerciseMessage>
                    val currentExerciseNo: Int = examQuestion?.currentExerciseNo ?: 0
                    // The target offset is currentExerciseNo rounded down to a multiple of 100 by
                    // integer division. For example, 257 / 100 * 100 = 200, so the page fills
                    // slots starting at 200, and 0 gives offset 0. The copy throws
                    // IndexOutOfBoundsException when offset plus page size exceeds total, for
                    // example with total 250, offset 200 and 100 items.
                    System.arraycopy(
                        list[0].exerciseMessageList.toTypedArray(),
                        0,
                        resultList!!,
                        if (currentExerciseNo != 0) (currentExerciseNo / 100 * 100) else 0,
                        list[0].exerciseMessageList.size
                    )
                    requestStatus.postValue(RequestStatus.Success)
                }
            },
            catchBlock = { message ->
                requestStatus.postValue(RequestStatus.Error(message))

            },
            finallyBlock = finallyBlock
        )
    }

    /**
     * 获取试卷guid
     */
    fun getCardGuid(): String {
        // Returns empty until a loader that sets examQuestion has succeeded.
        return examQuestion?.cardGuid ?: ""
    }

    /**
     * 收藏
     */
    fun setCollect(bean: UserCollect) {
        repository.setCollect(bean, object : HttpSubscriber<String?>() {
            override fun onSuccess(bean: String?) {
                requestStatus.postValue(RequestStatus.SuccessMulti(2))
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(2, errMsg))
            }
        })
    }

    /**
     * 获取清空错题集的设置详情
     */
    fun getErrorClearSet() {
        // Initialize is posted before the request, so a screen can reset its state before tag 1 or
        // its error arrives.
        requestStatus.postValue(RequestStatus.Initialize)
        repository.getErrorClearSet(object : HttpSubscriber<ErrorClearSet?>() {
            override fun onSuccess(bean: ErrorClearSet?) {
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
                errorClearSet = bean
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(1, errMsg))
            }
        })
    }

    /**
     * 设置设置清空错题集的设置详情
     */
    fun saveErrorClearSet(flag: Int) {
        // Empty until getErrorClearSet has stored a setting.
        val guid = errorClearSet?.guid ?: ""
        // flag 0 and any unknown value build ErrorClearSet(0, guid, 0); flag 1 builds (1, guid,
        // 1); flag 2 builds (3, guid, 1), so its first argument is 3, not 2.
        val bean = when (flag) {
            0 -> ErrorClearSet(0, guid, 0)//下次清空和当天不清空
            1 -> ErrorClearSet(1, guid, 1)//下次清空
            2 -> ErrorClearSet(3, guid, 1)//无论何时都清空
            else -> {
                ErrorClearSet(0, guid, 0)//下次清空和当天不清空
            }
        }

        repository.saveErrorClearSet(bean, object : HttpSubscriber<String?>() {
            override fun onSuccess(bean: String?) {
                requestStatus.postValue(RequestStatus.SuccessMulti(2))
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(2, errMsg))
            }
        })

    }

    /**
     * 清空错题集缓存
     */
    fun clearErrorOrCollect(type: Int, guid: String) {
        // Initialize is posted first, then tag 3 on success or failure, which no other method here
        // uses.
        requestStatus.postValue(RequestStatus.Initialize)
        val bean = JsonObject()
        bean.addProperty("Guid", guid)
        // type goes as TypeEnum and guid as Guid; both are taken from the caller as given.
        bean.addProperty("TypeEnum", type)
        repository.clearErrorOrCollect(bean, object : HttpSubscriber<String?>() {
            override fun onSuccess(bean: String?) {
                requestStatus.postValue(RequestStatus.SuccessMulti(3))
            }

            override fun onFailed(msg: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(3, msg))
            }
        })
    }

    /**
     * 重置错题或收藏列表（错题1收藏）
     */
    fun initErrorOrCollectList(flag: Int) {
        // Only flag 1 selects the collection list; every other value, including 0 and negatives,
        // refreshes the error list.
        if (flag == 1) {
            collectInfoList.value?.dataSource?.invalidate()
        } else {
            errorInfoList.value?.dataSource?.invalidate()
        }
    }

    /**
     * 模拟考试类型列表
     */
    fun getMockExamCatalogList(type: Int) {
        val map = HashMap<String, String>()
        // The profession guid comes from the type guid stored in ExercisesSP, not from the
        // professionGuid field or a parameter.
        val professionGuid = ExercisesSP(MyApplication.instance).getTypeGuid()
        map["professionGuid"] = professionGuid
        map["examPaperEnum"] = type.toString()

        repository.getMockExamCatalogList(map, object : HttpSubscriber<List<MockExamCatalog>?>() {
            override fun onSuccess(bean: List<MockExamCatalog>?) {
                mockExamCatalogList.clear()
                mockExamCatalogList.addAll(bean ?: listOf())
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 获取模拟考试卷开始界面信息
     */
    fun getMockExamStart(guid: String) {
        repository.getMockExamStart(guid, object : HttpSubscriber<MockExamInfo?>() {
            override fun onSuccess(bean: MockExamInfo?) {
                requestStatus.postValue(RequestStatus.Success)
                // Assigning value calls setValue, which LiveData allows only on the main thread.
                // On that thread examStartInfo is updated before the posted Success reaches
                // observers.
                examStartInfo.value = bean
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 获取战报统计信息
     */
    fun getReportCardStatistics() {
        repository.getReportCardStatistics(object : HttpSubscriber<ReportCardStatistics?>() {
            override fun onSuccess(bean: ReportCardStatistics?) {
                requestStatus.postValue(RequestStatus.Success)
                reportCardStatistics = bean
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 获取战报历史列表
     */
    fun getReportCardHistory() {
        // Each call builds a new LiveData, so observers attached to the previous instance keep the
        // old list and screens need to observe again after calling this.
        reportCardList =
            makePagedList(ReportPageListDataSource.Factory(listStatus), listStatus)
    }

    fun deleteExam(cardGuid: String, paperGuid: String) {
        val map = JsonObject()
        map.addProperty("CardGuid", cardGuid)
        map.addProperty("PaperGuid", paperGuid)
        repository.deleteExam(map, object : HttpSubscriber<String?>() {
            override fun onSuccess(bean: String?) {
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            }

            override fun onFailed(errMsg: String) {
                // Success uses tag 1, but failure posts a plain Error instead of ErrorMulti.
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 模拟考试
     */
    fun getMockExamList(paperGuid: String, professionGuid: String, isFire: String?, cardGuid: String?) {
        val map = HashMap<String, String>()
        map["professionGuid"] = professionGuid
        map["examPaperGuid"] = paperGuid
        // cardGuid and isFire are sent only when non-null, and the server receives isFire as the
        // given string.
        cardGuid?.let {
            map["cardGuid"] = it
        }
        isFire?.let {
            map["isFire"] = it
        }
        repository.getMockExamList(map, object : HttpSubscriber<ExamQuestion?>() {
            override fun onSuccess(bean: ExamQuestion?) {
                // When bean is null, the previous question set stays in place but Success is still
                // posted.
                bean?.run {
                    // The whole set arrives in one response, so the count is the list size and the
                    // array is a direct copy, with no paging window as in getRandomAnswerList.
                    resultCount = exerciseMessageList.size
                    examQuestion = this
                    resultList = exerciseMessageList.toTypedArray()
                }
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 章节练习 科目列表
     */
    fun getSubjectList(guid: String) {
        repository.getSubjectList(guid, object : HttpSubscriber<ExamSubject?>() {
            override fun onSuccess(bean: ExamSubject?) {
                subjectAndChapterList.clear()
                // Only the subjectList of the ExamSubject is kept, and a null bean or list leaves
                // subjectAndChapterList empty.
                subjectAndChapterList.addAll(bean?.subjectList ?: listOf())
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 章节练习 章节列表
     */
    fun getChapterList(guid: String) {
        repository.getChapterList(guid, object : HttpSubscriber<List<ExamChapter>?>() {
            override fun onSuccess(bean: List<ExamChapter>?) {
                subjectAndChapterList.clear()
                // A chapter load replaces any subjects stored by getSubjectList.
                subjectAndChapterList.addAll(bean ?: listOf())
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 章节考试
     */
    fun getChapterExamList(chapterGuid: String, professionGuid: String) {
        val map = HashMap<String, String>()
        map["professionGuid"] = professionGuid
        map["chapterGuid"] = chapterGuid
        repository.getChapterExamList(map, object : HttpSubscriber<ExamQuestion?>() {
            override fun onSuccess(bean: ExamQuestion?) {
                bean?.run {
                    // Filled the same way as getMockExamList: count equals list size, and a null
                    // bean keeps the previous set.
                    resultCount = exerciseMessageList.size
                    examQuestion = this
                    resultList = exerciseMessageList.toTypedArray()
                }
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 模拟考试错题集列表
     */
    fun getErrorExamList(subjectGuid: String, cardGuid: String, isToDay: Boolean, professionGuid: String) {
        val map = HashMap<String, String>()
        map["professionGuid"] = professionGuid
        map["subjectGuid"] = subjectGuid
        map["cardGuid"] = cardGuid
        // The Boolean is sent as the string "true" or "false".
        map["isToDay"] = isToDay.toString()
        repository.getErrorExamList(map, object : HttpSubscriber<ErrorExerciseList?>() {
            override fun onSuccess(bean: ErrorExerciseList?) {
                bean?.run {
                    // resultCount takes the server's errExerciseCount rather than the list size,
                    // so it can differ from resultList.size.
                    resultCount = errExerciseCount
                    resultList = err_ExerciseList.toTypedArray()
                }
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 模拟考试收藏集列表
     */
    fun getCollectExamList(subjectGuid: String, isToDay: Boolean, professionGuid: String) {
        val map = HashMap<String, String>()
        map["professionGuid"] = professionGuid
        map["subjectGuid"] = subjectGuid
        map["isToDay"] = isToDay.toString()
        repository.getCollectExamList(map, object : HttpSubscriber<CollectExerciseList?>() {
            override fun onSuccess(bean: CollectExerciseList?) {
                bean?.run {
                    // As with the error list, the count comes from collectExerciseCount, not from
                    // the size of collect_ExerciseList.
                    resultCount = collectExerciseCount
                    resultList = collect_ExerciseList.toTypedArray()
                }
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 查询是否存在易错题
     */
    fun getFallibilityState(state: Int) {
        repository.getFallibilityState(state, object : HttpSubscriber<CardGuid?>() {
            override fun onSuccess(bean: CardGuid?) {
                // Success carries tag 2, shared with setCollect and saveErrorClearSet.
                fallibilityCardGuid = bean?.cardGuid ?: ""
                requestStatus.postValue(RequestStatus.SuccessMulti(2))
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(2, errMsg))
            }
        })
    }

    /**
     * 易错题练习
     */
    fun getFallibilityExamList(professionGuid: String, cardGuid: String, qid: String) {
        val map = HashMap<String, String>()
        map["professionGuid"] = professionGuid
        map["cardGuid"] = cardGuid
        map["qid"] = qid
        repository.getFallibilityExamList(
            map,
            object : HttpSubscriber<ResultList<FallibilityExam>?>() {
                override fun onSuccess(bean: ResultList<FallibilityExam>?) {
                    bean?.run {
                        // Only the first FallibilityExam is used; an empty list keeps the previous
                        // question set, yet Success is still posted.
                        if (list.isNotEmpty()) {
                            resultCount = list[0].theSubjectList.size
                            resultList = list[0].theSubjectList.toTypedArray()
                        }
                    }
                    requestStatus.postValue(RequestStatus.Success)
                }

                override fun onFailed(errMsg: String) {
                    requestStatus.postValue(RequestStatus.Error(errMsg))
                }
            })
    }

    /**
     * 获取答题用时
     */
    fun getAnswerTimeCount(cardGuid: String) {
        repository.getAnswerTimeCount(cardGuid, object : HttpSubscriber<AnswerTimeInfo?>() {
            override fun onSuccess(bean: AnswerTimeInfo?) {
                // A null response clears answerTimeInfo, because bean is assigned without a check.
                answerTimeInfo = bean
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }

    /**
     * 提交空答案
     */
    fun postEmptyAnswer(cardGuid: String) {
        // As in deleteExam, success uses tag 1 while failure posts a plain Error.
        repository.postEmptyAnswer(cardGuid, object : HttpSubscriber<String?>() {
            override fun onSuccess(bean: String?) {
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            }

            override fun onFailed(errMsg: String) {
                requestStatus.postValue(RequestStatus.Error(errMsg))
            }
        })
    }
}
