package com.welvato.peoplesafe.model.remote.api

import com.google.gson.JsonObject
import com.welvato.peoplesafe.model.bean.HttpResult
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

import io.reactivex.Flowable

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**用户，登录
 */
interface UserService {

    /**登录**/
    @FormUrlEncoded
    @POST("login/code")
    suspend fun login(@FieldMap login : HashMap<String,String>): HttpResult<UserInfo>

    /**登录退出**/
    @POST("logout")
    fun loginOut(): Flowable<HttpResult<String>>

    /**获取验证码**/
    @POST("sms/{phone}/{identify}")
    fun getSms(@Path("phone") phone: String, @Path("identify") type: Int): Flowable<HttpResult<String>>

    /**提交验证码**/
    @POST("sms/validate/{phone}/{code}")
    fun postSms(@Path("phone") phone: String, @Path("code") code: String): Flowable<HttpResult<String>>

    /**用户详情**/
    @GET("appUser/info")
    fun getUserDetail(): Flowable<HttpResult<UserDetail>>

    /**用户修改密码**/
    @FormUrlEncoded
    @POST("appUser/set/password")
    fun saveNewPassword(@FieldMap map: HashMap<String, String>): Flowable<HttpResult<String>>

    /**登录-验证码校验**/
    @FormUrlEncoded
    @POST("appUser/set/verifyUserPhone")
    fun checkCode(@FieldMap map: HashMap<String, String>): Flowable<HttpResult<String>>

    /**登录-重置密码**/
    @FormUrlEncoded
    @POST("appUser/reset/password")
    fun resetNewPassword(@FieldMap map: HashMap<String, String>): Flowable<HttpResult<String>>

    /**用户修改电话**/
    @FormUrlEncoded
    @POST("appUser/set/userPhone")
    fun savePhone(@FieldMap map: HashMap<String, String>): Flowable<HttpResult<String>>

    /**用户修改昵称**/
    @FormUrlEncoded
    @POST("appUser/set/userName")
    fun saveUsername(@Field("UserName") birthday: String): Flowable<HttpResult<String>>

    /**用户修改性别**/
    @FormUrlEncoded
    @POST("appUser/set/userSex")
    fun saveSex(@Field("Sex") sex: Int): Flowable<HttpResult<String>>

    /**用户修改出生日期**/
    @FormUrlEncoded
    @POST("appUser/set/userBirthday")
    fun saveBirthday(@Field("Birthday") birthday: String): Flowable<HttpResult<String>>

    /**用户修改头像**/
    @FormUrlEncoded
    @POST("appUser/set/userPhoto")
    fun savePhoto(@Field("AvatarUrl") photo: String): Flowable<HttpResult<String>>

    /**+我的**/
    @GET("appUser/admin/scanQRCode")
    suspend fun getUserScan(@Query("appUserGuid") result: String): HttpResult<UserScan>

    /**团队管理列表**/
    @GET("appUser/unit/employee/list")
    suspend fun getUserTeam(): HttpResult<List<UserTeam>>

    /**团队管理撤销绑定**/
    @HTTP(method = "DELETE", path = "appUser/unit/employee/delete", hasBody = true)
    suspend fun quitTeam(@Body guid: String): HttpResult<String>

    /**功能列表**/
    @GET("appUser/unit/function")
    suspend fun getAppFunction(): HttpResult<UserFunction>

    /**团队功能配置**/
    @POST("appUser/unit/function/update")
    suspend fun saveFunction(@Body json: SaveFunction): HttpResult<List<Authority>>

    /**账号绑定**/
    @POST("appUser/staff/add")
    suspend fun postUserBind(@Body json: JsonObject): HttpResult<String>

    /**所属单位搜索**/
    @GET("appUser/set/userUnitList")
    suspend fun getUnitList(@Query("searchText") search: String): HttpResult<List<UserUnit>>

    /**所属单位保存**/
    @POST("appUser/set/userUnit")
    suspend fun saveUnit(@Body jsonObject: JsonObject): HttpResult<String>

    /**用户微信登录*/
    @GET("sign/wx/sts")
    suspend fun getWeChatToken(@Query("code") code: String): HttpResult<WeChatToken>

    /**用户微信登录——用户信息获取*/
    @GET("https://api.weixin.qq.com/sns/userinfo")
    suspend fun getWeChatInfo(@Query("access_token") token: String, @Query("openid") id: String): WeChatInfo

    /**用户微信登录——登录首页*/
    @FormUrlEncoded
    @POST("login/wx")
    suspend fun login3(@FieldMap login : HashMap<String,String>): HttpResult<UserInfo>

    /**用户微信登录——微信号登录*/
    @POST("login/wx/regist")
    suspend fun login4(@Body json: JsonObject): HttpResult<UserInfo>

    /**userAgreement**/
    @GET("userAgreement/info")
    fun getAgreement(): Flowable<HttpResult<Agreement>>

    /** 账户密码登录*/
    @FormUrlEncoded
    @POST("login/password")
    suspend fun login2(@FieldMap login : HashMap<String,String>): HttpResult<UserInfo>

    /** 删除所有消息*/
    @POST("getUserMessage/all/remove")
    suspend fun deleteAllMessage(): HttpResult<String>

    /** 标记所有已读*/
    @POST("getUserMessage/all/read")
    suspend fun readAllMessage(): HttpResult<String>

    /**注销账户**/
    @DELETE("appUser/delete")
    suspend fun deleteUser(): HttpResult<String>


}
