/*
 * Wraps the app's user-related server calls, plus one local read, behind a single repository bound
 * to a Context. Two calling styles coexist. Suspend functions get a Retrofit service from
 * RetrofitClient.create, await its result and pass it through the inherited transform or
 * transformMessage helpers. Callback functions build an Rx chain, compose RxSchedulers.ioMain()
 * and subscribe the caller's HttpSubscriber, returning at once while the outcome arrives later.
 * The methods keep no state beyond the context, so they can be called in any order, and each call
 * asks RetrofitClient.create for its service rather than holding one in a field.
 */
package com.welvato.peoplesafe.model.repository

import android.content.Context

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.basic.Authority
import com.welvato.peoplesafe.model.bean.basic.WeChatInfo
import com.welvato.peoplesafe.model.bean.basic.WeChatToken
import com.welvato.peoplesafe.model.bean.user.Agreement
import com.welvato.peoplesafe.model.bean.user.SaveFunction
import com.welvato.peoplesafe.model.bean.user.UserDetail
import com.welvato.peoplesafe.model.bean.user.UserFunction
import com.welvato.peoplesafe.model.bean.user.UserInfo
import com.welvato.peoplesafe.model.bean.user.UserScan
import com.welvato.peoplesafe.model.bean.user.UserTeam
import com.welvato.peoplesafe.model.bean.user.UserUnit
import com.welvato.peoplesafe.model.local.UserSP
import com.welvato.peoplesafe.model.remote.HttpCoroutine
import com.welvato.peoplesafe.model.remote.HttpSubscriber
import com.welvato.peoplesafe.model.remote.RetrofitClient
import com.welvato.peoplesafe.model.remote.RxSchedulers
import com.welvato.peoplesafe.model.remote.api.BasicService
import com.welvato.peoplesafe.model.remote.api.MainService
import com.welvato.peoplesafe.model.remote.api.UserService

import java.util.HashMap

/**
 * The context is used only by getUserInfo, which builds a new UserSP from it on each call.
 */
class UserRepository(val context: Context) : BaseRepository() {

    /**
     * Asks RetrofitClient for MainService rather than UserService, and returns whatever count the
     * inherited transform extracts from the response.
     */
    suspend fun getMessageCount(): Int {
        val service = RetrofitClient.create(MainService::class.java)
        return transform(service.getMessageCount())
    }

    /**
     * login, login2 and login3 differ only in which UserService endpoint receives the same form
     * map, and all three yield a UserInfo through transform.
     */
    suspend fun login(map: HashMap<String, String>): UserInfo {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.login(map))
    }

    suspend fun login2(map: HashMap<String, String>): UserInfo {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.login2(map))
    }

    suspend fun login3(map: HashMap<String, String>): UserInfo {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.login3(map))
    }

    /**
     * Same as the map-based logins but sends a JsonObject body; the backticks are required because
     * object is a Kotlin keyword.
     */
    suspend fun login4(`object`: JsonObject): UserInfo {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.login4(`object`))
    }

    /**
     * Callback style: compose must come before subscribe, otherwise the subscriber would receive
     * results without the shared scheduler transformer applied.
     */
    fun loginOut(subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).loginOut()
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    /**
     * type is forwarded unchanged to UserService.getSms; its meaning is defined by the service,
     * not here.
     */
    fun getSms(phone: String, type: Int, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).getSms(phone, type)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    /**
     * The check is made by calling UserService.postSms with the phone and code, and the reply goes
     * to the subscriber.
     */
    fun checkSms(phone: String, code: String, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).postSms(phone, code)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    fun getAgreement(subscriber: HttpSubscriber<Agreement>) {
        RetrofitClient.create(UserService::class.java).getAgreement()
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    /**
     * Reads the stored user through a new UserSP on each call; no network request is made and no
     * subscriber is involved.
     */
    fun getUserInfo(): UserInfo = UserSP(context).getUserInfo()

    fun getUserDetail(subscriber: HttpSubscriber<UserDetail>) {
        RetrofitClient.create(UserService::class.java).getUserDetail()
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    fun saveUsername(username: String, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).saveUsername(username)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    fun saveBirthday(birthday: String, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).saveBirthday(birthday)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    fun saveSex(sex: Int, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).saveSex(sex)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    /**
     * checkCode, savePhone, saveNewPassword and resetNewPassword all forward a caller-built map
     * unchanged, so the field names are set by the caller.
     */
    fun checkCode(map: HashMap<String, String>, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).checkCode(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    fun savePhone(map: HashMap<String, String>, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).savePhone(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    fun saveNewPassword(map: HashMap<String, String>, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).saveNewPassword(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    fun resetNewPassword(map: HashMap<String, String>, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).resetNewPassword(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    suspend fun getUnitList(search: String): List<UserUnit> {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.getUnitList(search))
    }

    fun saveUserPhoto(photo: String, subscriber: HttpSubscriber<String>) {
        RetrofitClient.create(UserService::class.java).savePhoto(photo)
                .compose(RxSchedulers.ioMain())
                .subscribe(subscriber)
    }

    /**
     * Unlike its neighbours it skips transform: the saveUnit call is handed to a fresh
     * HttpCoroutine, and the String that its init produces is returned.
     */
    suspend fun saveUnit(json: JsonObject): String {
        return HttpCoroutine<String>().init(RetrofitClient.create(UserService::class.java).saveUnit(json))
    }

    suspend fun getUserScan(s: String): UserScan {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.getUserScan(s))
    }

    /**
     * Uses BasicService, and is the only transformMessage caller here declared to return String?,
     * so callers must handle null.
     */
    suspend fun readMessage(guid: String): String? {
        val service = RetrofitClient.create(BasicService::class.java)
        return transformMessage(service.readMessage(guid))
    }

    suspend fun postUserBind(json: JsonObject): String {
        val service = RetrofitClient.create(UserService::class.java)
        return transformMessage(service.postUserBind(json))
    }

    suspend fun deleteUser(): String {
        val service = RetrofitClient.create(UserService::class.java)
        return transformMessage(service.deleteUser())
    }

    /**
     * Declared to return a nullable list, so callers must handle null as well as an empty list.
     */
    suspend fun getUserTeam(): List<UserTeam>? {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.getUserTeam())
    }

    /**
     * Goes through transform rather than transformMessage even though it returns a String, unlike
     * readAllMessage and deleteAllMessage.
     */
    suspend fun quitTeam(guid: String): String {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.quitTeam(guid))
    }

    suspend fun readAllMessage(): String {
        val service = RetrofitClient.create(UserService::class.java)
        return transformMessage(service.readAllMessage())
    }

    suspend fun deleteAllMessage(): String {
        val service = RetrofitClient.create(UserService::class.java)
        return transformMessage(service.deleteAllMessage())
    }

    /**
     * The code is forwarded unchanged to UserService.getWeChatToken and the result is unwrapped by
     * transform.
     */
    suspend fun getWeChatToken(code: String): WeChatToken {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.getWeChatToken(code))
    }

    /**
     * Returns the service result directly without transform, so the endpoint's declared type is
     * WeChatInfo itself rather than a wrapped response.
     */
    suspend fun getWeChatInfo(token: String, id: String): WeChatInfo {
        return RetrofitClient.create(UserService::class.java).getWeChatInfo(token, id)
    }

    suspend fun getAppFunction(): UserFunction {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.getAppFunction())
    }

    /**
     * Sends the SaveFunction as the request body and returns the Authority list that transform
     * extracts from the reply.
     */
    suspend fun saveFunction(json: SaveFunction): List<Authority> {
        val service = RetrofitClient.create(UserService::class.java)
        return transform(service.saveFunction(json))
    }

}
