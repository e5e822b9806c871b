/*
 * Sends exercise answers and error reports and loads error details, reporting each outcome on the
 * requestStatus LiveData from BaseViewModel. saveAnswer runs its repository calls inside
 * launchOnMain, while the other methods pass an HttpSubscriber callback. Writes report
 * SuccessMulti(1) or ErrorMulti(1, message), but getErrorInfo reports plain Success or Error, so
 * an observer can tell a load from a write.
 */
package com.welvato.peoplesafe.ui.helpBook

import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.model.bean.helpBook.ExercisesError
import com.welvato.peoplesafe.model.bean.helpBook.PostErrorInfo
import com.welvato.peoplesafe.model.bean.helpBook.UserAnswer
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.HelpBookRepository

class ExercisesViewModel(private val repository: HelpBookRepository) : BaseViewModel() {

    /**
     * Set by getErrorInfo before Success is posted, so read it only after Success. It may be null
     * if the response carried no body.
     */
    var error: ExercisesError? = null

    fun saveAnswer(bean: UserAnswer, jsonObject: JsonObject?) {
        // saveExerciseNo runs only after saveAnswer returns, and only when jsonObject is non-null.
        // A failure in either call posts ErrorMulti(1).
        launchOnMain({
            repository.saveAnswer(bean)
            if (jsonObject != null) {
                repository.saveExerciseNo(jsonObject)
            }
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, {
            requestStatus.postValue(RequestStatus.ErrorMulti(1, it))
        })
    }

    fun getErrorInfo(guid: String) {
        repository.getErrorInfo(guid, object : HttpSubscriber<ExercisesError>() {
            override fun onSuccess(t: ExercisesError?) {
                // Assigned before posting, so the observer reads the new value.
                error = t
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(s: String) {
                requestStatus.postValue(RequestStatus.Error(s))
            }
        })
    }

    fun submitErrorInfo(bean: PostErrorInfo) {
        repository.submitErrorInfo(bean, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            }

            override fun onFailed(s: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(1, s))
            }
        })
    }

    fun saveErrorAnswer(guid: String, exerciseGuid: String, isTrue: Int) {
        // Request body keys are Guid, ExerciseGuid and IsTrue. isTrue is sent as the given number.
        val obj = JsonObject()
        obj.addProperty("Guid", guid)
        obj.addProperty("ExerciseGuid", exerciseGuid)
        obj.addProperty("IsTrue", isTrue)

        repository.saveErrorAnswer(obj, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            }

            override fun onFailed(s: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(1, s))
            }
        })
    }

    fun saveCollectAnswer(exerciseGuid: String, isTrue: Int) {
        // Same body as saveErrorAnswer but without Guid.
        val obj = JsonObject()
        obj.addProperty("ExerciseGuid", exerciseGuid)
        obj.addProperty("IsTrue", isTrue)

        repository.saveCollectAnswer(obj, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestStatus.postValue(RequestStatus.SuccessMulti(1))
            }

            override fun onFailed(s: String) {
                requestStatus.postValue(RequestStatus.ErrorMulti(1, s))
            }
        })
    }
}
