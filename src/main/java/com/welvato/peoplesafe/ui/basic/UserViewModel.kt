/*
 * A view model for a user's account and profile, bound to UserRepository and publishing results
 * through LiveData fields. Requests go out in one of two styles: coroutines started with
 * launchOnMain, or HttpSubscriber callbacks whose onSuccess and onFailed set LiveData fields
 * directly. Each login flow (SMS code, password, WeChat) encrypts secrets with EncryptUtils and
 * stores the returned UserInfo in UserSP. It then replaces AuthorityObject's entries on the IO
 * dispatcher before setting loginStatus. Profile, phone and password edits report completion
 * through requestState, while team, message and function-setting calls post RequestStatus values.
 * getMessageList must run before initMessageList, because messages is only assigned there.
 */
package com.welvato.peoplesafe.ui.basic

import android.os.Build
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.welvato.peoplesafe.base.BaseViewModel
import com.welvato.peoplesafe.config.MyApplication
import com.welvato.peoplesafe.model.bean.basic.Message
import com.welvato.peoplesafe.model.bean.basic.WeChatInfo
import com.welvato.peoplesafe.model.bean.user.Agreement
import com.welvato.peoplesafe.model.bean.user.SaveFunction
import com.welvato.peoplesafe.model.bean.user.UserDetail
import com.welvato.peoplesafe.model.bean.user.UserFunction
import com.welvato.peoplesafe.model.bean.user.UserInfo
import com.welvato.peoplesafe.model.bean.user.UserScan
import com.welvato.peoplesafe.model.bean.user.UserTeam
import com.welvato.peoplesafe.model.bean.user.UserUnit
import com.welvato.peoplesafe.model.local.AuthorityObject
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.OSSObject
import com.welvato.peoplesafe.model.remote.RequestStatus
import com.welvato.peoplesafe.model.repository.UserRepository
import com.welvato.peoplesafe.ui.basic.message.MessageListDataSource
import com.welvato.peoplesafe.utils.EncryptUtils
import com.welvato.peoplesafe.utils.FileUtils
import com.welvato.peoplesafe.utils.ToastUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserViewModel(private val userRepository: UserRepository) : BaseViewModel() {
    /**
     * Label of the SMS button, reset to its initial text when getSms's 60-second countdown
     * finishes.
     */
    var smsString = MutableLiveData("获取验证码")
    /**
     * Whether the SMS button may be pressed. getSms sets it false at once and only the countdown's
     * onFinish sets it back to true.
     */
    var smsState = MutableLiveData(true)
    var loginStatus = MutableLiveData(false)
    var agreementText = MutableLiveData(Agreement("", ""))
    var user = MutableLiveData<UserInfo>()
    var detail = MutableLiveData<UserDetail>()
    var units = MutableLiveData<List<UserUnit>>()
    var visibleUnit = MutableLiveData(false)     // 是否显示单位
    var visibleDepart = MutableLiveData(false)   // 是否显示部门
    /**
     * Assigned only by getMessageList. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messages: LiveData<PagedList<Message>>
    var userScan = MutableLiveData<UserScan>()
    /**
     * Query text that getUnitList sends to the repository. Callers set it before asking for the
     * list.
     */
    var search = ""
    var showMessageDot = MutableLiveData(false)  // 是否显示新消息点
    var userTeam: MutableList<UserTeam> = mutableListOf() // 用户个人团队列表
    /**
     * WeChat profile fetched by getWeChatToken with the token's access_token and openid. It stays
     * set even when the later login3 call returns null.
     */
    var info: WeChatInfo? = null
    /**
     * Unit-level function entries from getAppFunction, followed by the local edit entry that
     * method appends.
     */
    var funcList1: MutableList<UserFunction.FunctionUnit> = mutableListOf()
    var funcList2: MutableList<UserFunction.FunctionUnit> = mutableListOf()
    /**
     * Last UserFunction returned by getAppFunction. It is left unchanged when the server returns
     * null.
     */
    var function: UserFunction? = null

    /**
     * 获取消息统计
     */
    fun getMessageCount() {
        launchOnMain({
            // A null count from the repository counts as 0, so the dot shows only for a count of 1
            // or more.
            showMessageDot.value = (userRepository.getMessageCount() ?: 0) > 0
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 临时用户登录
     */
    fun login(phone: String, code: String) {
        val maps = HashMap<String, String>()
        maps["Phone"] = phone
        // The code is AES-encrypted through EncryptUtils before it goes into the request map, and
        // the phone is sent as plain text.
        maps["Code"] = EncryptUtils.encryptAES(code)
        // The device model is brand and device joined by a hyphen, e.g. brand "A" and device "b"
        // give "A-b". The same form is used in login2, getWeChatToken and login4.
        maps["DeviceModel"] = Build.BRAND + "-" + Build.DEVICE
        maps["DeviceNo"] = UserSP(MyApplication.instance).getDeviceID()
        launchOnMain({
            val result = userRepository.login(maps)
            // The user is written to UserSP before the authorities are replaced, so both come from
            // the same login result.
            result?.run {
                UserSP(MyApplication.instance).saveUserInfo(result)
                // setLoginAuthority clears and refills AuthorityObject, and that step runs on the
                // IO dispatcher. The success toast and loginStatus then follow on the main
                // context.
                withContext(Dispatchers.IO) {
                    setLoginAuthority(this@run)
                }
            }
            ToastUtils.showShort(MyApplication.instance, "登录成功")
            loginStatus.value = true
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 用户密码登录
     */
    fun login2(phone: String, password: String) {
        val maps = HashMap<String, String>()
        maps["Phone"] = phone
        maps["Password"] = EncryptUtils.encryptAES(password)
        maps["DeviceModel"] = Build.BRAND + "-" + Build.DEVICE
        maps["DeviceNo"] = UserSP(MyApplication.instance).getDeviceID()
        launchOnMain({
            val result = userRepository.login2(maps)
            // Same order as login: persist to UserSP first, then replace the authorities with
            // setLogin2Authority on IO.
            result?.run {
                UserSP(MyApplication.instance).saveUserInfo(result)
                withContext(Dispatchers.IO) {
                    setLogin2Authority(this@run)
                }
            }
            ToastUtils.showShort(MyApplication.instance, "登录成功")
            loginStatus.value = true
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 用户注销
     */
    fun loginOut() {
        // A successful logout hands control to MyApplication.reLogin. A failure only shows the
        // server message.
        userRepository.loginOut(object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                MyApplication.instance.reLogin()
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
            }
        })
    }

    /**
     * 获取验证码
     */
    fun getSms(phone: String, id: Int) {
        // The button is disabled before the request is sent. The countdown below runs on its own
        // and does not depend on whether getSms succeeds.
        smsState.value = false
        // 60s倒计时-1秒间隔，验证码获取成功，避免多次获取，这里进行了按钮时间显示
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, e.g. 45,300 ms left gives 45 and the label
                // "45s重新获取". The label is refreshed once per 1,000 ms tick.
                val seconds = millisUntilFinished / 1000
                smsString.value = seconds.toString() + "s重新获取"
            }

            override fun onFinish() {
                smsString.value = "获取验证码"
                smsState.value = true
            }
        }.start()
        userRepository.getSms(phone, id, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
            }
        })
    }

    /**
     * 功能描述:获取服务协议和隐私协议
     */
    fun getAgreement() {
        userRepository.getAgreement(object : HttpSubscriber<Agreement>() {
            override fun onSuccess(t: Agreement?) {
                // A null Agreement is stored as it is, replacing the initial Agreement("", "").
                agreementText.value = t
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
            }
        })
    }

    /**
     * 获取个人用户信息
     */
    fun getUserInfo() {
        // Reads the locally stored user synchronously, so observers update at once without a
        // network call.
        val u = userRepository.getUserInfo()
        user.value = u
        // An empty unit title hides the unit row. The department row follows the same rule.
        visibleUnit.value = u.unitTitle.isNotEmpty()
        visibleDepart.value = u.department.isNotEmpty()
    }

    /**
     * 获取用户详细信息
     */
    fun getUserDetail() {
        // requestState goes false while the request runs and back to true on both success and
        // failure, so here it marks completion only.
        requestState.value = false
        userRepository.getUserDetail(object : HttpSubscriber<UserDetail>() {
            override fun onSuccess(t: UserDetail?) {
                detail.value = t
                requestState.value = true
                // On a non-null detail, name and phone are also cached in UserSP through
                // saveEditInfo.
                t?.run {
                    UserSP(MyApplication.instance).saveEditInfo(t.userName, t.phone)
                }
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = true
            }
        })
    }

    /**
     * 保存昵称信息
     */
    fun saveUsername(username: String) {
        // Unlike saveBirthday, requestState is not cleared first. It ends true on success and
        // false on failure.
        userRepository.saveUsername(username, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestState.value = true
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = false
            }
        })
    }

    /**
     * 保存生日信息
     */
    fun saveBirthday(birthday: String) {
        requestState.value = false
        // requestState returns to true on failure as well as success, so observers see the end of
        // the request, not its outcome. saveSex behaves the same way.
        userRepository.saveBirthday(birthday, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestState.value = true
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = true
            }
        })
    }

    /**
     * 保存性别信息
     */
    fun saveSex(sex: Int) {
        requestState.value = false
        userRepository.saveSex(sex, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestState.value = true
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = true
            }
        })
    }

    /**
     * 校验原始手机验证码
     */
    fun checkCode(phone: String, code: String) {
        // Like checkCode, the later checkSms, savePhone, saveNewPassword and resetPassword all end
        // with requestState true only on success and false on failure.
        requestState.value = false
        val params = HashMap<String, String>()
        params["OldPhone"] = phone
        // Unlike login and resetPassword, both the old phone and its code are sent unencrypted.
        params["OldCode"] = code
        userRepository.checkCode(params, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestState.value = true
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = false
            }
        })
    }

    /**
     * 校验新的手机验证码
     */
    fun checkSms(phone: String, code: String) {
        userRepository.checkSms(phone, code, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestState.value = true
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = false
            }
        })
    }

    /**
     * 修改保存新手机号
     */
    fun savePhone(phone: String, code: String) {
        requestState.value = false
        val params = HashMap<String, String>()
        params["NewPhone"] = phone
        params["NewCode"] = code
        userRepository.savePhone(params, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestState.value = true
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = false
            }
        })
    }

    /**
     * 修改保存新的密码
     */
    fun saveNewPassword(oldPass: String, newPass: String) {
        requestState.value = false
        val params = HashMap<String, String>()
        // Both the old and the new password are AES-encrypted before they are sent.
        params["OldPassword"] = EncryptUtils.encryptAES(oldPass)
        params["NewPassword"] = EncryptUtils.encryptAES(newPass)
        userRepository.saveNewPassword(params, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestState.value = true
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = false
            }
        })
    }

    /**
     * 临时用户重置新密码
     */
    fun resetPassword(phone: String, password: String) {
        requestState.value = false
        val params = HashMap<String, String>()
        params["Phone"] = phone
        // Only the new password is encrypted. The phone identifies the account.
        params["NewPassword"] = EncryptUtils.encryptAES(password)
        userRepository.resetNewPassword(params, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestState.value = true
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = false
            }
        })
    }

    /**
     * 获取单位列表
     */
    fun getUnitList() {
        launchOnMain({
            // The result is copied into a mutable list so it can be sorted in place before it is
            // published.
            val l = userRepository.getUnitList(search).toMutableList()
            // 对数据源集合进行排序
            l.sortWith(UserViewModelUnitTypeComparator())
            units.value = l
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
        object : HttpSubscriber<List<UserUnit>>() {
            override fun onSuccess(t: List<UserUnit>?) {
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
            }
        }
    }

    /**
     * 上传用户头像信息
     */
    fun saveUserPhoto(photo: String) {
        // requestState is cleared first and set true on both outcomes, as in saveBirthday.
        requestState.value = false
        userRepository.saveUserPhoto(photo, object : HttpSubscriber<String>() {
            override fun onSuccess(t: String?) {
                requestState.value = true
                // 更新UserSP中的用户头像信息
                val sp = UserSP(MyApplication.instance)
                sp.savePhoto(photo)
                // The photo is written into UserSP first and the whole user is then re-read, so
                // user carries the new photo along with every other stored field.
                user.postValue(sp.getUserInfo())
            }

            override fun onFailed(msg: String) {
                ToastUtils.showShort(MyApplication.instance, msg)
                requestState.value = true
            }
        })
    }

    /**
     * 切换单位列表
     */
    fun saveUnit(guid: String) {
        // The unit is sent as a JSON object with a single UnitGuid property.
        val maps = JsonObject()
        maps.addProperty("UnitGuid", guid)
        launchOnMain({
            userRepository.saveUnit(maps)
            // After a successful switch the app runs reLogin, so the session restarts under the
            // chosen unit.
            ToastUtils.showShort(MyApplication.instance, "切换成功，请重新登录")
            MyApplication.instance.reLogin()
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 初始化消息数据
     */
    fun initMessageList() {
        // Invalidating the current data source makes the paged list reload from its first page.
        // The safe call does nothing while messages has no value or source yet.
        messages.value?.dataSource?.invalidate()
    }

    /**
     * 获取消息列表(分页)
     */
    fun getMessageList() {
        // Each call builds a new factory and replaces messages. Observers of the previous LiveData
        // do not receive the new list, so observe messages after calling this.
        val factory = MessageListDataSource.Factory(viewModelScope, 0, listStatus)
        messages = makePagedList(factory, listStatus)
    }

    /**
     * 更新消息为已读
     */
    fun readMessage(guid: String) {
        launchOnMain({ userRepository.readMessage(guid) }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 获取扫描二维码数据
     */
    fun getUserScan(result: String) {
        launchOnMain({
            // The raw scanned text is passed on unchanged, and the parsed UserScan replaces the
            // previous value.
            userScan.value = userRepository.getUserScan(result)
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    fun postUserBind(json: JsonObject) {
        launchOnMain({
            // Success is posted only after postUserBind returns without error. A failure posts
            // Error with the message and shows it as a toast.
            userRepository.postUserBind(json)
            requestStatus.postValue(RequestStatus.Success)
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 用户账号注销
     */
    fun deleteUser() {
        launchOnMain({
            userRepository.deleteUser()
            // Once the account is deleted, reLogin runs with no toast and no status post.
            MyApplication.instance.reLogin()
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 获取临时用户个人团队信息
     */
    fun getUserTeam() {
        launchOnMain({
            val result = userRepository.getUserTeam()
            result?.run {
                // The same list instance is cleared and refilled, so any holder of userTeam sees
                // the new members. A null result leaves the old members in place but still posts
                // Success.
                userTeam.clear()
                userTeam.addAll(this@run)
            }
            requestStatus.postValue(RequestStatus.Success)
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 将临时用户从团队中删除
     */
    fun quitTeam(guid: String) {
        launchOnMain({
            userRepository.quitTeam(guid)
            // SuccessMulti(1) lets observers tell a finished quit apart from the plain Success
            // that getUserTeam posts on the same requestStatus.
            requestStatus.postValue(RequestStatus.SuccessMulti(1))
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 全部未读消息设置为已读
     */
    fun readAllMessage() {
        launchOnMain({
            // Here Success is posted by the third lambda passed to launchOnMain rather than inside
            // the block. deleteAllMessage does the same.
            userRepository.readAllMessage()
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.instance, it)
        }, { requestStatus.postValue(RequestStatus.Success) })
    }

    /**
     * 删除所有消息
     */
    fun deleteAllMessage() {
        launchOnMain({
            userRepository.deleteAllMessage()
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.instance, it)
        }, { requestStatus.postValue(RequestStatus.Success) })
    }

    /**
     * 获取微信token
     */
    fun getWeChatToken(code: String) {
        launchOnMain2({
            val result = userRepository.getWeChatToken(code)
            // A null token shows a toast and returns from the coroutine block, so neither
            // getWeChatInfo nor login3 is called.
            result ?: let {
                ToastUtils.showShort(MyApplication.instance, "token为空")
                return@launchOnMain2
            }
            info = userRepository.getWeChatInfo(result.access_token, result.openid)
            val maps = HashMap<String, String>()
            // The UnionID from the fetched profile is AES-encrypted and, with the device fields,
            // serves as the login3 credential.
            maps["UnionID"] = EncryptUtils.encryptAES(info!!.unionid)
            maps["DeviceModel"] = Build.BRAND + "-" + Build.DEVICE
            maps["DeviceNo"] = UserSP(MyApplication.instance).getDeviceID()
            val result2 = userRepository.login3(maps)
            // The success toast and loginStatus are set only when login3 returns a user. A null
            // result ends the flow silently.
            result2?.run {
                UserSP(MyApplication.instance).saveUserInfo(this)
                withContext(Dispatchers.IO) {
                    setWeChatTokenAuthority(this@run)
                }
                ToastUtils.showShort(MyApplication.instance, "登录成功")
                loginStatus.value = true
            }
        }, {
            // An error message equal to "100" posts Success instead of showing a toast. Every
            // other message is shown to the user.
            if (it == "100") {
                requestStatus.postValue(RequestStatus.Success)
            } else {
                ToastUtils.showShort(MyApplication.instance, it)
            }
        })
    }

    /**
     * 用户微信账号绑定登录
     * @param phone String
     * @param code String
     * @param info WeChatInfo
     */
    fun login4(phone: String, code: String, info: WeChatInfo) {
        launchOnMain({
            // 微信头像需要先保存到本地
            val futureTarget = Glide.with(MyApplication.instance).asFile().load(info.headimgurl).submit()
            val bitFile = withContext(Dispatchers.IO) {
                futureTarget.get()
            }
            // 保存从网络获取的头像到沙盒文件夹
            val file = File(MyApplication.instance.externalCacheDir,
                "Photo" + File.separator + "temp.png")
            FileUtils.copyFile(bitFile, file)
            // 上传头像到服务器
            val result = OSSObject.putData(file.path, OSSObject.NameSpace.Avatar, ".png")
            val maps = JsonObject()
            maps.addProperty("Phone", phone)
            maps.addProperty("Code", EncryptUtils.encryptAES(code))
            maps.addProperty("DeviceModel", Build.BRAND + "-" + Build.DEVICE)
            maps.addProperty("DeviceNo", UserSP(MyApplication.instance).getDeviceID())
            maps.addProperty("UnionID", EncryptUtils.encryptAES(info.unionid))
            maps.addProperty("nickname", info.nickname)
            // sex is sent as a string, while the other profile fields come straight from the
            // WeChat info.
            maps.addProperty("sex", info.sex.toString())
            maps.addProperty("ImageUrl", result.url)
            // On success the user is saved to UserSP and saveMenuAuthority runs on IO, matching
            // the other login flows.
            val result2 = userRepository.login4(maps)
            result2?.run {
                UserSP(MyApplication.instance).saveUserInfo(this)
                withContext(Dispatchers.IO) {
                    saveMenuAuthority(this@run)
                }
            }
            ToastUtils.showShort(MyApplication.instance, "登录成功")
            loginStatus.value = true
        }, {
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 获取全局的Application配置表
     */
    fun getAppFunction() {
        launchOnMain({
            val result = userRepository.getAppFunction()
            // Both lists are cleared and refilled from the result only when it is non-null, and
            // function keeps the last non-null result.
            result?.apply {
                function = this@apply
                funcList1.clear()
                funcList2.clear()
                funcList1.addAll(this@apply.getFunctionUnitList)
                funcList2.addAll(this@apply.getFunctionSystemList)
            }
            // The local edit entry is appended after the server's unit functions, so it follows
            // them in funcList1.
            funcList1.add(UserFunction.FunctionUnit("", "编辑", true, "", "", true))
            requestStatus.postValue(RequestStatus.Success)
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }

    /**
     * 保存用户配置信息
     * @param json SaveFunction
     */
    fun saveFunction(json: SaveFunction) {
        launchOnMain({
            val result = userRepository.saveFunction(json)
            // The returned authorities replace the whole AuthorityObject set. A null result leaves
            // the current set untouched, but the save toast and Success still follow.
            result?.let {
                AuthorityObject.clearAll()
                AuthorityObject.putAuthority(it)
            }
            ToastUtils.showShort(MyApplication.instance, "保存成功")
            requestStatus.postValue(RequestStatus.Success)
        }, {
            requestStatus.postValue(RequestStatus.Error(it))
            ToastUtils.showShort(MyApplication.instance, it)
        })
    }
}

fun showDeleteAllMessageToast(s: String){
    ToastUtils.showShort(MyApplication.instance,s)
}

fun showAppFunctionToast(s: String){
    ToastUtils.showShort(MyApplication.instance,s)
}

fun showMessageCountToast(s: String){
    ToastUtils.showShort(MyApplication.instance,s)
}

fun showUnitListToast(s: String){
    ToastUtils.showShort(MyApplication.instance,s)
}

fun showUserScanToast(s: String){
    ToastUtils.showShort(MyApplication.instance,s)
}

fun showUserTeamToast(s: String){
    ToastUtils.showShort(MyApplication.instance,s)
}

/**
 * Clearing first means entries left from an earlier login do not remain. A null menu list leaves
 * AuthorityObject empty.
 */
fun setWeChatTokenAuthority(info: UserInfo){
    AuthorityObject.clearAll()
    AuthorityObject.putAuthority(info.menuInfoList?: arrayListOf())
}

/**
 * Used by the code login. It clears AuthorityObject, then fills it from the user's menu list,
 * treating null as an empty list.
 */
fun setLoginAuthority(info: UserInfo){
    AuthorityObject.clearAll()
    AuthorityObject.putAuthority(info.menuInfoList ?: arrayListOf())
}

fun showLoginToast(s: String){
    ToastUtils.showShort(MyApplication.instance,s)
}

/**
 * Used by the password login, with the same clear-then-fill order and the same null handling as
 * setLoginAuthority.
 */
fun setLogin2Authority(info: UserInfo){
    AuthorityObject.clearAll()
    AuthorityObject.putAuthority(info.menuInfoList ?: arrayListOf())
}
