/*
 * Loads support and settings data through BasicRepository and hands it to the UI. Single values go
 * into LiveData, but the question and executor lists are plain lists refilled in place, so the UI
 * learns of new contents when the inherited requestStatus posts Success. submitFeedback,
 * getQuestion1 and getExecutor share that one requestStatus, so an observer cannot tell which
 * request a Success came from. Every other call runs inside launchOnMain and shows failures as a
 * toast.
 */
package com.welvato.peoplesafe.ui.basic

import androidx.lifecycle.MutableLiveData
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.Executor
import com.welvato.peoplesafe.model.bean.basic.Feedback
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion
import com.welvato.peoplesafe.model.bean.basic.ServiceQuestion2
import com.welvato.peoplesafe.model.bean.basic.Version
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.BasicRepository
import com.welvato.peoplesafe.utils.ToastUtils
import kotlinx.coroutines.async

class BasicViewModel constructor(val repository:BasicRepository) : BaseViewModel() {

    var version = MutableLiveData<Version>()
    var username = MutableLiveData("")
    var question1 = mutableListOf<ServiceQuestion>()
    var question2 = mutableListOf<ServiceQuestion2>()
    val executor = mutableListOf<Executor>()
    val isPush = MutableLiveData(false)

    fun submitFeedback(bean: Feedback){
        // Uses the callback subscriber instead of launchOnMain, so the result reaches the UI only
        // through requestStatus, with the error text carried in RequestStatus.Error.
        repository.submitFeedback(bean,object : HttpSubscriber<String>(){
            override fun onSuccess(t: String) {
                requestStatus.postValue(RequestStatus.Success)
            }

            override fun onFailed(error: String) {
                requestStatus.postValue(RequestStatus.Error(error))
            }
        })
    }

    /**
     * 获取最新客户端版本信息
     */
    fun getVersion(){
        launchOnMain({
            version.value=repository.getVersion()
        },{ ToastUtils.showShort(MyApplication.instance,it)})
    }

    /**
     * 获取当前客服用户名
     */
    fun getUsername(){
        launchOnMain({
            val name = repository.getUsername()
            // A null or empty name is still posted after the toast, overwriting any earlier value.
            if (name.isNullOrEmpty()) {
                ToastUtils.showShort(MyApplication.instance,"客服获取失败")
            }
            username.postValue(name)
        },{ ToastUtils.showShort(MyApplication.instance,it)})
    }

    /**
     * 获取客服问题
     */
    fun getQuestion1() {
        launchOnMain({
            // Both requests run concurrently and both blocks end in true, so Success is posted
            // once both finish, even if one list came back null and kept its old contents.
            val d1 = async {
                // Replaces the previous questions when the request returns a list.
                repository.getServiceQuestion()?.let { question1.clear(); question1.addAll(it) }
                true
            }
            val d2 = async {
                repository.getServiceQuestion2()?.let { question2.clear(); question2.addAll(it) }
                true
            }
            if (d1.await() && d2.await()){
                requestStatus.postValue(RequestStatus.Success)
            }
        },{ ToastUtils.showShort(MyApplication.instance,it)})
    }

    /**
     * 获取执行人列表
     */
    fun getExecutor(){
        launchOnMain({
            // A null result keeps the old list and posts no Success.
            repository.getExecutor()?.let {
                executor.clear()
                executor.addAll(it)
                requestStatus.postValue(RequestStatus.Success)
            }
        },{
            ToastUtils.showShort(MyApplication.instance,"获取失败:$it")
        })
    }

    /**
     * 获取推送状态
     */
    fun getPushState() {
        launchOnMain({
            val state = repository.getPushState()
            // Only 1 counts as enabled; 0 or 2, for example, both give false.
            isPush.value=(state == 1)
        }, {
            ToastUtils.showShort(MyApplication.instance, "获取推送状态失败:$it")
        })
    }

    /**
     * 设置推送状态
     */
    fun setPushState(state: Int) {
        launchOnMain({
            // isPush is not updated here, so it keeps the old state until getPushState runs again.
            repository.setPushState(state)
        }, {
            ToastUtils.showShort(MyApplication.instance, "修改推送状态失败:$it")
        })
    }
}
